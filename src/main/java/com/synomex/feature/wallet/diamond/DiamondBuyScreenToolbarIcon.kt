/*
 * Supplies a 24 dp record icon as a composable row-scope lambda for a toolbar, and tapping it
 * opens the record page.
 */
package com.synomex.feature.wallet.diamond

import account.AccountProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synomex.DrawableRes2
import com.synomex.base.ext.click
import com.synomex.feature.main.ui.me.widget.openRecordPage

internal val diamondBuyToolbarIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = DrawableRes2.ic_record),
        contentDescription = "icon record",
        modifier = Modifier
            .size(24.dp)
            .click {
                // The account is looked up inside the click handler, so each tap uses the account
                // that is current at that moment rather than at composition.
                openRecordPage(AccountProvider.current(), "5")
            }
    )
}
