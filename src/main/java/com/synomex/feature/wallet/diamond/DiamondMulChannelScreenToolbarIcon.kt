/*
 * Provides the record icon for the multi-channel diamond screen's toolbar as a composable
 * row-scope lambda. It is 24 dp and opens the record page when tapped.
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

internal val diamondMulChannelToolbarIcon : @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = DrawableRes2.ic_record),
        contentDescription = "icon record",
        modifier = Modifier
            .size(24.dp)
            .click {
                // The current account is read when the tap happens, and it is passed along with
                // the fixed argument "5" to open the record page.
                openRecordPage(AccountProvider.current(), "5")
            }
    )
}
