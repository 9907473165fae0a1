package com.synomex.base.log

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Wraps a file part and tells [listener] whether all of it was written to the connection.
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val listener: Listener
) : RequestBody() {

    fun interface Listener {
        fun onUploaded(uploaded: Boolean)
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        try {
            delegate.writeTo(sink)
        } catch (e: IOException) {
            listener.onUploaded(false)
            throw e
        }
        listener.onUploaded(true)
    }
}
