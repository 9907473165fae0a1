package com.synomex.base.log

import com.zalrimex.utils.Md5Util
import com.obronix.grpc.model.config.OssAccessInfo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.synomex.base.StringResIds
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.api.onSuccess
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.CoroutineErrorHandler
import com.synomex.base.utils.GsonUtils
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.utils.ToastUtils
import app.log.LogHub
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import libx.android.common.deleteFileOrDir
import libx.android.common.fileInnerDirPath
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.zeroturnaround.zip.ZipException
import org.zeroturnaround.zip.ZipUtil

object UploadManager {
    private val scope = MainScope()
    
    private fun buildMultipart(): MultipartBody.Builder {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
    }

    private fun nonceMap(): HashMap<String, String> {
        return hashMapOf("nonce" to nonce())
    }
    
    private val yoHoOkHttpClient: OkHttpClient by lazy { OkHttpClient() }
    
    private val nonceCounter = AtomicInteger(0)

    /**
     * The counter keeps two nonces from one millisecond distinct. For example, millis 1000 and
     * counter 7 give "10007", and the next call gives "10008".
     */
    private fun nonce(): String {
        val counter = nonceCounter.getAndIncrement()
        return "${System.currentTimeMillis()}$counter"
    }

    /**
     * Returns null when no user is logged in. On a ZipException the file is still returned, so
     * callers check exists() before uploading.
     */
    private fun zipLogFile(): File? {
        if (!AccountManager.isLogin()) {
            return null
        }
        // Flush first so buffered log lines end up in the archive.
        LogHub.flush()
        val path: String = LogHub.logDirPath()
        val zipfile = File(logZipDir() + File.separator + fileName() + ".zip")
        // An earlier archive is removed so pack writes a fresh file rather than reusing stale
        // contents.
        if (zipfile.exists()) {
            deleteFileOrDir(zipfile.absolutePath)
        }
        try {
            ZipUtil.pack(File(path), zipfile)
        } catch (e: ZipException) {
            e.printStackTrace()
            ToastUtils.showToast(e.message)
        }
        return zipfile
    }

    private fun logZipDir(): String {
        return fileInnerDirPath("logZip")
    }

    private fun fileName(): String {
        return "episode_android_" + AccountManager.userId().toString()
    }
    
    /**
     * The remote object is named only by user id, while the local archive carries the
     * "episode_android_" prefix.
     */
    private fun zipName(): String {
        return "${AccountManager.userId()}.zip"
    }

    /**
     * Reporting is fire-and-forget on IO, so the upload path never waits for it.
     */
    private fun reportLogFileState(
        type: String, path: String, uploadType: Int, result: String
    ) {
        scope.launch(Dispatchers.IO) {
            reportLogFileStateTask(type, path, uploadType, result)
        }
    }

    /**
     * Resumes false when there is nothing to upload. A response that cannot be parsed into
     * OssAccessInfo resumes with that exception wrapped in a Throwable.
     */
    suspend fun handleUploadAppLog(): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
        val zipFile: File? = zipLogFile()
        LogHub.logger().i(String.format(Locale.ENGLISH, "打包日志文件：%s", zipFile?.absolutePath ?: ""))
        if (zipFile != null && zipFile.exists()) {
            val localFile = zipFile.absolutePath
            scope.launch(Dispatchers.IO) {
                GrpcManager.apiSvrConfigService.getOssSignature("clientlog", zipFile.name)
                    .await().onSuccess { result ->
                        try {
                            val ossInfo = GsonUtils.gson.fromJson(result.data().json, OssAccessInfo::class.java)
                            val remoteFileName = zipName()
                            // The continuation is resumed only after uploadLogAliOss returns, so
                            // the caller waits for the whole upload.
                            launch(Dispatchers.IO + CoroutineErrorHandler()) {
                                val uploadResult = uploadLogAliOss(
                                    ossInfo,
                                    localFile,
                                    remoteFileName,
                                    isReport = true
                                )
                                cancellableContinuation.resume(
                                    uploadResult,
                                    onCancellation = { cause -> cause.printStackTrace() })
                            }
                        } catch (e: Exception) {
                            val errorMsg = ResourceUtils.getString(StringResIds.errorPrefix) + "error "
                            LogHub.logger().e(" ${errorMsg} :${e.printStackTrace()}")
                            e.printStackTrace()
                            cancellableContinuation.resumeWithException(Throwable(e))
                        }
                    }
            }
        } else {
            cancellableContinuation.resume(false, null)
        }
    }
    
    suspend fun handleUploadPic(
        fileName: String,
        onComplete: (UploadResult) -> Unit
    ): Boolean {
        // A blank path reports Failure through the callback and returns false without suspending
        // or touching the network.
        if (fileName.isBlank()) {
            onComplete(UploadResult.Failure)
            return false
        }
        return suspendCancellableCoroutine { cancellableContinuation ->
            val remote = "${AccountManager.userId()}.jpg"
            // The MD5 is taken before switching to IO, so it reflects the file as it was when the
            // call was made.
            val fileMd5 = Md5Util.getFileMD5String(File(fileName))
            scope.launch(Dispatchers.IO) {
                uploadPicTask(remote, onComplete, cancellableContinuation, fileName, fileMd5)
            }
        }
    }
    
    suspend fun handleUploadAvatar(
        fileName: String,
        onComplete: (String) -> Unit
    ): Boolean {
        val remote = "${AccountManager.userId()}.jpg"
        val fileMd5 = Md5Util.getFileMD5String(File(fileName))
        return suspendCancellableCoroutine { cancellableContinuation ->
            scope.launch(Dispatchers.IO) {
                uploadAvatarTask(remote, cancellableContinuation, fileName, fileMd5, onComplete)
            }
        }
    }
    
    suspend fun handleUploadFile(
        remoteFileName: String,
        localFile: String,
        onComplete: (UploadResult) -> Unit
    ): Boolean {
        val md5 = Md5Util.getFileMD5String(File(localFile))
        return suspendCancellableCoroutine { cancellableContinuation ->
            scope.launch(Dispatchers.IO) {
                uploadFileTask(remoteFileName, onComplete, cancellableContinuation, localFile, md5)
            }
        }
    }
    
    /**
     * tryResume is an internal coroutines API. It returns null instead of throwing when the
     * continuation was already resumed.
     */
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun uploadLogAliOss(
        ossAccessInfo: OssAccessInfo,
        localFile: String,
        remoteFileName: String,
        remoteSubDir: String = "log",
        isReport: Boolean,
        onComplete: (String) -> Unit = {}
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            // The upload is still attempted when uploading isn't allowed
            if (!ossAccessInfo.isCanUpload) {
                continuation.tryResume(false)
            }
            
            LogHub
                .logger()
                .i(String.format("ali上传文件: localFile=%s, remoteFileName=%s, remoteSubDir=%s, ossInfo=%s", localFile, remoteFileName, remoteSubDir, ossAccessInfo))
            
            // The key is the server-given dir plus the subdirectory prefix plus the file name. The
            // log upload places user-id.zip under "log".
            val remoteKey = OssUploadHelper.remoteKey(ossAccessInfo.dir, remoteSubDir) + remoteFileName
            val uploadRequest = buildMultipart().apply {
                val form = nonceMap()
                addFormDataPart("key", remoteKey)
                OssUploadHelper.addField(this, "policy", ossAccessInfo.policy)
                OssUploadHelper.addField(this, "OSSAccessKeyId", ossAccessInfo.accessid)
                OssUploadHelper.addField(this, "signature", ossAccessInfo.signature)
                // Asks the server to answer a successful form post with status 200.
                OssUploadHelper.addField(this, "success_action_status", "200")
                // The addFile callback resumes this coroutine with its own result, so the caller's
                // Boolean comes from there, not from the HTTP status checked below.
                OssUploadHelper.addFile(this, form, "file", localFile) { uploaded -> continuation.resume(uploaded, null) }
            }.build()
            
            val request = Request.Builder().url(ossAccessInfo.host).apply {
                post(uploadRequest)
            }.build()
            
            val response: Response? = try {
                // The Firebase wrapper records the call for performance monitoring, and execute
                // blocks the current thread until the response arrives.
                FirebasePerfOkHttpClient.execute(yoHoOkHttpClient.newCall(request))
            } catch (e: Exception) {
                continuation.tryResume(false)
                LogHub.logger().e(e)
                e.printStackTrace()
                null
            }
            
            if (response?.isSuccessful == true) {
                LogHub.logger().i("uploadLogAliOss: $remoteKey")
                onComplete(remoteKey)
                if (isReport) {
                    // Upload type 2 with an empty result marks success, and the failure branch
                    // passes the response message instead.
                    reportLogFileState("", remoteKey, 2, "")
                }
            } else {
                if (isReport) {
                    val result = response?.message ?: ""
                    reportLogFileState("", remoteKey, 2, result)
                }
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun uploadAliOss(
        ossAccessInfo: OssAccessInfo,
        localFile: String,
        remoteFileName: String,
        remoteSubDir: String,
        onComplete: (UploadResult) -> Unit,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        LogHub
            .logger()
            .i(String.format("ali上传文件: localFile=%s, remoteFileName=%s, remoteSubDir=%s, ossInfo=%s", localFile, remoteFileName, remoteSubDir, ossAccessInfo))
        
        // Unlike the log upload, this path stops here and builds no request.
        if (!ossAccessInfo.isCanUpload) {
            continuation.tryResume(false)
            return@suspendCancellableCoroutine
        }
        
        val remote = OssUploadHelper.remoteKey(ossAccessInfo.dir, remoteSubDir) + remoteFileName
        val uploadRequest = buildMultipart().apply {
            val form = nonceMap()
            addFormDataPart("key", remote)
            OssUploadHelper.addField(this, "policy", ossAccessInfo.policy)
            OssUploadHelper.addField(this, "OSSAccessKeyId", ossAccessInfo.accessid)
            OssUploadHelper.addField(this, "signature", ossAccessInfo.signature)
            OssUploadHelper.addField(this, "success_action_status", "200")
            OssUploadHelper.addFile(this, form, "file", localFile) { uploaded -> continuation.resume(uploaded, null) }
        }.build()
        
        val request = Request.Builder().url(ossAccessInfo.host).apply {
            post(uploadRequest)
        }.build()
        
        val response: Response? = try {
            FirebasePerfOkHttpClient.execute(yoHoOkHttpClient.newCall(request))
        } catch (e: Exception) {
            LogHub.logger().e(e)
            e.printStackTrace()
            null
        }
        
        when {
            response?.isSuccessful == true -> {
                LogHub.logger().i("uploadLogAliOss: $remote")
                // Success carries the full remote key, including the dir prefix, not just the file
                // name.
                onComplete(UploadResult.Success(remote))
            }
            else -> {
                onComplete(UploadResult.Failure)
            }
        }
    }
}
