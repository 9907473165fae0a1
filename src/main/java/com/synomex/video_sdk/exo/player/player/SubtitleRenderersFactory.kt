/*
 * Replaces the default set of text renderers with a single TextRenderer that has legacy subtitle
 * decoding enabled. Other renderer types still come from DefaultRenderersFactory.
 */
package com.synomex.video_sdk.exo.player.player

import android.content.Context
import android.os.Looper
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.text.TextRenderer

@UnstableApi
internal class SubtitleRenderersFactory(private val context: Context) : DefaultRenderersFactory(context) {
    override fun buildTextRenderers(
        context: Context,
        output: TextOutput,
        outputLooper: Looper,
        extensionRendererMode: Int,
        out: ArrayList<Renderer>
    ) {
        // 创建文本渲染器并启用legacy模式
        val textRenderer = TextRenderer(
            output,
            outputLooper
        ).apply {
            // 关键配置：启用legacy解码模式
            experimentalSetLegacyDecodingEnabled(true)
        }
        // This is the only text renderer added, and the superclass method is not called, so no
        // default text renderers are built. extensionRendererMode has no effect here.
        out.add(textRenderer)
    }
}
