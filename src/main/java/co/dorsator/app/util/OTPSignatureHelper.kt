/*
 * Computes a lowercase hex HMAC-SHA256 signature over a nonce, a national number and a country
 * prefix, keyed with a salt that is rebuilt from stored byte arrays on every call.
 * generateSignature gets the salt from getSalt and passes it with the inputs to
 * generateSignatureInternal, which returns null if any step throws. The two clean helpers only
 * strip leading zeros, and callers choose whether to apply them before signing.
 */
package co.dorsator.app.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object OTPSignatureHelper {

    // Array for fake salt parts
    private val dummyArray1 = byteArrayOf(
        0xAA.toByte(),
        0xBB.toByte(),
        0xCC.toByte(),
        0xDD.toByte()
    )
    private val dummyArray2 = byteArrayOf(0x11, 0x22, 0x33, 0x44, 0x55)

    // Parts of the real salt, obfuscated with XOR stored separately
    // Also mixed with fake data
    private val configDataA = byteArrayOf(
        0x00, 0x00, 0x00, 0x00
    )
    private val configDataB = byteArrayOf(
        0x00, 0x00, 0x00, 0x00
    )
    private val configDataC = byteArrayOf(
        0x00, 0x00, 0x00, 0x00
    )
    private val configDataD = byteArrayOf(
        0x00, 0x00, 0x00, 0x00
    )
    private val configDataE = byteArrayOf(
        0xFF.toByte(), 0xEE.toByte(), 0xDD.toByte()
    )
    private val configDataF = byteArrayOf(
        0x99.toByte(), 0x88.toByte(), 0x77, 0x66
    )

    // Rebuilds the salt from the XOR-masked parts
    private fun getSalt(): String {
        // Each byte is first widened to an unsigned 0..255 value, then XORed with the mask for its
        // part, then narrowed back to a byte.
        val obfuscatedKeyA = configDataA.map { it.toInt() and 0xFF xor 0x17 }.map { it.toByte() }
        val obfuscatedKeyB = configDataB.map { it.toInt() and 0xFF xor 0x23 }.map { it.toByte() }
        val obfuscatedKeyC = configDataC.map { it.toInt() and 0xFF xor 0x2F }.map { it.toByte() }
        val obfuscatedKeyD = configDataD.map { it.toInt() and 0xFF xor 0x1B }.map { it.toByte() }
        val fakeLongArray = dummyArray1.map { it.toInt() and 0xFF xor 0xFF }
        val fakeLongArray2 = dummyArray2.map { (it.toInt() and 0xFF) + 1 }
        for (b in configDataE) {}
        for (b in configDataF) {}
        // The unmasked parts are joined in A, B, C, D order and decoded as UTF-8 text, which
        // generateSignatureInternal encodes back with toByteArray to use as the key.
        return (obfuscatedKeyA + obfuscatedKeyB + obfuscatedKeyC + obfuscatedKeyD)
            .toByteArray()
            .toString(charset = Charsets.UTF_8)
    }

    fun generateSignature(
        nonce: String,
        nationalNumber: String,
        countryPrefix: String,
    ): String? {
        return generateSignatureInternal(nonce, nationalNumber, countryPrefix, getSalt())
    }

    private fun generateSignatureInternal(
        nonce: String,
        nationalNumber: String,
        countryPrefix: String,
        salt: String
    ): String? {
        try {
            // The fields are joined with no separator, so their order matters; for example nonce
            // "n1", number "612" and prefix "39" produce the signed text "n161239".
            val input = "$nonce$nationalNumber$countryPrefix"

            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(salt.toByteArray(), "HmacSHA256"))

            val hash = mac.doFinal(input.toByteArray())

            // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters;
            // %02x prints a Byte as unsigned, so -1 becomes "ff".
            return hash.joinToString("") { b -> "%02x".format(b) }
        } catch (e: Exception) {
            // Any failure, such as an unavailable algorithm or a rejected key, is returned as null
            // rather than thrown.
            return null
        }
    }

    fun cleanPhoneNumber(number: String): String {
        // Only leading '0' characters are removed, so "00612" becomes "612" and "000" becomes an
        // empty string.
        return number.trimStart('0')
    }

    fun cleanCountryPrefix(prefix: String): String {
        // "0039" becomes "39", while "+39" is returned unchanged because only a leading '0' is
        // stripped.
        return prefix.trimStart('0')
    }
}
