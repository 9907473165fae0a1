/*
 * Shows an account info screen with a toolbar, then a rounded list of linked-account entries read
 * from AccountInfoViewModel's uiState. The page collects that state in a lifecycle-aware way,
 * sorts the account list by sortOrder, and draws each entry with the private AccountItem row. Taps
 * go back to the view model as AccountInfoAction values through onAction, and only entries that
 * are not yet bound send anything. The back button calls finishFunction, which defaults to a
 * no-op, so a caller that wants the screen closed must pass its own lambda.
 */
package com.synomex.feature.main.ui.me.accountInfo

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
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

import com.obronix.account.bean.AccountType
import com.synomex.AppDrawables
import com.synomex.ColorRes
import com.synomex.StringRes2
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.ext.rtlMirror
import com.synomex.common.widget.CommonToolBar

/**
 * Holds no state of its own and recomposes whenever the collected uiState emits a new value.
 */
@Composable
fun AccountInfoPage(
    viewModel: AccountInfoViewModel,
    finishFunction: () -> Unit = {}
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // only refreshes while the screen is at least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // statusBarsPadding comes before height(44.dp), so the total bar height is the status
            // bar inset plus 44dp and the toolbar content sits below the system bar.
            CommonToolBar(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(44.dp),
                onBack = { finishFunction.invoke() },
                title = stringResource(StringRes2.accountInfoTitle)
            )
            Spacer(modifier = Modifier.height(16.dp))


            // The sort is remembered against accountList, so it reruns only when the list changes,
            // not on every recomposition. sortedWith is stable, so entries with equal sortOrder
            // keep their incoming order, and compareValues places null before any non-null value.
            // For example, orders 3, 1, 2 come out as 1, 2, 3.
            val sortedAccountList = remember(state.accountList) {
                state.accountList.sortedWith { a, b ->
                    compareValues(a.sortOrder, b.sortOrder)
                }
            }

            // Padding is applied before background, so the translucent rounded card is inset 16dp
            // from each screen edge instead of spanning the full width.
            LazyColumn(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .background(
                        color = Color(0x0FFFFFFF),
                        shape = RoundedCornerShape(16.dp)
                    )
            ) {
                // No key is given, so rows are tracked by position, and index is not read in the
                // body.
                itemsIndexed(sortedAccountList) { index, item ->

                    val bindIcon = remember(item) {
                        // Chooses the bound or unbound icon from isBound, and recomputes only when
                        // item changes.
                        if (item.isBound) item.boundIcon else item.unboundIcon
                    }

                    // A fresh onClick is built for each row; for bound items it does nothing, so
                    // bound rows accept taps but have no effect.
                    AccountItem(
                        title = item.title,
                        paintId = bindIcon,
                        desc = item.desc,
                        isBoundAccount = item.isBound,
                        onClick = {
                            if (item.isBound.not()) {
                                // The action depends on the concrete AccountListItem subtype. What
                                // happens after the action is sent is decided inside the view
                                // model's onAction.
                                when (item) {
                                    is AccountListItem.PhoneAccountItem -> {
                                        viewModel.onAction(
                                            AccountInfoViewModel.AccountInfoAction.BindAccount(
                                                AccountType.PhoneType
                                            )
                                        )
                                    }

                                    is AccountListItem.EmailAccountItem -> {
                                        viewModel.onAction(
                                            AccountInfoViewModel.AccountInfoAction.BindAccount(
                                                AccountType.Facebook
                                            )
                                        )
                                    }

                                    is AccountListItem.GoogleAccountItem -> {
                                        viewModel.onAction(
                                            AccountInfoViewModel.AccountInfoAction.BindAccount(
                                                AccountType.EmailType
                                            )
                                        )
                                    }

                                    is AccountListItem.FacebookAccountItem -> {
                                        viewModel.onAction(
                                            AccountInfoViewModel.AccountInfoAction.Dismiss
                                        )
                                    }

                                    is AccountListItem.AppleAccountItem -> {
                                        viewModel.onAction(
                                            AccountInfoViewModel.AccountInfoAction.BindAccount(
                                                AccountType.FacebookType
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    )

                }
            }
        }
    }
}

/**
 * Draws one account row: a 24dp icon, a title that takes the free width, a status text and, for
 * unbound accounts only, an end arrow.
 */
@Composable
private fun AccountItem(
    title: String,
    @DrawableRes paintId: Int,
    desc: String,
    isBoundAccount: Boolean,
    onClick: () -> Unit = {}
) {
    // Because padding is applied before noRippleClickable, the 16dp side margins are outside the
    // tappable area, which is the 64dp-high row inside them.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(64.dp)
            .noRippleClickable {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Image(
            modifier = Modifier
                .size(24.dp),
            painter = painterResource(paintId),
            contentDescription = "",
        )

        // weight(1f) gives the title all the width left after the icon, status text and arrow are
        // measured. A long title is cut off with an ellipsis rather than pushing the status text
        // off the row.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = title,
            color = colorResource(ColorRes.titleText),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Bound rows show the item's own desc in the bound colour. Unbound rows ignore desc and
        // show the shared unbound label in the unbound colour.
        Text(
            modifier = Modifier,
            text = if (isBoundAccount) desc else stringResource(StringRes2.unboundLabel),
            color = if (isBoundAccount) colorResource(ColorRes.boundDesc)
            else colorResource(ColorRes.unboundDesc),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The arrow appears only on unbound rows, which are the only rows whose tap sends an
        // action.
        if (isBoundAccount.not()) {
            Image(
                modifier = Modifier
                    .padding(start = 2.dp)
                    .size(16.dp)
                    .rtlMirror(),
                painter = painterResource(AppDrawables.ic_arrow_end),
                contentDescription = "ic_arrow_end"
            )
        }
    }
}
