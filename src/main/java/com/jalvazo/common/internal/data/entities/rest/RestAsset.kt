/*
 * Holds one asset record that Gson reads from or writes to JSON, with each property bound to the
 * JSON key named in its SerializedName annotation.
 */
package com.jalvazo.common.internal.data.entities.rest

import com.google.gson.annotations.SerializedName

data class RestAsset(
  @field:[SerializedName("id")] val id: Int = 0,
  @field:[SerializedName("user_id")] val userId: String = "",
  @field:[SerializedName("page_id")] val markerId: Int = 0,
  @field:[SerializedName("asset_type")] val assetType: Int = 0,
  @field:[SerializedName("x")] val x: Float = 0f,
  @field:[SerializedName("y")] val y: Float = 0f,
  @field:[SerializedName("z")] val z: Float = 0f,
  @field:[SerializedName("alpha")] val alpha: Float = 0f,
  @field:[SerializedName("theta")] val theta: Float = 0f,
  @field:[SerializedName("psi")] val psi: Float = 0f,
  @field:[SerializedName("width")] val width: Float = 0f,
  @field:[SerializedName("height")] val height: Float = 0f,
  @field:[SerializedName("scale")] val scale: Float = 0f,
  @field:[SerializedName("s1")] val s1: String = "",
  @field:[SerializedName("custom_image")] val customImage: String = "",
  @field:[SerializedName("action_type")] val actionType: Int = 0,
  @field:[SerializedName("action_s1")] val actionS1: String = "",
  @field:[SerializedName("launch_full_screen")] val launchFullScreen: Boolean = false,
  @field:[SerializedName("is_transparent")] val transparent: Boolean = false,
  @field:[SerializedName("key_color")] val keyColor: Int = 0,
  @field:[SerializedName("is_autoplay")] val autoplay: Boolean = false,
  @field:[SerializedName("is_on_texture")] val onTexture: Boolean = false,
  @field:[SerializedName("zorder")] val zOrder: Int = 0,
  @field:[SerializedName("is_3d_context")] val is3dContext: Boolean = false,
  @field:[SerializedName("is_play_in_loop")] val autoplayInLoop: Boolean = false,
  @field:[SerializedName("has_shadows")] val hasShadows: Boolean = false,
  @field:[SerializedName("is_active")] val isActive: Boolean = false,
  @field:[SerializedName("if_open_link_in_external_browser")] val isOpenLinkInAppBrowser: Boolean = true,
  @field:[SerializedName("is_alpha_channel_video")] val isAlphaChannelVideo: Boolean = false
)
