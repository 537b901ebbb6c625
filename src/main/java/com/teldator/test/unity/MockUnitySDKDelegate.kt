/*
 * Makes getUnitySDK return the MockARGOUnitySDK object every time it is called.
 */
package com.teldator.test.unity

import com.jalvazo.unitysdk.ARGOUnitySDK
import com.jalvazo.unitysdk.UnitySDKDelegate

class MockUnitySDKDelegate : UnitySDKDelegate() {
    override var getUnitySDK: () -> ARGOUnitySDK = { MockARGOUnitySDK }
}
