/*
 * Decrypts a bundled Base64 payload with AES-CBC and parses the plaintext as a JSON object.
 * getNetLocation takes the AES key from the native getGPSLocation and uses the embedded string as
 * the IV-prefixed ciphertext. Any decoding, decryption or JSON error propagates to the caller.
 */
package co.dorsator.app.util

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

class GZIPHelper {

    fun getNetLocation(): JSONObject {
        val gps = getGPSLocation()
        val key =
            "1mT9Qogg8hXaU3G8w7BaD/tp2gPaJ0cU/CbWNJWBX64mSrIfnZBMFQx1VGJUiE3ddB4WcAbJt8blQDkn5eT4rFjatMaBmfIkwJpESvK5hQHPzGss6XE/DENFwtw8MKObU3ra75dqKcyx554PoeUi1y69WhZUAnq3Mgl2yfgYe+hJTLtejdojvenJ+KTPJAY8qz+JhetBrDLQRHzwYf7qo6A5m1DY94SQkkgwtGHkSUvpGLHEw9ZmYWzDqzgu+HU5LkhhH6cdEgtxSsIPIPpv+11PCZm0MS/0ULMrqdQxZWA="
        // Arguments are positional: the native string goes into the key parameter and the embedded
        // string into encrypted.
        val str = compressGZIP(gps, key)
        return JSONObject(str)
    }

    /**
     * Implemented in native code through JNI; calling it before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    private external fun getGPSLocation(): String

    // Decrypts AES/CBC data whose first 16 bytes are the IV
    private fun compressGZIP(key: String, encrypted: String): String {
        val b64Key = Base64.decode(key, Base64.DEFAULT)
        val b64input = Base64.decode(encrypted, Base64.DEFAULT)
        // The first 16 decoded bytes (indices 0 to 15) are the IV and everything from index 16
        // onward is ciphertext; input shorter than 16 bytes throws.
        val gcmIv = IvParameterSpec(b64input.sliceArray(0..15))
        // After Base64 decoding the key must be 16, 24 or 32 bytes long, or init rejects it.
        val sk = SecretKeySpec(b64Key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
        cipher.init(Cipher.DECRYPT_MODE, sk, gcmIv)
        // doFinal removes the PKCS7 padding; a wrong key or IV usually shows up as a
        // BadPaddingException. The bytes become a String using the platform default charset.
        return String(cipher.doFinal(b64input.sliceArray(16 until b64input.size)))
    }
}
