package com.synomex.feature.video.ui.dialog

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel

/**
 * The watch-together sheet, shown while the view model's panel is open. It lists nobody: the tree
 * holds no source of watch-together entries, so the sheet gives its hint and its empty line.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TogetherWatchDialog(viewModel: TogetherWatchViewModel) {
    val cid = viewModel.panelCid.collectAsState().value ?: return
    ModalBottomSheet(
        onDismissRequest = { viewModel.closeTogetherPanel() },
        containerColor = Color(0xFF1A1A1A),
    ) {
        LazyColumn {
            item(key = "hint$cid", content = ComposableSingletonsTogetherWatchDialogKt.`lambda-hint`)
            item(content = ComposableSingletonsTogetherWatchDialogKt.`lambda-emptyText`)
        }
    }
}
