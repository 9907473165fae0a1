/*
 * Computes lowercase hex MD5 digests of strings and files, giving an empty string or null instead
 * of throwing. Each hash takes an MD5 instance from md5Digest, feeds it the bytes and passes the
 * digest to toHexString.
 */
package libx.android.common

import java.io.File
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest

/**
 * get is overridden, so every call builds a fresh MD5 MessageDigest and no instance is kept per
 * thread; it yields null if MD5 cannot be created.
 */
private val md5Digest = object : ThreadLocal<MessageDigest>() {
    override fun get(): MessageDigest? {
        return try {
            MessageDigest.getInstance("MD5")
        } catch (ex: Throwable) {
            CommonLog.e("safeThrowable", ex)
            null
        }
    }
}

private val HEX = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6',
    '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

fun String.md5(): String {
    return md5String(this)
}

fun md5File(file: File?): String? {
    var `is`: FileInputStream? = null
    return try {
        if (file == null || !file.exists()) {
            null
        } else {
            `is` = FileInputStream(file)
            // The whole file is mapped read-only from offset zero to its current length and fed to
            // the digest in one update.
            val byteBuffer: MappedByteBuffer = `is`.channel.map(
                FileChannel.MapMode.READ_ONLY, 0,
                file.length()
            )
            val digest = md5Digest.get()
            digest?.update(byteBuffer)
            toHexString(digest?.digest())
        }
    } catch (ex: Throwable) {
        CommonLog.e(ex)
        null
    } finally {
        try {
            `is`?.close()
        } catch (ex: Throwable) {
            CommonLog.e("safeThrowable", ex)
        }
    }
}

fun md5FilePath(filePath: String?): String? {
    return if (filePath.isNullOrBlank()) {
        null
    } else md5File(File(filePath))
}

private fun toHexString(bytes: ByteArray?): String {
    // Two hex characters per byte, high nibble first: a 16-byte MD5 gives 32 characters, and byte
    // -1 (0xFF) gives 'f' then 'f'. Null input gives an empty string.
    val rs = StringBuilder((bytes?.size ?: 0) shl 1)
    bytes?.forEach { byte ->
        rs.append(HEX[byte.toInt() shr 4 and 0x0f])
        rs.append(HEX[byte.toInt() and 0x0f])
    }
    return rs.toString()
}

fun md5String(text: String?): String {
    return try {
        // Blank text, like null, returns an empty string rather than a hash.
        if (text.isNullOrBlank()) {
            ""
        } else {
            val digest = md5Digest.get()
            digest?.update(text.toByteArray())
            toHexString(digest?.digest())
        }
    } catch (ex: Throwable) {
        CommonLog.e("safeThrowable", ex)
        ""
    }
}
