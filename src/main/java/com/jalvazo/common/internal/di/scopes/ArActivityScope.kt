/*
 * Dagger scope tying bindings to one SdkARActivityComponent instance.
 */
package com.jalvazo.common.internal.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ArActivityScope
