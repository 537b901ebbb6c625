/*
 * Gives each subclass the engine manager, read when that subclass initializes.
 */
package com.jalvazo.common.sdk.armanager.abs

import com.jalvazo.unitysdk.ARGOUnitySDK
import com.jalvazo.unitysdk.abs.IUnityManager

abstract class ArManager {
  val arManager: IUnityManager = ARGOUnitySDK.getInstance().manager
}
