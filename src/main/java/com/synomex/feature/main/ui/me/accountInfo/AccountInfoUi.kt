/*
 * Builds the account info screen from the view model's UI state. AccountInfoPage places a back
 * button above a rounded, faintly tinted LazyColumn and fills it through AccountInfoListLambda.
 * The list it passes is sorted by AccountItemComparator, in ascending typeIndex order.
 * AccountInfoRow draws one entry as an icon, a title and a status text, with an end arrow only
 * when the entry is unbound. The whole row is clickable whether bound or not, so the click handler
 * decides what a click does.
 */
package com.synomex.feature.main.ui.me.accountInfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.animation.ActionButton
import libx.uikit.ext.autoMirror
import com.synomex.base.ext.click
import com.synomex.feature.main.R

@Composable
fun AccountInfoPage(
    viewModel: AccountInfoViewModel,
    onBack: () -> Unit,
) {
    // The state is collected only while the lifecycle is active, and each new state recomposes the
    // page.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val mContext = LocalContext.current
    Box(modifier = Modifier) {
        Column {
            ActionButton(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(44.dp),
                onClick = onBack,
                text = stringResource(R.string.my_tv8)
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            // The sort is remembered and keyed on the state's list, so it reruns only when that
            // list changes. For example, entries with typeIndex 3, 1, 2 come out in the order 1,
            // 2, 3.
            val infoList = remember(state.accountInfoList) {
                state.accountInfoList.sortedWith(AccountItemComparator<AccountItem>())
            }
            // The background colour is ARGB with an alpha of 0x0F, which gives a white of about 6%
            // opacity behind the rounded list.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(
                        color = Color(0x0FFFFFFF),
                        shape = RoundedCornerShape(
                            16.dp,
                        )
                    ),
                content = AccountInfoListLambda(infoList, viewModel)
            )
        }
    }
}

/**
 * 单行账号信息；未绑定时显示“未绑定”文案和箭头
 */
@Composable
fun AccountInfoRow(
    title: String,
    @DrawableRes iconRes: Int,
    boundText: String,
    isBound: Boolean,
    onClick: () -> Unit
) {
    // The row is a fixed 64dp high and clickable across its full width. It always forwards the
    // click, so a bound entry is filtered out by the caller's handler, not here.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(64.dp)
            .click { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            modifier = Modifier
                .size(24.dp),
            contentDescription = ""
        )

        // The title has weight 1f, so it takes the leftover width and ellipsizes before the status
        // text is squeezed.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = title,
            color = colorResource(id = R.color.white_87),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )


        // A bound entry shows boundText in the dimmer white_30. An unbound entry shows the
        // not-bound string in the brighter white_60.
        Text(
            text = if (isBound) boundText else stringResource(R.string.not_bound),
            color = if (isBound) {
                colorResource(id = R.color.white_30)
            } else {
                colorResource(id = R.color.white_60)
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The arrow appears only for unbound entries, the ones whose click leads to binding.
        if (!isBound) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_end),
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(16.dp)
                    .autoMirror(),
                contentDescription = "ic_arrow_end"
            )
        }
    }
}
