/*
 * Declares callbacks for asset share and vCard clicks; every share field may be null.
 */
package com.jalvazo.common.internal.bridge.abs

interface IActionsBridge {
    fun shareAssetClicked(imageUrl: String?, title: String?, desc: String?, url: String?)

    fun vcardAssetClicked(url: String)
}
