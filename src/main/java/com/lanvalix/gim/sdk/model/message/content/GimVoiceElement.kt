/*
 * Represents a voice message element. Parsing the FileInfo2 body sets the file fields and marks
 * the clip downloaded when a matching local file exists, and updateFid rebuilds the body around a
 * new file ID.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.lanvalix.gim.sdk.im.MediaStorageDir
import com.lanvalix.gim.sdk.model.message.MediaDownloadStatus
import com.lanvalix.gim.sdk.model.message.VoiceEncodeType
import java.io.File
import app.chat.group.FileInfo2

class GimVoiceElement : GimBaseElement() {
    // 返回文件 ID
    var fId: String? = null
    var name: String? = null

    var type: Int = VoiceEncodeType.AAC.code
    var duration: Int = 0
    var size: Long = 0
    /**
     * Within this class only parseBodyAndBizExtData changes this, and only to DOWNLOADED.
     */
    var downloadStatus = MediaDownloadStatus.NOT_DOWNLOAD
    
    // 获取本地文件目录
    val localDir: String
        get() = MediaStorageDir.getStorageDirectoryPath()
    
    // 获取本地文件路径
    val localFilePath: String
        get() = localDir + localFileName(name)
    
    /**
     * Keeps only the last path component and yields null for "." or "..", so "a/b/c.aac" becomes
     * "c.aac".
     */
    private fun localFileName(fileName: String?): String? =
        fileName?.let { File(it).name }?.takeUnless { it == "." || it == ".." }
    
    override fun parseBodyAndBizExtData(body: ByteArray?, bizExtData: ByteArray?) {
        body?.let {
            val pb = FileInfo2.parseFrom(it)
            fId = pb.fid
            name = pb.name
            type = pb.type
            duration = pb.duration
            size = pb.size
            
            // 检查本地文件是否存在
            val localFile = File(localFilePath)
            // The length must match size too: with size 2048 and a 1024-byte file the status is
            // left unchanged. This runs after the assignments because localFilePath reads name.
            if (localFile.exists() && localFile.length() == size) {
                downloadStatus = MediaDownloadStatus.DOWNLOADED
            }
        }
    }
    
    /**
     * 更新 fId
     */
    fun updateFid(fid: String) {
        fId = fid
        
        // 更新 body 数据
        val builder = FileInfo2.newBuilder()
            .setFid(fid)
            .setName(name)
            .setType(type)
            .setDuration(duration)
            .setSize(size)
        
        updateElementData(builder.build().toByteArray())
    }
}
