/*
 * Turns a text decoration into a three-part frame drawn around caller content. Entrance keeps a
 * nullable EntranceModel per entrance.value. It looks in DecorationCache first. On a miss it
 * downloads the decoration on the IO dispatcher, finds where image2.9.png lives and picks the left
 * and right cap images, then caches the result. Until a model exists, or when resolving fails, the
 * content is shown in a plain Box. Once a model exists, EntranceContent lays out the left cap, a
 * stretched nine-patch background, the right cap and the padded content in one ConstraintLayout.
 */
package libx.uikit.decorations.entrance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.decor.Decoration
import app.decor.DecorationDefaults
import app.decor.FileFinder
import app.decor.cache.DecorationCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libx.uikit.ext.autoMirror
import libx.uikit.ninepatch.compose.NinePatchImage

/**
 * 带框效果的Entrance
 *
 * @param entrance 用来指定动态框的url
 */

@Composable
fun Entrance(
    modifier: Modifier,
    entrance: Decoration.TextDecoration,
    height: Dp = 48.dp,
    paddingStart: Dp = 45.dp,
    paddingEnd: Dp = 45.dp,
    content: @Composable () -> Unit = {},
) {
    // State is keyed on entrance.value, so a new value starts again from null and shows the plain
    // content until it resolves.
    var entranceModel by remember(entrance.value) { mutableStateOf<EntranceModel?>(null) }
    LaunchedEffect(entrance.value) {
        // 去缓存中获取
        entranceModel = DecorationCache.entranceCache[entrance.value]
        // A cache hit skips the download entirely; a miss leaves the state null while the IO work
        // runs.
        if (entranceModel != null) return@LaunchedEffect

        // The block's value is the model or null: null when fetchFile returns null, no
        // image2.9.png path is found, or an exception is caught.
        withContext(Dispatchers.IO) {
            DecorationDefaults.fileDownloader.fetchFile(entrance)?.let {
                try {
                    val path = FileFinder.findFile(it.path, "image2.9.png")
                    if (path.isEmpty()) {
                        DecorationDefaults.logger.warn("toEntranceModel can't find entrance effect resource:${it.path}")
                        return@withContext null
                    }
                    // The path is listed as a directory; list() gives null if that fails, and both
                    // caps then fall back to the png names.
                    val fileNames = File(path).list()
                    // Example: a folder holding image1.webp and image3.png gives left image1.webp
                    // and right image3.png; the right name is chosen as the fallback whether or
                    // not that file exists.
                    val leftImage = fileNames?.firstOrNull { p: String -> p == "image1.webp" } ?: "image1.png"
                    val rightImage = fileNames?.firstOrNull { p: String -> p == "image3.webp" } ?: "image3.png"
                    val model = EntranceModel(path, leftImage = leftImage, rightImage = rightImage)
                    DecorationDefaults.logger.info("toEntranceModel create one:${model}")
                    model
                } catch (e: Exception) {
                    e.printStackTrace()
                    DecorationDefaults.logger.error("toEntranceModel failed: ${it.name} ${e.message}")
                    null
                }
            }
        }.let { model ->
            if (model != null) DecorationCache.entranceCache.put(entrance.value, model)
            // Only non-null models are cached, so a failed resolve is tried again the next time
            // this key's effect runs.
            entranceModel = model
        }
        DecorationDefaults.logger.debug("Entrance", "Entrance: ${entrance.value}")
    }

    // Copied to a local val so the delegated state can be smart-cast and read once for this
    // composition.
    val currentModel = entranceModel
    if (currentModel != null) {
        EntranceContent(modifier, currentModel, height, paddingStart, paddingEnd, content)
    } else {
        Box(modifier = modifier) {
            content.invoke()
        }
    }
}

@Composable
fun EntranceContent(
    modifier: Modifier = Modifier,
    entranceModel: EntranceModel,
    contentHeight: Dp,
    paddingStart: Dp,
    paddingEnd: Dp,
    content: @Composable () -> Unit,
) {
    // Every child is linked to parent top and bottom, so all of them share this fixed height.
    ConstraintLayout(modifier = modifier.height(contentHeight)) {
        val (ivLeft, ivBackground, ivRight, realContent) = createRefs()

        DecorationDefaults.imageLoader.loadImage(
            Modifier.autoMirror().fillMaxSize().aspectRatio(1.48f).constrainAs(ivLeft) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            "${entranceModel.path}${File.separator}${entranceModel.leftImage}",
            "left",
            ContentScale.FillBounds,
        )

        // Emitted after the left cap and before the right cap, so the caps are drawn over the
        // background where they overlap.
        NinePatchImage(
            Modifier.fillMaxSize().constrainAs(ivBackground) {
                // The background spans only the content's horizontal extent, not the full width;
                // fillToConstraints stretches the nine-patch between those edges.
                start.linkTo(realContent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(realContent.end)
                width = Dimension.fillToConstraints
            },
            "${entranceModel.path}${File.separator}image2.9.png",
        )

        DecorationDefaults.imageLoader.loadImage(
            Modifier.autoMirror().fillMaxSize().aspectRatio(0.96f).constrainAs(ivRight) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            "${entranceModel.path}${File.separator}${entranceModel.rightImage}",
            "right", ContentScale.FillBounds,
        )

        Box(
            modifier = Modifier.constrainAs(realContent) {
                // Content is inset from the parent edges by the paddings, 45dp each by default,
                // leaving room beside it for the caps.
                start.linkTo(parent.start, paddingStart)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end, paddingEnd)
            },
        ) {
            content.invoke()
        }
    }
}
