/*
 * Keeps an auth token in a preference-backed property and hands it out with a "Bearer " prefix,
 * along with a fixed one-day lifetime. saveToken writes the token and token reads back what was
 * last stored.
 */
package auth

import android.content.Context
import com.jalvazo.common.internal.config.abs.IAuthManager
import com.jalvazo.common.internal.utils.extensions.preference
import com.teldator.common.utils.extensions.reportToDeveloper
import kotlin.properties.Delegates

class TokenAuthManager(override val context: Context) : IAuthManager {

    private val tokenPreference = Delegates.preference(CONST_BEAR_AUTH_TOKEN, "", context)
    /**
     * Reads and writes go through tokenPreference, so saveToken and token share one stored value.
     */
    private var bearAuthToken: String by tokenPreference

    override val tokenTtl: Int
        get() = CONST_ONE_DAY

    override val token: String
        get() = "Bearer $bearAuthToken"

    override fun saveToken(token: String) {
        // Blank input is reported rather than stored, so token goes on returning the earlier
        // value.
        if (token.isNotBlank()) {
            bearAuthToken = token
        } else {
            IllegalArgumentException().reportToDeveloper("token is null")
        }
    }

    private companion object {
        const val CONST_BEAR_AUTH_TOKEN = "BEAR_AUTH_TOKEN"

        // Token lifetime in seconds
        const val CONST_ONE_DAY = 86400
    }
}
