/*
 * Forwards marker commands to the shared engine manager: reset, visibility, pinning, and playback
 * in AR or fixed mode.
 */
package com.jalvazo.common.sdk.armanager

import com.jalvazo.common.sdk.armanager.abs.ArManager
import com.jalvazo.unitysdk.observing.CoreEvent

object MarkerArManager : ArManager() {

  fun resetMarkerTransformations() = arManager.resetMarkerTransformations()

  /**
   * Hidden flags are sent as events on the manager's observable properties, not through setters.
   */
  fun setMarkerHidden(enabled: Boolean) {
    arManager.isMarkerHidden.sendEvent(CoreEvent(enabled))
  }

  fun setMarkerHiddenByDefault(hidden: Boolean) =
    arManager.isMarkerHiddenByDefault.sendEvent(CoreEvent(hidden))

  fun setMarkerPinned(isPinned: Boolean) {
    arManager.setMarkerPinned(isPinned)
  }

  /**
   * The marker ID is passed as the scene to play.
   */
  fun showMarkerInARMode(markerId: String) {
    arManager.playSceneInARMode(markerId)
  }

  fun showMarkerInFixedMode(markerId: String) {
    arManager.playSceneInFixedMode(markerId)
  }
}
