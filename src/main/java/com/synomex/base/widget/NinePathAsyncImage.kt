/*
 * Composables that show nine-patch images in Android ImageViews through AndroidView, and wrappers
 * that place content over them in a ConstraintLayout. One path builds the view from a resource id.
 * The async path creates a plain ImageView, stores it in a remembered state holder, and later
 * gives it a drawable that a LaunchedEffect loads from a string source. The resource widget sizes
 * the image to its content box, while the async widget stretches the image over the whole layout.
 */
package com.synomex.base.widget

import android.content.Context
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.miledex.ui.android.ninepatch.NinePatchUtils
import com.synomex.base.ext.mirrorInRtl

@Composable
fun NinePathImage(
    modifier: Modifier,
    index: Int,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY,
) {
    val imageViewRef = remember { mutableStateOf<ImageView?>(null) }
    AndroidView(
        modifier = modifier,
        factory = remember(index, scaleType) {
            fun(
                ctx: Context,
            ): ImageView {
                return NinePatchUtils.createNinePatchImageView(
                    context = ctx,
                    resourceId = index,
                    paint = null,
                    alpha = null
                )
                    .apply {
                        this.scaleType = scaleType
                        imageViewRef.value = this
                    }
            }
        },
    )
}

@Composable
fun AsyncNinePathImageView(
    modifier: Modifier,
    src: String,
    cf: ColorMatrixColorFilter? = null,
) {
    val context = LocalContext.current
    val imageViewRef = remember { mutableStateOf<ImageView?>(null) }
    // Keyed only on src: a new src cancels any running load and starts another, while a change to
    // cf alone does not rerun it.
    LaunchedEffect(key1 = src) {
        val ninePatchDrawable =
            NinePatchUtils.ninePatchDrawable(context, src, true)
        // The filter is set only when both cf and the loaded drawable are non-null.
        cf?.let { ninePatchDrawable?.colorFilter = cf }
        // This reaches the view through the holder that the factory below fills.
        imageViewRef.value?.setImageDrawable(ninePatchDrawable)
    }

    AndroidView(
        factory = { ImageView(it).apply { imageViewRef.value = this } },
        modifier = modifier
            .mirrorInRtl()
            .fillMaxSize(),
    )
}

// Draws the nine-patch resource behind the content, stretched to the content's bounds.
@Composable
fun NinePathWidget(
    modifier: Modifier,
    background: Int,
    mirrorWhenRtl: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        val (iv, widgetBox) = createRefs()
        // Mirroring applies only to the background image, never to the content.
        val imageModifier = if (mirrorWhenRtl) Modifier.mirrorInRtl() else Modifier
        // ReferenceConstraints pins the image to the content box's edges, so the background takes
        // the content's size. It is remembered per widgetBox to reuse one lambda.
        NinePathImage(
            modifier = imageModifier.constrainAs(iv, remember(widgetBox) { ReferenceConstraints(widgetBox) }),
            index = background
        )
        // The content is centered in the parent, and the layout wraps it, which gives the
        // background its bounds.
        Box(modifier = Modifier.constrainAs(widgetBox, ParentConstraints.Instance)) {
            content()
        }
    }
}

@Composable
fun AsyncNinePathWidget(
    modifier: Modifier,
    src: String,
    cf: ColorMatrixColorFilter? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        val (iv, widgetBox) = createRefs()
        AsyncNinePathImageView(
            modifier = Modifier.constrainAs(iv) {
                // Unlike NinePathWidget, the image spans the whole parent and not just the content
                // box.
                linkTo(parent.start, parent.top, parent.end, parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            src = src,
            cf = cf
        )
        Box(modifier = Modifier.constrainAs(widgetBox) { centerTo(parent) }) {
            content()
        }
    }
}
