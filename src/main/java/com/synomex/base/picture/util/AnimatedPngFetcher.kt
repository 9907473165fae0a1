/*
 * Lets Coil decode animated PNG files into APNGDrawable. The factory opens the source file and
 * asks APNGParser whether it is an APNG. Only then does it return a decoder; otherwise it returns
 * null, so Coil can fall through to its other decoders. The decoder reads the file again by path
 * and wraps the resulting drawable in a DecodeResult.
 */
package com.synomex.base.picture.util

import app.log.LogHub
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.fetch.SourceResult
import coil.request.Options
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGParser
import com.github.penfeizhou.animation.io.StreamReader
import java.io.FileInputStream
import java.io.IOException
import coil.ImageLoader as CoilImageLoader

/**
 * 识别 APNG 文件并将其解码为 [APNGDrawable] 的 Decoder。
 */
class AnimatedPngFetcher(private val source: ImageSource) : Decoder {

    override suspend fun decode(): DecodeResult {
        val filePath = source.file().toString()
        // false reports the result to Coil as not sampled.
        return DecodeResult(APNGDrawable.fromFile(filePath), false)
    }

    class AnimatedPngFactory : Decoder.Factory {
        override fun create(
            result: SourceResult,
            options: Options,
            imageLoader: CoilImageLoader,
        ): Decoder? {
            var isApng = false
            var inputStream: FileInputStream? = null
            val filePath = result.source.file().toString()
            try {
                inputStream = FileInputStream(filePath)
                val streamReader = StreamReader(inputStream)
                isApng = APNGParser.isAPNG(streamReader)
            } catch (e: Exception) {
                // Any failure while opening or sniffing the file, such as a missing path, counts
                // as not APNG instead of failing the request.
                isApng = false
            } finally {
                // The stream is closed in finally, whether sniffing succeeded or threw. A close
                // error is only printed and does not change isApng.
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (isApng) {
                LogHub.getInstance().d("AnimatedPngDecoder create:istrue $isApng ")
            }
            return if (isApng) AnimatedPngFetcher(result.source) else null
        }
    }
}
