package ru.torsavel.dabradiotest

import android.content.Context

/**
 * The dongle and licence frame crypto: the authenticated command frame (encode), the stored licence
 * token (readKey) and HMAC-style sign/verify with a secret derived from the device. The derivation
 * and the secrets are not in the code, so none is made here: every operation that needs them
 * refuses (encode gives null, readKey null, verify false, sign throws), which the callers treat
 * as a failed check.
 */
object FrameCodec {
    /** Java reads the object both as `INSTANCE` and as `instance`. */
    @JvmField
    val instance: FrameCodec = this

    /** The authenticated frame for command [code]; null: no secret to build it with. */
    fun encode(ctx: Context, code: Int, extra: Any?): ByteArray? = null

    /** The stored licence token; null: no token can be read without the secret. */
    fun readKey(ctx: Context): String? = null

    /** A 32-byte tag of [data] under [secret]; refused, there is no secret derivation. */
    fun sign(data: ByteArray, secret: ByteArray): ByteArray =
        throw IllegalStateException("frame signing is unavailable")

    /** Whether [tag] authenticates [key]; always false without the secret. */
    fun verify(key: String, tag: ByteArray, secret: ByteArray): Boolean = false
}
