/*
 * Starts or stops recording by toggling the engine's recording flag. Cancelling uses a separate
 * call.
 */
package com.jalvazo.common.sdk.armanager

import com.jalvazo.common.sdk.armanager.abs.ArManager

object VideoRecordingArManager : ArManager() {

  fun cancelVideoRecording() = arManager.cancelVideoRecording()

  fun startVideoRecording() {
    arManager.setVideoRecordingActive(enabled = true)
  }

  fun stopVideoRecording() {
    arManager.setVideoRecordingActive(enabled = false)
  }
}
