/*
 * Sets the AR engine's device ID, first from an optional cached value and then from SDK
 * registration, and maps public log levels onto the engine's log types.
 */
package com.jalvazo.common.sdk.armanager

import android.content.Context
import com.jalvazo.common.internal.utils.extensions.runOnIoObsOnMain
import com.jalvazo.common.internal.utils.extensions.subscribeSilently
import com.jalvazo.common.sdk.BearSdk
import com.jalvazo.common.sdk.armanager.abs.ArManager
import com.jalvazo.unitysdk.UnityLogType
import io.reactivex.disposables.Disposable

object AuxiliaryArManager : ArManager() {

  /**
   * A non-null cached ID is applied at once. The outer let runs either way, so registration always
   * starts, and its emitted value overwrites the ID. The caller owns the returned Disposable.
   */
  fun registerDevice(context: Context, cachedDeviceId: String? = null): Disposable =
    cachedDeviceId?.let { id -> arManager.setDeviceID(id) }.let {
      BearSdk.getInstance(context).registerDevice()
        .runOnIoObsOnMain()
        .subscribeSilently { arManager.setDeviceID(it.toString()) }
    }

  fun setLogType(logType: LogType) = logType.unityType.let(arManager::setLogType)

  /**
   * Because unityType is internal, callers outside the module choose a level without touching
   * UnityLogType.
   */
  enum class LogType(internal val unityType: UnityLogType) {
    Error(UnityLogType.Error),
    Assert(UnityLogType.Assert),
    Warning(UnityLogType.Warning),
    Log(UnityLogType.Log),
    Exception(UnityLogType.Exception),
    Disabled(UnityLogType.Disabled)
  }
}
