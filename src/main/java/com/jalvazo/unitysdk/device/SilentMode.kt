/*
 * Reports whether the ringer is in vibrate or silent mode, answering false for a null context or
 * no AudioManager.
 */
package com.jalvazo.unitysdk.device

import android.content.Context
import android.media.AudioManager

object SilentMode {

    fun isSilentMode(context: Context?): Boolean = (context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.let {
        it.ringerMode == AudioManager.RINGER_MODE_VIBRATE || it.ringerMode == AudioManager.RINGER_MODE_SILENT
    } ?: false
}
