/*
 * Pairs the previous and current AR state for one state change.
 */
package com.jalvazo.common.sdk.listeners.scan

data class ArStateChangeRegistrar(
  val oldState: ArState,
  val newState: ArState
)
