/*
 * Dagger subcomponent that assembles the AR activity's bridges, JSON and Bgl configs and Vuforia
 * marker parser from location, parser, data-sender, activity, service, data-provider, Vuforia,
 * config and params modules. It is created through SdkAppComponent.provideARComponent, so its
 * bindings can also depend on the app-level singleton graph.
 */
package com.jalvazo.common.internal.di.components

import com.jalvazo.common.internal.bridge.abs.IActionsBridge
import com.jalvazo.common.internal.bridge.abs.IBridge
import com.jalvazo.common.internal.data.entities.dto.IJsonConfig
import com.jalvazo.common.internal.di.scopes.ArActivityScope
import com.jalvazo.common.internal.utils.parsers.vuforia.VuforiaMarkerParser
import com.jalvazo.common.internal.vuforia.abs.IBglConfig
import app.activity.ActivityModule
import app.di2.ArActivityModule2
import app.di2.ConfigModule2
import app.di2.DataSenderModule
import app.di2.ParamsModule
import app.network.ServiceModule
import app.providers.DataProviderModule
import di.utils.LocationModule
import di.utils.ParserModule
import di.utils.VuforiaModule
import dagger.Subcomponent

/**
 * Bindings scoped with ArActivityScope are shared within one subcomponent instance, so each
 * provideARComponent call yields its own set.
 */
@ArActivityScope
@Subcomponent(
    modules = [LocationModule::class,
        ParserModule::class,
        DataSenderModule::class,
        ActivityModule::class, ServiceModule::class, DataProviderModule::class, VuforiaModule::class, ArActivityModule2::class, ConfigModule2::class, ParamsModule::class])
interface SdkARActivityComponent {

    val actionsBridge: IActionsBridge
    val bglConfig: IBglConfig
    val jsonConfig: IJsonConfig
    val mainBridge: IBridge
    val markerParser: VuforiaMarkerParser

}
