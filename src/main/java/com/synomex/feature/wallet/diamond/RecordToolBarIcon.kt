/*
 * Draws a 24dp record icon for a toolbar row; tapping it calls RecordActivity.goto().
 */
package com.synomex.feature.wallet.diamond

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.withClick

internal object RecordToolBarIcon {

    @Composable
    fun RowScope.recordIcon() {
        Image(
            painter = painterResource(R.drawable.ic_record),
            contentDescription = "icon record",
            modifier = Modifier
                .size(24.dp)
                .withClick(remember {
                    {
                        RecordActivity.goto()
                    }
                })
        )
    }
}
