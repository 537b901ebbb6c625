/*
 * Renders a RestAsset as a JSON object string, copying its own properties into a fixed template
 * and hard-coding the other keys, such as name, type info and timestamps.
 */
package com.teldator.test.data.converters

import com.jalvazo.common.internal.data.entities.rest.RestAsset

fun RestAsset.toJsonString(): String {
    // trimMargin strips each continuation line up to its leading pipe and keeps the line breaks,
    // which JSON treats as whitespace. The raw string keeps img\/media as written, and JSON reads
    // it as img/media. Quoted placeholders become JSON strings. Unquoted ones are inserted in
    // their toString form and must read as valid JSON literals.
    return """{"id":$id,"page_id":$markerId,"asset_type":$assetType,"asset_subtype":0,"name":"Asset name","x":$x,"y":$y,"z":$z,"width":$width,"height":$height,"s1":"$s1",
        |"custom_image":"$customImage","custom_image_media_id":"","custom_image_media":"","media_custom_image":"","type_name":"Facebook","type_icon":"fa-facebook-square",
        |"type_image":"img\/media\/facebook.svg","asset_subtype_name":"","ratio":true,"media_id":"","media_file":"","action_type":$actionType,"action_s1":"$actionS1",
        |"s1_android":"","is_half_screen_web_view":false,"scale":$scale,"scale_android":1,"launch_full_screen":$launchFullScreen,"bulk_id":"",
        |"is_auto_launch":false,"disabled_by_al":0,"is_auto_created":"","alpha":$alpha,"theta":$theta,"psi":$psi,"is_transparent":$transparent,
        |"is_instant_fullscreen":false,"zorder":$zOrder,
        |"is_active":$isActive,"key_color":$keyColor,"is_autoplay":$autoplay, "is_on_texture":$onTexture,"language_id":1,"user_id":"$userId","updated_dt":"2019-10-31 09:55:05",
        |"creation_dt":"2019-02-05 12:01:31","is_3d_context":$is3dContext,"has_shadows":$hasShadows,"is_vertical":false,"is_play_in_loop":$autoplayInLoop,"is_locked":false,"condition_data":"","is_alpha_channel_video":$isAlphaChannelVideo,"meta":"","source":"","iw":0,"ih":0,"channels":[]}""".trimMargin()
}
