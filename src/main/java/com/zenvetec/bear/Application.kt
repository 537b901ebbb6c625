package com.zenvetec.bear

import com.teldator.common.common.BearApplication
import com.teldator.common.di.components.BearAppComponent
import com.teldator.common.di.components.DaggerBearAppComponent
import com.teldator.common.di.modules.ConfigModule
import com.teldator.common.di.modules.ContextModule

class Application : BearApplication<BearAppComponent>() {

    /**
     * Backed by a private field that starts as false.
     */
    override val isQaBuild: Boolean
        get() = isQaBuildValue

    private var isQaBuildValue = false

    /**
     * Builds the dependency graph from this application's context and config. Crash reporting is
     * on, since this is no QA build.
     */
    override fun buildComponent(): BearAppComponent {
        return DaggerBearAppComponent.builder()
            .contextModule(ContextModule(this@Application))
            .configModule(
                ConfigModule(
                    encryptedConfig,
                    isDevApi,
                    isQaBuild
                )
            )
            .build()
    }
}
