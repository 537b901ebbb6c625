package com.teldator.common.di.scopes

import com.jalvazo.common.internal.di.scopes.ArActivityScope

/**
 * The scope of one BearArComponent: the SDK's AR activity scope under the app's name.
 */
typealias BearArActivityScope = ArActivityScope
