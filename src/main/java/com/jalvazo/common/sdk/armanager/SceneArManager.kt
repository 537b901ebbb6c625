/*
 * Clears the engine scene and starts or stops scanning for a book.
 */
package com.jalvazo.common.sdk.armanager

import com.jalvazo.common.sdk.armanager.abs.ArManager

object SceneArManager : ArManager() {

  fun cleanScene() = arManager.clean()

  fun startScan(bookId: Int = 0) {
    // Clearing first makes each scan start from an empty scene.
    cleanScene()
    arManager.startScan(bookId)
  }

  fun stopScan() = arManager.stopScan()
}
