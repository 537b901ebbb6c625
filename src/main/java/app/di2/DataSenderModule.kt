/*
 * Wraps the ArActivity in an ArDataSender, one per AR activity component, so the ArActivity must
 * already be in the component's graph.
 */
package app.di2

import app.sharing.ArDataSender
import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.jalvazo.common.sdk.ui.activities.main.ArActivity

import dagger.Module
import dagger.Provides

@Module
class DataSenderModule {
    @ArActivityScope
    @Provides
    fun provideDataSender(arActivity: ArActivity): IDataSender = ArDataSender(arActivity)
}
