/*
 * Reads the engine's silent-mode flag and mutes or unmutes its audio.
 */
package com.jalvazo.common.sdk.armanager

import com.jalvazo.common.sdk.armanager.abs.ArManager

object SoundArManager : ArManager() {

  /**
   * Returns false until the observable has emitted an event.
   */
  fun isSilentModeOn() = arManager.isSilentModeOn.lastEvent?.value ?: false

  fun setAudioMuted(muted: Boolean) {
    arManager.setAudioEnabled(enabled = !muted)
  }
}
