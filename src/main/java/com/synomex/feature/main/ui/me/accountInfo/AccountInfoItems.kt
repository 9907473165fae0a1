package com.synomex.feature.main.ui.me.accountInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/*
 * The account list's rows, one per account kind (written from AccountInfoListLambda's calls): each
 * is an AccountInfoRow with the item's title, its bound or unbound icon, and its description
 * (the bound account) or the unbound label.
 */

@Composable
private fun AccountRow(state: AccountItem, onItemClick: () -> Unit) {
    AccountInfoRow(
        title = stringResource(state.titleRes),
        iconRes = if (state.isChecked) state.selectedIconRes else state.iconRes,
        boundText = state.description,
        isBound = state.isChecked,
        onClick = onItemClick
    )
}

@Composable
fun AccountEmailItem(onItemClick: () -> Unit, state: AccountItem.EmailItem) = AccountRow(state, onItemClick)

@Composable
fun AccountBindPhoneItem(onItemClick: () -> Unit, state: AccountItem.PhoneItem) = AccountRow(state, onItemClick)

@Composable
fun AccountGoogleItem(onItemClick: () -> Unit, state: AccountItem.GoogleItem) = AccountRow(state, onItemClick)

@Composable
fun AccountFacebookItem(onItemClick: () -> Unit, state: AccountItem.FacebookItem) = AccountRow(state, onItemClick)

@Composable
fun AccountTiktokItem(onItemClick: () -> Unit, state: AccountItem.TiktokItem) = AccountRow(state, onItemClick)
