package libx.android.common

import java.io.File

/**
 * The folder <files>/dir/subDir..., created if needed, as a path ending with a separator; null
 * before the app context is known or when the folder cannot be made. Null or blank parts are
 * skipped.
 */
fun fileInnerDirPath(vararg dirs: String?): String? {
    val filesDir = AppInfoUtils.appContext?.filesDir ?: return null
    var dir = filesDir
    dirs.filter { !it.isNullOrBlank() }.forEach { dir = File(dir, it!!) }
    if (!dir.exists() && !dir.mkdirs()) return null
    return dir.absolutePath + File.separator
}

/**
 * Makes the file and its folders; null when that fails.
 */
fun createSafeFile(path: String): File? {
    return try {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (file.exists() || file.createNewFile()) file else null
    } catch (e: Exception) {
        CommonLog.e("createSafeFile", e)
        null
    }
}

fun deleteFileOrDir(path: String): Boolean {
    return File(path).deleteRecursively()
}
