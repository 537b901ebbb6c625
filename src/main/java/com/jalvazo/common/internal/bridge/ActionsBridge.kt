/*
 * Forwards asset clicks straight to the data sender: a share click passes its four nullable fields
 * on unchanged, and a vCard click passes its URL.
 */
package com.jalvazo.common.internal.bridge

import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import com.jalvazo.common.internal.sharing.abs.IDataSender

class ActionsBridge(private val dataSender: IDataSender) : IActionsBridge {

    override fun shareAssetClicked(imageUrl: String?, title: String?, desc: String?, url: String?) {
        dataSender.share(imageUrl, title, desc, url)
    }

    override fun vcardAssetClicked(url: String) {
        dataSender.openVCard(url)
    }
}
