package com.teldator.common.di.components.interfaces

/**
 * A screen that BearArComponent injects as a MembersInjector.
 */
interface Interactor
