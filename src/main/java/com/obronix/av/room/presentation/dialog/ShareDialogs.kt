/*
 * Shows the room share bottom sheet, driven entirely by the share view model's flows.
 * LiveShareDialog collects the sharing flag and item list with lifecycle awareness, starts
 * collectShareUrls, and composes a BottomDialogLayer holding ShareSheet only while the flag is
 * true. ShareSheet puts a title bar above a horizontal row of ShareItem cells. Tapping a cell
 * calls onShareClicked and then emits false to close the sheet. ShareItem sizes each cell from the
 * screen width.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.R
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.widget.compose.BottomDialogLayer
import com.synomex.base.widget.compose.ColorTokens

@Composable
fun LiveShareDialog(viewModels: CylaRaViewModels) {
    val viewModel = viewModels.shareRoomViewModel
    val context = LocalContext.current
    // Called without an initial value, so isSharingFlow has to be a StateFlow, and its current
    // value is used on the first frame.
    val isSharing by viewModel.isSharingFlow.collectAsStateWithLifecycle()
    // Until the first emission, shareItems is an empty list and the row shows no cells.
    val shareItems by viewModel.shareItemsFlow.collectAsStateWithLifecycle(initialValue = arrayListOf())

    // Keyed on viewModel and context, so collection restarts if either changes and is cancelled
    // when this composable leaves composition.
    LaunchedEffect(viewModel, context) {
        collectShareUrls(viewModel, context)
    }

    // Both dismiss paths emit false into isSharing rather than hiding the dialog locally, so
    // the flow stays the only thing deciding visibility.
    if (isSharing) {
        // Inside this if, isSharing is always true; a false value removes the whole layer from
        // composition instead.
        BottomDialogLayer(
            isSharing,
            onDismiss = { viewModel.isSharing.tryEmit(false) },
        ) {
            ShareSheet(
                shareItems = shareItems,
                onItemClick = { item -> viewModel.onShareClicked(item) },
                onDismissRequest = { viewModel.isSharing.tryEmit(false) },
            )
        }
    }
}

@Composable
fun ShareItem(
    shareInfo: ShareItemInfo?,
    onClick: (ShareItemInfo) -> Unit
) {
    // A null entry renders nothing and takes no space in the row.
    if (shareInfo != null) {
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        // For example, with screenWidthDp of 360 each cell is (360 − 8) / 4.5 ≈ 78.2 dp, so four
        // cells and half of a fifth fill the width.
        val itemWidth = (screenWidth - 8) / 4.5f

        Column(
            modifier = Modifier
                .width(itemWidth.dp)
                .padding(start = 8.dp)
                .clickable { onClick(shareInfo) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(shareInfo.icon),
                contentDescription = "ic",
                modifier = Modifier.size((itemWidth * 56 / 80).dp)
            )
            Text(
                text = stringResource(shareInfo.title),
                color = colorResource(R.color.neutrals7),
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

@Composable
fun ShareSheet(
    shareItems: List<ShareItemInfo>,
    onItemClick: (ShareItemInfo) -> Unit,
    onDismissRequest: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.color,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            )
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.share_to),
                color = colorResource(R.color.neutrals10),
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
        }
        // The minimum height keeps the sheet's layout from collapsing while the item list is
        // empty.
        LazyRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .heightIn(min = 78.dp)
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            items(items = shareItems) { item ->
                ShareItem(
                    shareInfo = item,
                    onClick = {
                        onItemClick(item)
                        onDismissRequest()
                    }
                )
            }
        }
        // The column's navigation bar padding is applied outside its content, so this 8 dp sits
        // above that inset.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
