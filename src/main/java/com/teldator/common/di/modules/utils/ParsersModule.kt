/*
 * Provides the marker parser for the AR activity scope as DefaultMarkerParserImpl, built with the
 * marker provider, a geolocation checker, the scan result handler and the BearARActivity itself.
 * Because the parser is scoped, it keeps the one GeolocationChecker it receives, even though that
 * checker is unscoped.
 */
package com.teldator.common.di.modules.utils

import com.jalvazo.common.internal.utils.GeolocationChecker
import com.teldator.common.data.providers.MarkerProvider
import com.teldator.common.di.scopes.BearArActivityScope
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.utils.parsers.DefaultMarkerParserImpl
import com.teldator.common.utils.parsers.ICommonMarkerParser
import com.teldator.common.vuforia.abs.IBearScanResultHandler

import dagger.Module
import dagger.Provides

@Module
class ParsersModule {

    @Provides
    @BearArActivityScope
    fun provideMarkerParser(provider: MarkerProvider, geolocationChecker: GeolocationChecker, scanResultHandler: IBearScanResultHandler, activity: BearARActivity): ICommonMarkerParser {
        return DefaultMarkerParserImpl(provider, geolocationChecker, scanResultHandler, activity)
    }

}
