/*
 * Session states, each paired with an integer code and a lower camel case description string.
 */
package com.jalvazo.unitysdk.entities

public enum class SessionState(val stateCode: Int, val description: String)
{
    NONE                        (0, "none"),
    CHECKING_AVAILABILITY       (1, "checkingAvailability"),
    INSTALLING                  (2, "installing"),
    NEEDS_INSTALL               (3, "needsInstall"),
    READY                       (4, "ready"),
    SESSION_INITIALIZING        (5, "sessionInitializing"),
    SESSION_TRACKING            (6, "sessionTracking"),
    UNSUPPORTED                 (7, "unsupported");

    public companion object {
        private val map = SessionState.values().associateBy(SessionState::stateCode)
        /**
         * An unknown code, such as 9, is not in the map and yields NONE rather than throwing.
         */
        public fun fromCode(type: Int): SessionState = map.getOrDefault(type, NONE)
    }
}
