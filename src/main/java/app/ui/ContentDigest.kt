package app.ui

import java.security.MessageDigest

/**
 * Digests for diagnostics, for example the signer certificates of a package
 * (Diagnostics.logPackageInfo).
 */
object ContentDigest {
    /** SHA-256 of data as 64 lowercase hex digits. */
    @JvmStatic
    fun sha256Hex(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }
}
