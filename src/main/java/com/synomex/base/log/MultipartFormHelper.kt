/*
 * Builds parts of an OkHttp multipart upload: optional text fields, one file part named "file"
 * wrapped in ProgressRequestBody so the listener sees upload progress, and a path join helper.
 * addFilePart also writes a resource code into the caller's params map, so callers should read
 * params only after calling it.
 */
package com.synomex.base.log

import app.log.LogHub
import com.synomex.common.log.ResourceType
import java.io.File
import java.util.HashMap
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object MultipartFormHelper {

    /**
     * 添加通用表单字段
     */
    fun addOptionalFormField(
        builder: MultipartBody.Builder,
        name: String,
        value: String?
    ) {
        // A null value adds no part at all, while an empty string is still sent as a field.
        if (value != null) {
            builder.addFormDataPart(name, value)
        }
    }

    /**
     * 添加文件部分
     */
    fun addFilePart(
        builder: MultipartBody.Builder,
        params: HashMap<String, String>,
        filePath: String,
        progressListener: ProgressRequestBody.Listener
    ) {
        // Every Throwable below is logged and swallowed, so the caller gets no signal. If a later
        // step fails, params may already hold the resource entry even though the builder has no
        // file part.
        try {
            var mediaType = ""
            var resourceType = ResourceType.UNKNOWN
            val file = File(filePath)
            // A missing file adds nothing and leaves params unchanged.
            if (file.exists()) {
                // The lowercased name drives the suffix match and is also the filename sent in the
                // part, so "Photo.JPG" is uploaded as "photo.jpg".
                val fullName = file.name.lowercase(Locale.getDefault())
                // Branches are tested from top to bottom and only the first match applies; for
                // example, "photo.jpg" stops at the .jpeg/.jpg branch with IMAGE.
                when {
                    fullName.endsWith(".jpeg") || fullName.endsWith(".jpg") -> {
                        mediaType = ""
                        resourceType = ResourceType.IMAGE
                    }
                    fullName.endsWith(".png") -> {
                        mediaType = ""
                        resourceType = ResourceType.IMAGE
                    }
                    fullName.endsWith("") -> {
                        mediaType = ""
                        resourceType = ResourceType.VIDEO
                    }
                    fullName.endsWith("") -> {
                        mediaType = ""
                        resourceType = ResourceType.AUDIO
                    }
                    fullName.endsWith(".wav") -> {
                        mediaType = ""
                        resourceType = ResourceType.AUDIO
                    }
                    fullName.endsWith("") -> {
                        mediaType = ""
                        resourceType = ResourceType.AUDIO
                    }
                    fullName.endsWith("") -> {
                        mediaType = ""
                        resourceType = ResourceType.AUDIO
                    }
                    fullName.endsWith("") -> {
                        mediaType = ""
                        resourceType = ResourceType.AUDIO
                    }
                    fullName.endsWith(".gif") -> {
                        mediaType = ""
                        resourceType = ResourceType.IMAGE
                    }
                    fullName.endsWith(".zip") -> {
                        mediaType = ""
                        resourceType = ResourceType.ZIP
                    }
                    fullName.endsWith("") -> {
                        mediaType = ""
                        resourceType = ResourceType.IMAGE
                    }
                }
                // Stores the chosen type's value() as a string under "resource" in the shared
                // params map.
                params["resource"] = resourceType.value().toString()
                // 创建文件请求体
                val fileBody = RequestBody.create(mediaType.toMediaTypeOrNull(), file)
                // 包装进度监听的请求体
                val progressBody = ProgressRequestBody(fileBody, progressListener)
                // 添加文件部分到multipart
                builder.addFormDataPart("file", fullName, progressBody)
            }
        } catch (ex: Throwable) {
            LogHub.mainLog().e(ex)
        }
    }

    /**
     * 拼接文件路径（自动处理分隔符）
     */
    fun joinPath(path1: String, path2: String): String {
        val separator = File.separator
        // The result always ends with a separator; with "/" as the separator, both "/a" and "/a/"
        // joined to "b" give "/a/b/". A leading separator on path2 is kept as it is.
        val tail = if (path1.endsWith(separator)) "$path2$separator" else "$separator$path2$separator"
        return path1 + tail
    }
}
