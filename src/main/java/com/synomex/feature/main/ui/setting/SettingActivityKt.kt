/*
 * Lets Compose settings screens reuse View-based widgets: a toolbar with back button and title,
 * and rows built on MeRowItemView. Each row resolves its string resource during composition,
 * builds the view once in the factory with that title, and applies extra content in update, which
 * reruns on recomposition. A Compose clickable modifier on the wrapper handles taps on the whole
 * row.
 */
package com.synomex.feature.main.ui.setting

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.synomex.LayoutIds
import com.synomex.databinding.LayoutCommonToolBarBinding
import com.synomex.feature.main.ui.me.widget.MeRowItemView

@Composable
fun CommonBar(title: String) {
    // The context is captured from composition. If it is not itself an Activity, the as? cast
    // yields null and back does nothing.
    val ctx = LocalContext.current
    AndroidView(
        factory = {
            LayoutInflater.from(it).inflate(LayoutIds.LAYOUT_COMMON_TOOL_BAR, null, false).run {
                LayoutCommonToolBarBinding.bind(this).run {
                    // Back closes the hosting activity, if any
                    ivBack.setOnClickListener { (ctx as? Activity)?.finish() }
                    // The factory runs only once, so a later change to title does not reach the
                    // view.
                    tvTitle.text = title
                    tvTitle.setTextColor(Color.WHITE)
                }
                this
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
    )
}

@Composable
fun MeRowItemViewCompose(
    @StringRes text: Int,
    arrowContent: String = "",
    click: (() -> Unit)? = null
) {
    // The title is applied only in the factory, so a changed text resource is not shown after the
    // first composition.
    val title = stringResource(text)
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = {
                click?.invoke()
            }),
        factory = { MeRowItemView(it).apply { setText(title) } },
        update = {
            if (arrowContent.isNotEmpty()) it.setArrowContent(arrowContent)
        }
    )
}

/**
 * This overload is picked over the one above when the second positional argument is a lambda
 * rather than a String.
 */
@Composable
fun MeRowItemViewCompose(
    @StringRes text: Int,
    click: (() -> Unit)? = null,
    content: String = ""
) {
    val title = stringResource(text)
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = {
                click?.invoke()
            }),
        factory = { MeRowItemView(it).apply { setText(title) } },
        update = {
            if (content.isNotEmpty()) it.setTextContent(content)
        }
    )
}

@Composable
fun RewardMeRowItemView(@StringRes text: Int, click: () -> Unit) {
    val title = stringResource(text)
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = {
               click()
            }),
        factory = { MeRowItemView(it).apply { setText(title) } },
        update = {
            it.setRewardClickListener { click() }
        }
    )
}
