/*
 * Encrypts and decrypts config strings with AES in ECB mode, PKCS5 padding and a fixed key built
 * into the object. encrypt outputs single-line Base64 text, and decrypt takes that text back to
 * the plain string. Neither method throws: on any failure both return null. encrypt reports the
 * error through reportToBearDeveloper, while decrypt only logs it with Timber.
 */
package com.teldator.common.config

import android.util.Base64
import com.teldator.common.utils.extensions.reportToBearDeveloper
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

object NewCrypt {

    /**
     * The raw bytes of this string are the AES key, so their count must be a valid AES key length,
     * or init throws and both methods return null.
     */
    private val key = "REPLACE_WITH_KEY".toByteArray()

    fun encrypt(data: String): String? {
        return try {
            val encCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            encCipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            // Base64.DEFAULT inserts line breaks, which are removed here to keep one line;
            // decrypt's Base64.decode accepts the text with or without them.
            Base64.encodeToString(encCipher.doFinal(data.toByteArray()), Base64.DEFAULT)
                .replace("\n", "")
        } catch (t: Throwable) {
            t.reportToBearDeveloper("Cannot decrypt config $data")
            null
        }
    }

    fun decrypt(data: String): String? {
        return try {
            val decCipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            decCipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
            String(decCipher.doFinal(Base64.decode(data.toByteArray(), Base64.DEFAULT)))
        } catch (t: Throwable) {
            Timber.e("decrypt: Cannot decrypt config $data")
            null
        }
    }

}
