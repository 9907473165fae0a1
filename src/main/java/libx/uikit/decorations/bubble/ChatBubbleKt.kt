/*
 * Wraps composable content in a chat-bubble decoration loaded from files on disk. ChatBubble turns
 * a decoration value into a ChatBubbleCfg, first from DecorationCache.bubbleCache and otherwise by
 * fetching the files on the IO dispatcher, parsing bubble_android.json with Gson and checking that
 * the background image exists. The result is kept in remembered state keyed by bubble.value.
 * BubbleContent then draws a plain Box when there is no config, or works out inner padding and
 * outer margin from the config and passes both to NinePathBubbleWidget. That widget stacks a
 * nine-patch background, up to four corner images and the content inside one ConstraintLayout.
 */
package libx.uikit.decorations.bubble

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.decor.Decoration
import app.decor.DecorationDefaults
import app.decor.FileFinder
import app.decor.cache.DecorationCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libx.uikit.ext.FixedLtrLayout
import libx.uikit.ninepatch.compose.NinePatchImage
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Picks a plain Box using defaultModifier when chatBubble is null, and the decorated widget
 * otherwise; a caller-supplied contentPadding or contentMargin replaces the value that would be
 * derived from the config.
 */
@Composable
fun BubbleContent(
    modifier: Modifier = Modifier,
    defaultModifier: Modifier,
    chatBubble: ChatBubbleCfg?,
    contentPadding: PaddingValues?,
    contentMargin: PaddingValues?,
    content: @Composable BoxScope.() -> Unit
) {
    if (chatBubble == null) {
        Box(modifier = defaultModifier) {
            content()
        }
    } else {
        // Indices 0 to 3 of bubblePadding map to start, top, end and bottom; sideInset gives 0.dp
        // for any index the list does not reach.
        val padding =
            contentPadding ?: PaddingValues(
                start = chatBubble.sideInset(0),
                top = chatBubble.sideInset(1),
                end = chatBubble.sideInset(2),
                bottom = chatBubble.sideInset(3)
            )
        // The margin leaves room for corner images that their offsets push outside the bubble. For
        // example, a top-left offsetX of -6 and a bottom-left offsetX of -4 give minX -6 and a
        // start margin of 6.dp. A missing corner counts as 0. Because abs is taken, a positive
        // left offset of 5 also gives a 5.dp start margin.
        val margin =
            contentMargin ?: run {
                val topLeft = chatBubble.findBubble(BubbleLocate.TOP_LEFT)
                val topRight = chatBubble.findBubble(BubbleLocate.TOP_RIGHT)
                val bottomLeft = chatBubble.findBubble(BubbleLocate.BOTTOM_LEFT)
                val bottomRight = chatBubble.findBubble(BubbleLocate.BOTTOM_RIGHT)
                val minX = min(topLeft?.offsetX ?: 0f, bottomLeft?.offsetX ?: 0f)
                val maxX = max(topRight?.offsetX ?: 0f, bottomRight?.offsetX ?: 0f)
                val minY = min(topLeft?.offsetY ?: 0f, topRight?.offsetY ?: 0f)
                val maxY = max(bottomLeft?.offsetY ?: 0f, bottomRight?.offsetY ?: 0f)
                PaddingValues(
                    start = abs(minX).dp,
                    top = abs(minY).dp,
                    end = abs(maxX).dp,
                    bottom = abs(maxY).dp,
                )
            }
        NinePathBubbleWidget(modifier, chatBubble, padding, margin, content)
    }
}

@Composable
fun ChatBubble(
    modifier: Modifier,
    defaultModifier: Modifier = modifier,
    bubble: Decoration.TextDecoration2,
    contentPadding: PaddingValues? = null,
    contentMargin: PaddingValues? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // remember is keyed on bubble.value, so a new value resets the state to null and the plain
    // default Box shows until the new config loads.
    val chatBubble = remember(bubble.value) { mutableStateOf<ChatBubbleCfg?>(null) }
    // The effect restarts whenever bubble.value changes. A blank value clears the config without
    // any lookup.
    LaunchedEffect(bubble.value) {
        if (bubble.value.isBlank()) {
            chatBubble.value = null
        } else {
            // On a cache hit the effect returns early and skips all file IO.
            chatBubble.value = DecorationCache.bubbleCache.get(bubble.value)
            if (chatBubble.value != null) {
                return@LaunchedEffect
            }
            // File fetching and parsing run on the IO dispatcher. A null fetch result, a failed
            // check or any exception all end in null.
            val cfg = withContext(Dispatchers.IO) {
                val json = DecorationDefaults.fileDownloader.fetchFile(bubble)
                json?.let {
                    try {
                        val path = json.path
                        // The directory holding bubble_android.json is found under the fetched
                        // path and passed to toChatBubbleCfg, and the JSON file is then opened
                        // inside it.
                        val jsonFilePath = FileFinder.findFile(path, "bubble_android.json")
                        val file =
                            File(
                                jsonFilePath + File.separator + "bubble_android.json"
                            )
                        val jsonReader =
                            InputStreamReader(FileInputStream(file), Charsets.UTF_8)
                        // use closes the reader even if Gson throws while parsing.
                        val tx = jsonReader.use { Gson().fromJson(it, ChatBubbleDto::class.java) }
                            .toChatBubbleCfg(jsonFilePath)
                        //验证
                        if (File(tx.path, tx.bubbleName).exists()) {
                            return@withContext tx
                        }
                        // This line runs only when the background image named by the config is
                        // missing; the config is dropped and null is returned, so nothing is
                        // cached.
                        DecorationDefaults.logger.warn("toChatBubble: verify failed ${tx.path}")
                    } catch (ex: Exception) {
                        // The exception is logged and swallowed, and control falls through to the
                        // null result.
                        DecorationDefaults.logger.error("Utils", "toChatBubble: ${ex.message}")
                    }
                }
                return@withContext null
            }
            // Only configs that load successfully are cached, so a failed value is tried again the
            // next time the effect runs for it.
            cfg?.let {
                DecorationCache.bubbleCache.put(bubble.value, it)
            }
            // Setting the state triggers recomposition, which passes the loaded config, or null,
            // to BubbleContent.
            chatBubble.value = cfg
        }
    }
    // BubbleContent is called on every composition, so content shows at once with the default
    // layout and switches to the bubble when the state fills in.
    BubbleContent(modifier, defaultModifier, chatBubble.value, contentPadding, contentMargin, content)
}

@Composable
fun NinePathBubbleWidget(
    modifier: Modifier,
    chatBubble: ChatBubbleCfg,
    contentPadding: PaddingValues,
    contentMargin: PaddingValues,
    content: @Composable BoxScope.() -> Unit
) {
    // The margin is applied outside the ConstraintLayout, so corner images offset beyond the
    // background still fall within this Box's bounds.
    Box(modifier.padding(contentMargin)) {
        FixedLtrLayout {
            ConstraintLayout {
                // Six references: the background, the content and one for each corner image.
                val (bg, contentRef, topStart, topEnd, bottomStart, bottomEnd) = createRefs()
                // The background is stretched to the parent on all four sides, so it takes
                // whatever size the other children, mainly the content box, give the layout.
                NinePatchImage(
                    modifier = Modifier.constrainAs(bg) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    src = "${chatBubble.path}${File.separator}${chatBubble.bubbleName}"
                )
                // Each corner image is sized from sizeWidth and sizeHeight and pinned to its
                // corner of the background. It is then shifted by offsetX and offsetY, which moves
                // where it is drawn but not its constraint anchor.
                chatBubble.findBubble(BubbleLocate.TOP_LEFT)?.let { bubble ->
                    DecorationDefaults.imageLoader.loadImage(
                        modifier = Modifier
                            .width(bubble.sizeWidth.dp)
                            .height(bubble.sizeHeight.dp)
                            .offset(
                                bubble.offsetX.dp,
                                bubble.offsetY.dp
                            )
                            .constrainAs(topStart) {
                                top.linkTo(bg.top)
                                start.linkTo(bg.start)
                            },
                        "${chatBubble.path}${File.separator}${bubble.name}",
                        contentDescription = "topStart",
                        contentScale = ContentScale.Fit
                    )
                }
                // Same as the top-left image, but anchored to the top and end of the background.
                chatBubble.findBubble(BubbleLocate.TOP_RIGHT)?.let { bubble ->
                    DecorationDefaults.imageLoader.loadImage(
                        modifier = Modifier
                            .width(bubble.sizeWidth.dp)
                            .height(bubble.sizeHeight.dp)
                            .offset(
                                bubble.offsetX.dp,
                                bubble.offsetY.dp
                            )
                            .constrainAs(topEnd) {
                                top.linkTo(bg.top)
                                end.linkTo(bg.end)
                            },
                        "${chatBubble.path}${File.separator}${bubble.name}",
                        contentDescription = "topEnd",
                        contentScale = ContentScale.Fit
                    )
                }
                // Anchored to the bottom and start of the background.
                chatBubble.findBubble(BubbleLocate.BOTTOM_LEFT)?.let { bubble ->
                    DecorationDefaults.imageLoader.loadImage(
                        modifier = Modifier
                            .width(bubble.sizeWidth.dp)
                            .height(bubble.sizeHeight.dp)
                            .offset(
                                bubble.offsetX.dp,
                                bubble.offsetY.dp
                            )
                            .constrainAs(bottomStart) {
                                bottom.linkTo(bg.bottom)
                                start.linkTo(bg.start)
                            },
                        "${chatBubble.path}${File.separator}${bubble.name}",
                        contentDescription = "bottomStart",
                        contentScale = ContentScale.Fit
                    )
                }
                // Anchored to the bottom and end of the background.
                chatBubble.findBubble(BubbleLocate.BOTTOM_RIGHT)?.let { bubble ->
                    DecorationDefaults.imageLoader.loadImage(
                        modifier = Modifier
                            .width(bubble.sizeWidth.dp)
                            .height(bubble.sizeHeight.dp)
                            .offset(
                                bubble.offsetX.dp,
                                bubble.offsetY.dp
                            )
                            .constrainAs(bottomEnd) {
                                bottom.linkTo(bg.bottom)
                                end.linkTo(bg.end)
                            },
                        "${chatBubble.path}${File.separator}${bubble.name}",
                        contentDescription = "bottomEnd",
                        contentScale = ContentScale.Fit
                    )
                }
                // The content is centred in the parent, and the padding sits inside its box, so
                // bubblePadding keeps the content inset from the nine-patch edges.
                Box(
                    modifier = Modifier
                        .padding(contentPadding)
                        .constrainAs(contentRef) {
                            centerTo(parent)
                        }
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Divides the padding entry at index by 3 and clamps the result at zero. For example, [30, 12, 30,
 * 12] gives 10.dp at index 0 and 4.dp at index 1. A negative entry such as -6 gives 0.dp, and
 * index 3 on a three-entry list also gives 0.dp.
 */
private fun ChatBubbleCfg.sideInset(index: Int): Dp {
    return if (bubblePadding.size <= index) {
        0.dp
    } else {
        (bubblePadding[index].toFloat() / 3f).dp.coerceAtLeast(0.dp)
    }
}
