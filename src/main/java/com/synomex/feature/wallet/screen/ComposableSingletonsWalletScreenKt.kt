/*
 * Holds one composable lambda for a toolbar row, a 24 dp image that opens the record page when
 * clicked. Because the lambda is a property of an object, every caller shares the same instance
 * instead of each building its own.
 */
package com.synomex.feature.wallet.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synomex.DrawableRes
import com.synomex.base.ext.clickAction
import com.synomex.feature.main.ui.me.widget.openRecordPage
import account.AccountProvider

internal object ComposableSingletonsWalletScreenKt {
    // Toolbar action: record icon that opens the record page on click
    val toolbarIconLambda: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_record),
            contentDescription = "icon record",
            modifier = Modifier
                .size(24.dp)
                .clickAction {
                    // AccountProvider.current() runs inside the click lambda, so the account is
                    // read on each click rather than when the icon is composed.
                    openRecordPage(AccountProvider.current(), "5")
                }
        )
    }
}
