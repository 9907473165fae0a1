/*
 * Uploads local files to an object store through signed multipart form posts: zipped app logs,
 * pictures, avatars and arbitrary files. Each public handler suspends its caller, launches work on
 * the IO dispatcher in a shared scope, asks the server for an upload signature for a category,
 * then posts the file with OkHttp to the signature's host. The caller is resumed with true only
 * when the file part was added and the response succeeded. Log uploads also report their outcome
 * back to the server in a separate fire-and-forget launch, while the other kinds pass a result or
 * remote key to an onComplete callback.
 */
package com.synomex.base.log

import com.zalrimex.utils.Md5Util
import com.obronix.grpc.model.config.OssAccessInfo
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.synomex.base.StringResIds
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.main.CoroutineErrorHandler
import com.synomex.base.utils.GsonUtils
import com.synomex.base.utils.ResourceUtils
import com.synomex.base.utils.ToastUtils
import app.log.LogHub
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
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
    /**
     * Upload work is launched here rather than in the caller's scope, so cancelling the caller
     * does not cancel a running upload; every launch switches to Dispatchers.IO explicitly.
     */
    private val scope = MainScope()
    
    private fun buildMultipart(): MultipartBody.Builder {
        return MultipartBody.Builder().setType(MultipartBody.FORM)
    }

    /**
     * Each call builds a fresh map with a new nonce, so no two uploads share one.
     */
    private fun nonceMap(): HashMap<String, String> {
        return hashMapOf("nonce" to nonce())
    }
    
    /**
     * A single client is created on first use and shared by all uploads.
     */
    private val yoHoOkHttpClient: OkHttpClient by lazy { OkHttpClient() }
    
    private val nonceCounter = AtomicInteger(0)

    /**
     * Concatenates the current millis with a per-process counter so calls in the same millisecond
     * still differ; for example, millis 1000 with counter 7 gives "10007".
     */
    private fun nonce(): String {
        val counter = nonceCounter.getAndIncrement()
        return "${System.currentTimeMillis()}$counter"
    }

    /**
     * Returns null when no user is logged in. On a ZipException the partial archive is deleted, so
     * callers check exists() before uploading.
     */
    private fun zipLogFile(): File? {
        if (!AccountManager.isLoggedIn()) {
            return null
        }
        // Flushes buffered log lines so they reach the files before the directory is packed.
        LogHub.flush()
        val path: String = LogHub.logDirPath()
        // The local archive is named episode_android_<uid>.zip, while the remote copy uses only
        // <uid>.zip from zipName.
        val zipfile = File(logZipDir() + File.separator + fileName() + ".zip")
        // A stale archive from an earlier run is removed so that pack starts from an empty target.
        if (zipfile.exists()) {
            deleteFileOrDir(zipfile.absolutePath)
        }
        try {
            ZipUtil.pack(File(path), zipfile)
        } catch (e: ZipException) {
            e.printStackTrace()
            ToastUtils.showToast(e.message)
            deleteFileOrDir(zipfile.absolutePath)
        }
        // The File is returned even after a failed pack; by then it no longer exists, which the
        // caller checks.
        return zipfile
    }

    private fun logZipDir(): String {
        return fileInnerDirPath("logZip").orEmpty()
    }

    private fun fileName(): String {
        return "episode_android_" + AccountManager.getUid().toString()
    }
    
    private fun zipName(): String {
        return "${AccountManager.getUid()}.zip"
    }

    private fun reportLogFileState(
        type: String, path: String, uploadType: Int, result: String
    ) {
        scope.launch(Dispatchers.IO) {
            reportLogFileStateTask(type, path, uploadType, result)
        }
    }

    suspend fun handleUploadAppLog(): Boolean = suspendCancellableCoroutine { cancellableContinuation ->
        val zipFile: File? = zipLogFile()
        LogHub.logger().i(String.format(Locale.ENGLISH, "打包日志文件：%s", zipFile?.absolutePath ?: ""))
        // A null result (not logged in) or a missing archive (pack failed) resumes false without
        // contacting the server.
        if (zipFile != null && zipFile.exists()) {
            val localFile = zipFile.absolutePath
            scope.launch(Dispatchers.IO) {
                // The signature is requested under the local archive name, but the upload uses the
                // remote name from zipName.
                GrpcManager.apiSvrConfigService.getOssSignature("clientlog", zipFile.name)
                    .execute().handle(onSuccess = { result ->
                        try {
                            // If the signature JSON cannot be parsed, the catch below resumes the
                            // caller with the exception instead of a Boolean.
                            val ossInfo = GsonUtils.gson.fromJson(result.data.json, OssAccessInfo::class.java)
                            val remoteFileName = zipName()
                            // This nested launch runs the blocking upload; its Boolean result
                            // becomes the caller's result.
                            launch(Dispatchers.IO + CoroutineErrorHandler(CoroutineExceptionHandler)) {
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
                    }, onFailure = {
                        LogHub.logger().w("getOssSignature(clientlog) failed ${it.errorCode} ${it.msg}")
                        cancellableContinuation.resume(false, null)
                    })
            }
        } else {
            cancellableContinuation.resume(false, null)
        }
    }
    
    suspend fun handleUploadPic(
        fileName: String,
        onComplete: (UploadResult) -> Unit
    ): Boolean {
        // A blank name fails right away, calling onComplete and returning false without
        // suspending.
        if (fileName.isBlank()) {
            onComplete(UploadResult.Failure)
            return false
        }
        return suspendCancellableCoroutine { cancellableContinuation ->
            val remote = "${AccountManager.getUid()}.jpg"
            // The MD5 is computed on the caller's thread and is used only in the task's log line.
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
        // Unlike handleUploadPic, the name is not checked for blankness before hashing.
        val remote = "${AccountManager.getUid()}.jpg"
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
    
    @OptIn(InternalCoroutinesApi::class)
    private suspend fun uploadLogAliOss(
        ossAccessInfo: OssAccessInfo,
        localFile: String,
        remoteFileName: String,
        remoteSubDir: String = "log",
        isReport: Boolean,
        onComplete: (String) -> Unit = {}
    ): Boolean {
        // The whole body runs synchronously, including the blocking network call, so it must be
        // called from an IO context, as all callers here are.
        return suspendCancellableCoroutine { continuation ->
            // Nothing is uploaded when uploading isn't allowed
            if (!ossAccessInfo.isCanUpload) {
                continuation.resume(false, null)
                return@suspendCancellableCoroutine
            }
            
            LogHub
                .logger()
                .i(String.format("ali上传文件: localFile=%s, remoteFileName=%s, remoteSubDir=%s, ossInfo=%s", localFile, remoteFileName, remoteSubDir, ossAccessInfo))
            
            var filePartAdded = false
            // The remote key is the signature's directory joined with the subdirectory, followed
            // by the file name; this key is what gets reported and passed to onComplete.
            val remoteKey = MultipartFormHelper.joinPath(ossAccessInfo.dir, remoteSubDir) + remoteFileName
            val uploadRequest = buildMultipart().apply {
                val form = nonceMap()
                // All form fields are added before the file part, which is added last, as OSS form
                // uploads expect.
                addFormDataPart("key", remoteKey)
                MultipartFormHelper.addOptionalFormField(this, "policy", ossAccessInfo.policy)
                MultipartFormHelper.addOptionalFormField(this, "OSSAccessKeyId", ossAccessInfo.accessid)
                MultipartFormHelper.addOptionalFormField(this, "signature", ossAccessInfo.signature)
                // Asks the store to answer a successful upload with status 200.
                MultipartFormHelper.addOptionalFormField(this, "success_action_status", "200")
                // The callback records whether the file part was actually added; if it never
                // reports true, the upload counts as failed even after a successful response.
                MultipartFormHelper.addFilePart(this, form, localFile) { uploaded -> filePartAdded = uploaded }
            }.build()
            
            val request = Request.Builder().url(ossAccessInfo.host).apply {
                post(uploadRequest)
            }.build()
            
            // Any exception from the call becomes a null response and is handled as a failure.
            val response: Response? = try {
                FirebasePerfOkHttpClient.execute(yoHoOkHttpClient.newCall(request))
            } catch (e: Exception) {
                LogHub.logger().e(e)
                e.printStackTrace()
                null
            }
            
            // On success onComplete gets the remote key and the report has an empty result; on
            // failure the report carries the response message, or an empty string when there was
            // no response.
            if (response?.isSuccessful == true) {
                LogHub.logger().i("uploadLogAliOss: $remoteKey")
                onComplete(remoteKey)
                if (isReport) {
                    reportLogFileState("", remoteKey, 2, "")
                }
            } else {
                if (isReport) {
                    val result = response?.message ?: ""
                    reportLogFileState("", remoteKey, 2, result)
                }
            }
            // Closes the response body so its connection is released.
            response?.close()
            // For example, a 200 response whose file part was not added still resumes false.
            continuation.resume(filePartAdded && response?.isSuccessful == true, null)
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
        
        // As in the log upload, this path stops here and builds no request.
        if (!ossAccessInfo.isCanUpload) {
            // onComplete is not called on this path, so picture and file callers get no callback
            // when uploading is not allowed.
            continuation.resume(false, null)
            return@suspendCancellableCoroutine
        }
        
        var filePartAdded = false
        val remote = MultipartFormHelper.joinPath(ossAccessInfo.dir, remoteSubDir) + remoteFileName
        val uploadRequest = buildMultipart().apply {
            val form = nonceMap()
            addFormDataPart("key", remote)
            MultipartFormHelper.addOptionalFormField(this, "policy", ossAccessInfo.policy)
            MultipartFormHelper.addOptionalFormField(this, "OSSAccessKeyId", ossAccessInfo.accessid)
            MultipartFormHelper.addOptionalFormField(this, "signature", ossAccessInfo.signature)
            MultipartFormHelper.addOptionalFormField(this, "success_action_status", "200")
            MultipartFormHelper.addFilePart(this, form, localFile) { uploaded -> filePartAdded = uploaded }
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
            // A null response falls into the else branch, so network exceptions also give Failure.
            response?.isSuccessful == true -> {
                LogHub.logger().i("uploadLogAliOss: $remote")
                onComplete(UploadResult.Success(remote))
            }
            else -> {
                onComplete(UploadResult.Failure)
            }
        }
        response?.close()
        continuation.resume(filePartAdded && response?.isSuccessful == true, null)
    }

    private suspend fun reportLogFileStateTask(type: String, path: String, uploadType: Int, result: String) {
        // Runs inside a fire-and-forget launch; a failed report is only logged and never reaches
        // the uploader.
        GrpcManager.apiVideoSvrConfigService.reportLogFileState(type, path, uploadType, result).execute().handle(
            onSuccess = { LogHub.logger().i("reportLogFileState: $path") },
            onFailure = { LogHub.logger().w("reportLogFileState: $path failed ${it.errorCode} ${it.msg}") }
        )
    }

    /**
     * The server's upload signature for [category]; null when none came back or it could not be
     * read.
     */
    private suspend fun ossAccessInfo(category: String, remoteFileName: String): OssAccessInfo? {
        var ossInfo: OssAccessInfo? = null
        // The result is read after handle returns, so this relies on handle running its callbacks
        // before returning.
        GrpcManager.apiSvrConfigService.getOssSignature(category, remoteFileName).execute().handle(
            onSuccess = { result ->
                ossInfo = try {
                    // A malformed signature payload is logged and gives null, the same as a failed
                    // request.
                    GsonUtils.gson.fromJson(result.data.json, OssAccessInfo::class.java)
                } catch (e: Exception) {
                    LogHub.logger().e(e)
                    null
                }
            },
            onFailure = { LogHub.logger().w("getOssSignature($category) failed ${it.errorCode} ${it.msg}") }
        )
        return ossInfo
    }

    private suspend fun uploadPicTask(
        remote: String,
        onComplete: (UploadResult) -> Unit,
        continuation: CancellableContinuation<Boolean>,
        fileName: String,
        fileMd5: String?
    ) {
        LogHub.logger().i("uploadPic: $fileName md5=$fileMd5")
        val ossInfo = ossAccessInfo("picture", remote)
        // Short-circuits: with no signature, uploadAliOss is never called.
        val uploaded = ossInfo != null && uploadAliOss(ossInfo, fileName, remote, "picture", onComplete)
        // Failure is reported here only for a missing signature, because uploadAliOss reports its
        // own outcomes.
        if (ossInfo == null) onComplete(UploadResult.Failure)
        // The caller suspended in handleUploadPic is resumed here on the IO thread.
        continuation.resume(uploaded, null)
    }

    /**
     * [onComplete] gets the remote key of the uploaded avatar; a failed upload only resumes false.
     */
    private suspend fun uploadAvatarTask(
        remote: String,
        continuation: CancellableContinuation<Boolean>,
        fileName: String,
        fileMd5: String?,
        onComplete: (String) -> Unit
    ) {
        LogHub.logger().i("uploadAvatar: $fileName md5=$fileMd5")
        val ossInfo = ossAccessInfo("avatar", remote)
        // Only a Success result is forwarded, as its URL; failures and a missing signature leave
        // onComplete uncalled.
        val uploaded = ossInfo != null && uploadAliOss(ossInfo, fileName, remote, "avatar") { result ->
            if (result is UploadResult.Success) onComplete(result.url)
        }
        // The Boolean is the only failure signal avatar callers receive.
        continuation.resume(uploaded, null)
    }

    private suspend fun uploadFileTask(
        remoteFileName: String,
        onComplete: (UploadResult) -> Unit,
        continuation: CancellableContinuation<Boolean>,
        localFile: String,
        md5: String?
    ) {
        LogHub.logger().i("uploadFile: $localFile md5=$md5")
        val ossInfo = ossAccessInfo("file", remoteFileName)
        // This uses the same pattern as pictures, under the "file" signature category and
        // subdirectory.
        val uploaded = ossInfo != null && uploadAliOss(ossInfo, localFile, remoteFileName, "file", onComplete)
        // A missing signature reports Failure here; any other outcome is reported by uploadAliOss.
        if (ossInfo == null) onComplete(UploadResult.Failure)
        continuation.resume(uploaded, null)
    }
}
