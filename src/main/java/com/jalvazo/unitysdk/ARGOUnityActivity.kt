/*
 * Unity player activity that exposes the shared ARGOUnitySDK singleton to subclasses.
 */
package com.jalvazo.unitysdk

import com.unity3d.player.UnityPlayerActivity

open class ARGOUnityActivity : UnityPlayerActivity() {

    val unitySDK = ARGOUnitySDK.getInstance()

}
