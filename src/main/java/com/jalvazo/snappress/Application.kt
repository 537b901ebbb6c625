/*
 * Application subclass that builds the shared dependency component from context and config modules
 * and supplies the activity factory that opens the intro screen.
 */
package com.jalvazo.snappress

import android.content.Context

import com.teldator.common.common.BearApplication
import com.teldator.common.di.components.BearAppComponent
import com.teldator.common.di.components.DaggerBearAppComponent
import com.teldator.common.di.modules.ConfigModule
import com.teldator.common.di.modules.ContextModule
import com.teldator.common.ui.activities.abs.factory.IActivityFactory

import com.jalvazo.snappress.ui.activities.intro.IntroActivity

class Application : BearApplication<BearAppComponent>() {
    /**
     * The QA flag is fixed to false here and is read when the component is built.
     */
    override var isQaBuild: Boolean = false

    /**
     * encryptedConfig and isDevApi come from the base class and go into ConfigModule along with
     * the QA flag and a constant false.
     */
    override fun buildComponent() = DaggerBearAppComponent.builder()
        .contextModule(ContextModule(this))
        .configModule(
            ConfigModule(
                encryptedConfig,
                isDevApi,
                this.isQaBuild,
                false
            )
        ).build()

    /**
     * The factory object is created on first access and reused after that.
     */
    override val activityFactory: IActivityFactory by lazy {
        object : IActivityFactory {
            override fun showIntroScreen(ctx: Context) = IntroActivity.newInstance(ctx)
        }
    }
}
