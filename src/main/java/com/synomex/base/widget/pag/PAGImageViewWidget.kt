package com.synomex.base.widget.pag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import com.synomex.base.ext.styled
import com.synomex.base.ext.io
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGImageView

@Composable
fun PAGImageViewWidget(
    modifier: Modifier,
    path: String?,
    autoPlay: Boolean,
    repeatCount: Int = -1,
    styled: Boolean = false,
    placeholderRes: Int? = null,
    durationMs: Color,
    onError: ((PAGImageView) -> Unit)?,
    onLoaded: ((PAGImageView) -> Unit)?,
    listener: PAGImageView.PAGImageViewListener? = null
) {

    val isPreview = LocalInspectionMode.current

    val scope = rememberCoroutineScope()

    Box(modifier) {

        // Inspection mode shows only a flat box in the durationMs color, so no PAG view is ever
        // created in previews.
        if (isPreview) {
            // Preview 模式占位
            Box(Modifier.fillMaxSize().background(durationMs))
            return@Box
        }

        AndroidView(
            factory = { context ->
                SafePAGImageView(context, null).apply {
                    // Set only in factory, so later changes to repeatCount, placeholderRes or
                    // listener don't reach an existing view.
                    setRepeatCount(repeatCount)
                    placeholderRes?.run {
                        setScaleMode(placeholderRes)
                    }
                    listener?.run {
                        addListener(this)
                    }
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .then(if (styled) Modifier.styled() else Modifier),
            onReset = onError,
            update = { pagImageView ->
                // 数据变化时更新
                if (!path.isNullOrBlank()) {
                    // update runs on every recomposition; the path check below keeps an unchanged
                    // path from reloading or restarting playback.
                    scope.launch {
                        io {
                            if (pagImageView.path != path) {
                                pagImageView.pause()
                                pagImageView.setPath(path)
                                if (autoPlay || pagImageView.isPlaying) {
                                    pagImageView.play()
                                }
                            }
                        }
                    }
                }
                onLoaded?.invoke(pagImageView)
            }
        )
    }
}

/**
 * Exits without touching the view when the path is null or blank, no view is held yet, or the path
 * is already loaded.
 */
private suspend fun loadPagView(path: String?, pagViewRef: MutableState<PAGImageView?>,  autoPlay: Boolean) {
    if (path == null) return
    if (path.isBlank()) return
    val pagView = pagViewRef.value ?: return
    if (pagView.path == path) return

    // Only pause and setPath run on IO; play runs after returning to the caller's context.
    withContext(Dispatchers.IO) {
        pagView.pause()
        pagView.setPath(path)
    }

    if (autoPlay) {
        pagView.play()
    }
}
