/*
 * Declares the Dagger subcomponent for one AR activity scope. It is created through
 * BearAppComponent.provideARComponent, and it exposes the AR state handler, fragments factory,
 * marker parser, scan result handler and BGL config. BGLModule and UtilsModule are not parameters
 * of that factory method, so Dagger has to be able to create those two modules by itself.
 */
package com.teldator.common.di.components

import com.jalvazo.common.internal.scanning.IArStateHandler
import com.jalvazo.common.internal.vuforia.abs.IBglConfig
import com.teldator.common.di.components.interfaces.BearArGraph
import com.teldator.common.di.components.interfaces.Interactor
import com.teldator.common.di.modules.ArActivityModule
import com.teldator.common.di.modules.ArFragmentsFactoryModule
import com.teldator.common.di.modules.BGLModule
import com.teldator.common.di.modules.ShareModule
import com.teldator.common.di.modules.utils.ContactsParsersModule
import com.teldator.common.di.modules.utils.ParsersModule
import com.teldator.common.di.modules.utils.UtilsModule
import com.teldator.common.di.scopes.BearArActivityScope
import com.teldator.common.ui.fragments.abs.factory.IArFragmentsFactory
import com.teldator.common.utils.parsers.ICommonMarkerParser
import com.teldator.common.vuforia.abs.IBearScanResultHandler
import dagger.MembersInjector
import dagger.Subcomponent

@BearArActivityScope
@Subcomponent(
    modules = [
        ArActivityModule::class,
        ArFragmentsFactoryModule::class,
        BGLModule::class,
        UtilsModule::class,
        ShareModule::class,
        ParsersModule::class,
        ContactsParsersModule::class
    ]
)
/**
 * Extending MembersInjector<Interactor> adds injectMembers(Interactor), which fills an existing
 * Interactor's injectable members from this component's bindings.
 */
interface BearArComponent : BearArGraph, MembersInjector<Interactor> {

    /**
     * Getter for AR state handler
     */
    val arStateHandler: IArStateHandler

    /**
     * Getter for AR fragments factory for app
     */
    val arFragmentsFactory: IArFragmentsFactory

    /**
     * Getter for marker parser
     */
    val markerParser: ICommonMarkerParser

    /**
     * Getter for scan result handler object
     */
    val scanResultHandler: IBearScanResultHandler

    /**
     * Getter for BGL configuration object
     */
    val bglConfig: IBglConfig
}
