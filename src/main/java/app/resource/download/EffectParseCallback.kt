/*
 * Turns a finished download into a parsed animation config and hands it to a waiting coroutine. It
 * reads animation_android.json from the downloaded directory line by line. Because the lines are
 * joined without newlines, the parser gets a single line. The parsed config gets the directory
 * path stored in its version field. A null path, an unreadable file or a parse error leaves the
 * result null. Progress calls are ignored.
 */
package app.resource.download

import app.log.LogHub
import java.io.File
import kotlin.coroutines.resume

/**
 * 动画实体类解析回调
 */
class EffectParseCallback(
    private val index : Int,
    private val continuation: kotlinx.coroutines.CancellableContinuation<app.effect.EffectAnimConfig?>
):DownloadCallback<DownloadResource> {
    override fun onDownloadProgress(
        resource: DownloadResource,
        progress: Long,
        total: Long
    ) {
    }

    override fun onDownloadCompleted(code: Int, resource: DownloadResource, path: String?) {
        LogHub.mainLog.i("obtainEffectAnimEntity: $index ${path==null}")
        var result: app.effect.EffectAnimConfig? = null
        if (path != null) {
            // 读取并解析资源包的动画描述配置文件
            val targetFile = File(path, "animation_android.json")
            try {
                val content = StringBuilder()
                targetFile.bufferedReader().use { reader ->
                    reader.forEachLine { content.append(it) }
                }
                result =
                    app.effect.EffectAnimConfig.EffectAnimConfigParser.parse(content.toString())
                if (result != null) {
                    // 记录资源包所在目录
                    result.version = path
                }
            } catch (e: Exception) {
                LogHub.mainLog.w("parseGiftEffect: ${e.message}")
            }

        }
        // This runs after the try block whether or not parsing failed, so a failure resumes the
        // caller with null.
        continuation.resume(result)
    }

}
