/*
 * Shows a PK rank list inside a bottom sheet. PrileTecDialog wraps PrileTecPanel in a
 * BottomDialog, and dismissing the sheet asks the view model to hide the rank dialog. The panel
 * reads the dialog state and stream status from the view model. It builds a paged rank list for
 * the current look target and picks a header image and title for that target and the text
 * direction. It then passes the list, the PK stage and the apply and balance callbacks to
 * PkRankList.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.presentation.screen.liveGaldeTo.widget.PkRankList
import com.obronix.av.room.presentation.viewmodel.PkRankPagingSourceFactory
import com.synomex.base.ext.compose.isRtl
import com.synomex.base.widget.dialog.BottomDialog
import com.synomex.base.widget.dialog.DialogConfig
import app.priletec.state.PKStageState

/**
 * PK榜单展示
 */
@Composable
private fun PrileTecPanel(
    viewModels: CylaRaViewModels
) {
    //PkRank页面
    val pkViewModel = viewModels.prileTecViewModel
    val pkRankDialogState = pkViewModel.pkRankDialogStateFlow.collectAsStateWithLifecycle()
    //主播/观众
    val target = pkRankDialogState.value.lookTarget
    val streamStatusState = pkViewModel.streamStatusFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    //分页
    val pkRankList = remember {
        // Pages hold 30 items, and the next page is requested once the list is within 10 items of
        // the end of the loaded data. cachedIn keeps the loaded pages in the view model scope. The
        // remember has no key, so the pager is built once and keeps the target value read at first
        // composition.
        Pager(
            PagingConfig(pageSize = 30, prefetchDistance = 10),
            pagingSourceFactory = PkRankPagingSourceFactory(pkViewModel, target)
        ).flow.cachedIn(pkViewModel.viewModelScope)
    }.collectAsLazyPagingItems()
    val state = pkViewModel.streamStatusFlow.collectAsStateWithLifecycle()

    // The panel is 528dp tall, with only the top corners rounded. The clip makes the full-width
    // header image follow those corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(528.dp)
            .background(
                color = colorResource(R.color.bg_tertiary),
                shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
            .clip(
                RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
            )
    ) {
        val modifier = Modifier
            .fillMaxWidth()

        // Four drawables cover the cases: audience or anchor, each in a left-to-right and a
        // right-to-left version.
        val iconType = if (target) {
            if (isRtl()) {
                painterResource(id = R.drawable.pk_rank_record_audience_rtl)
            } else {
                painterResource(id = R.drawable.pk_rank_record_audience)
            }
        } else {
            if (isRtl()) {
                painterResource(id = R.drawable.pk_rank_record_anchor_rtl)
            } else {
                painterResource(id = R.drawable.pk_rank_record_anchor)
            }
        }

        Image(
            painter = iconType,
            contentDescription = "",
            modifier = modifier,
            contentScale = ContentScale.FillWidth
        )

        // Box stacks its children, so this column draws the title and the list on top of the
        // header image.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Box(modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(), contentAlignment = Alignment.Center) {
                val text =
                    if (target) stringResource(R.string.audience_pk_record) else stringResource(R.string.anchor_pk_record)
                Text(
                    text = text,
                    color = colorResource(id = R.color.gray_4),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Box(modifier = Modifier.fillMaxWidth()) {
                val model = state.value
                val isBroadcaster = viewModels.activity.roomViewModel.isBroadcaster()
                // Applying is allowed only while the stream's PK stage is PKStageState.Playing.
                val canApply = streamStatusState.value.stage is PKStageState.Playing

                PkRankList(
                    Modifier,
                    pkRankList,
                    model.stage,
                    isBroadcaster,
                    target,
                    canApply,
                    onApplySingleEvent = remember(pkViewModel, viewModels) {
                        {
                            // applyPk is given the whole view model bundle, not only the PK view
                            // model.
                            pkViewModel.applyPk(viewModels)
                        }
                    },
                    onBalancePageNavigationClick = remember(context) {
                        { source ->
                            context.navigateToBalancePage(source)
                        }
                    }
                )

            }
        }
    }
}

/**
 * pk弹窗
 */
@Composable
internal fun PrileTecDialog(viewModels: CylaRaViewModels) {
    val pkViewModel = viewModels.prileTecViewModel
    // The transparent dialog background lets the panel's own rounded tertiary background show as
    // the sheet's shape.
    BottomDialog(
        onDismissRequest = remember(pkViewModel) {
            {
                pkViewModel.hidePkRankDialog()
            }
        },
        dialogConfig = DialogConfig(
            backgroundColor = Color.Transparent,
        ),
        content = { PrileTecPanel(viewModels) }
    )
}
