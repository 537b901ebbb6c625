/*
 * Holds the Context given at construction and offers it app-wide, along with one DeviceInfo built
 * from that same Context.
 */
package app.di2

import android.content.Context
import com.jalvazo.common.internal.utils.DeviceInfo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ContextModule2(private val context: Context) {

    @Singleton
    @Provides
    fun provideContext(): Context = context

    @Singleton
    @Provides
    fun provideDeviceInfo(): DeviceInfo {
        return DeviceInfo(context)
    }
}
