/*
 * Composable wrappers that draw an entrance banner. renderEntranceBubble runs the url through
 * plainUrl and hands it to the libx Entrance as its decoration, at a fixed height and side
 * padding. renderNicknameEntrance fills that banner with a nickname row.
 */
package com.synomex.base.decoration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.decor.Decoration
import com.synomex.base.ext.plainUrl
import libx.uikit.decorations.entrance.Entrance

/**
 * 入场 Bubble
 */
@Composable
fun renderEntranceBubble(
    modifier: Modifier,
    url : String,
    content: (@Composable () -> Unit)?
) {
    // 50.dp is the height, and the horizontal padding is 40.dp on each side.
    val heightPx = 50.dp

    val linkDecoration =  plainUrl(url)
    // A null content leaves the slot empty, because the lambda invokes content only when it is
    // set.
    Entrance(
        modifier = modifier,
        entrance = Decoration.TextDecoration(linkDecoration),
        height = heightPx,
        paddingStart = 40.dp,
        paddingEnd = 40.dp,
        content = { content?.invoke() }
    )
}


/**
 * nicknameEntrance 封装调用
 */
@Composable
fun renderNicknameEntrance(
    modifier: Modifier,
    url : String,
    wealthLevel: Int,
    nickname: String,
) {
    renderEntranceBubble(
        modifier = modifier,
        url = url,
    ) {
        NicknameRowContent(wealthLevel, nickname).Content()
    }
}
