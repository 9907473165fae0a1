/*
 * Shows a switch button labeled for moving to the official version only while
 * AppInfoData.isTestVersion is true; otherwise it emits nothing.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composable
import com.synomex.base.app.AppInfoData

@Composable
internal fun TestVersionGridItem(onClick: () -> Unit) {
    if (AppInfoData.isTestVersion) {
        IconLabelButton(
            R.drawable.xkj_menu_icon_switch,
            R.string.xkj_modify_to_official_version,
            onClick = onClick
        )
    }
}
