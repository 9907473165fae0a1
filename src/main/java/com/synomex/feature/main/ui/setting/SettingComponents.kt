package com.synomex.feature.main.ui.setting

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.synomex.feature.abinfo.AbInfoCallback
import view.ContentTextUpdater
import view.TitleViewFactory

/**
 * content may be null or empty. It is passed straight to the updater.
 */
@Composable
fun SettingItem(@StringRes title: Int, content: String? = "", onClick: () -> Unit){
    val titleText = stringResource(title)
    AndroidView(
        factory = remember(titleText) { TitleViewFactory(titleText, 4) },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight().clickable {
                onClick()
            },
        update = remember(content) { ContentTextUpdater(content, 2) },
    )
}


@Composable
fun SettingTitleText(title: String){
    val context = LocalContext.current
    AndroidView(
        factory = remember(title, context) { { it: android.content.Context -> AbInfoCallback(title, context, 1).invoke(it) as android.view.View } },
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
    )
}
