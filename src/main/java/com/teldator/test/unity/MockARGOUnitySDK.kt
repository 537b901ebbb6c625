/*
 * A singleton ARGOUnitySDK whose manager is a MockUnityManager that ignores every command, while
 * events use the ordinary UnityEvents class.
 */
package com.teldator.test.unity

import com.jalvazo.unitysdk.ARGOUnitySDK
import com.jalvazo.unitysdk.UnityEvents
import com.jalvazo.unitysdk.abs.IUnityEvents
import com.jalvazo.unitysdk.abs.IUnityManager

object MockARGOUnitySDK : ARGOUnitySDK() {
    override val manager: IUnityManager = MockUnityManager()
    override val events: IUnityEvents = UnityEvents()
}
