/*
 * Supplies the item content for the account LazyColumn, drawing each entry in the order it is
 * given. It renders every entry inside a padded Column and picks the row composable by the entry's
 * subtype. Each row gets the entry as its state and an AccountStateDispatcher built from that
 * entry and the view model as its click handler. The click handler decides whether a click sends a
 * bind event to the view model.
 */
package com.synomex.feature.main.ui.me.accountInfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 账号信息列表内容：按排序后的顺序逐项显示账号条目
 */
class AccountInfoListLambda(
    private val `$list`: List<AccountItem>,
    private val `$viewModel`: AccountInfoViewModel,
) : (LazyListScope) -> Unit {
    /**
     * LazyColumn calls this with its own scope to register items, so the list and view model are
     * copied into locals first.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        val list = `$list`
        val viewModel = `$viewModel`
        // The index is ignored and no key is passed, so rows are identified by their position in
        // the list.
        lazyListScope.itemsIndexed(list) { _, item ->
            Column(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            ) {
                // Email, phone, Google, Facebook and Tiktok entries each have their own row
                // composable, and each receives the same dispatcher wiring.
                when (item) {
                    is AccountItem.EmailItem -> {
                        // A new dispatcher is built on each recomposition, so it always holds the
                        // entry shown in this row.
                        AccountEmailItem(
                            onItemClick = AccountStateDispatcher(item, viewModel),
                            state = item
                        )
                    }

                    is AccountItem.PhoneItem -> {
                        AccountBindPhoneItem(
                            onItemClick = AccountStateDispatcher(item, viewModel),
                            state = item
                        )
                    }

                    is AccountItem.GoogleItem -> {
                        AccountGoogleItem(
                            onItemClick = AccountStateDispatcher(item, viewModel),
                            state = item
                        )
                    }

                    is AccountItem.FacebookItem -> {
                        AccountFacebookItem(
                            onItemClick = AccountStateDispatcher(item, viewModel),
                            state = item
                        )
                    }

                    is AccountItem.TiktokItem -> {
                        AccountTiktokItem(
                            onItemClick = AccountStateDispatcher(item, viewModel),
                            state = item
                        )
                    }
                }
            }

        }
    }
}
