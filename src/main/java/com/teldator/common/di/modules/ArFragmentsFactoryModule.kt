/*
 * Exposes the fragments factory passed in when the module is built, under the AR activity scope,
 * so consumers depend only on IArFragmentsFactory.
 */
package com.teldator.common.di.modules

import com.teldator.common.di.scopes.BearArActivityScope
import com.teldator.common.ui.fragments.abs.factory.IArFragmentsFactory

import dagger.Module
import dagger.Provides

@Module
class ArFragmentsFactoryModule(private val arFragmentsFactory: IArFragmentsFactory) {

    @BearArActivityScope @Provides fun provideArFragmentsFactory(): IArFragmentsFactory = arFragmentsFactory

 }
