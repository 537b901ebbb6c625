/*
 * Wraps another IActionsBridge and forwards both click calls to it. On construction it also
 * subscribes to the SDK's openVCard event, so vCard requests raised there reach the wrapped
 * bridge.
 */
package com.jalvazo.common.internal.bridge

import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import com.jalvazo.unitysdk.ARGOUnitySDK
import com.jalvazo.unitysdk.abs.IUnityEvents
import com.jalvazo.unitysdk.observing.CoreObserver

class UniversalActionsBridge(private val actionBridge: IActionsBridge) : IActionsBridge {
    private val events: IUnityEvents = ARGOUnitySDK.getInstance().events

    /**
     * Events with no value are ignored.
     */
    private val vcardAssetClickedObserver = CoreObserver<String> { it.value?.let(::vcardAssetClicked) }

    init {
        events.openVCard.addObserver(vcardAssetClickedObserver)
    }

    /**
     * Removes the same observer instance that init added, which is why that observer is kept in a
     * field.
     */
    fun dispatch() {
        events.openVCard.removeObserver(vcardAssetClickedObserver)
    }

    override fun shareAssetClicked(imageUrl: String?, title: String?, desc: String?, url: String?) {
        actionBridge.shareAssetClicked(imageUrl, title, desc, url)
    }

    override fun vcardAssetClicked(url: String) {
        actionBridge.vcardAssetClicked(url)
    }
}
