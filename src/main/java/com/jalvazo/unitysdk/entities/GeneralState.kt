/*
 * Engine states keyed by integer code; fromCode looks up a map built once, giving IDLE for unknown
 * codes.
 */
package com.jalvazo.unitysdk.entities

public enum class GeneralState(val stateCode: Int)
{
    IDLE(0),
    SCANNING(1),
    PROCESSING(2),
    RENDERING(3);

    public companion object
    {
        private val map = GeneralState.values().associateBy(GeneralState::stateCode)
        public fun fromCode(type: Int): GeneralState = map.getOrDefault(type, IDLE)
    }
}
