package com.synomex.base.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.synomex.base.R as CR
import com.synomex.base.ext.clickAction

/**
 * @documentation: A low-level, customizable composable for displaying a list of menu items.
 * It provides extensibility through lambda functions for rendering each item and the footer.
 */
@Composable
private fun MenuItems(
    items: List<MenuDialogBean>,
    itemContent: @Composable ColumnScope.(
        modifier: Modifier,
        position: Int,
        text: String
    ) -> Unit,
    footerContent: @Composable ColumnScope.(modifier: Modifier) -> Unit,
    onClick: (Int) -> Unit,
    onDismiss: (() -> Unit)?,
) {
    // Only the top corners are rounded; the bottom corners stay square.
    val shape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp
    )
    // Background is applied before navigationBarsPadding, so the surface colour reaches under the
    // navigation bar while items sit above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(CR.color.app_surface_main), shape)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Iterate through the list of menu items
        items.forEachIndexed { index, menu ->
            // Render each menu item using the provided itemContent lambda
            val onItemClick = {
                onClick(menu.id)
            }
            // The click reports menu.id, while position is the list index, so ids need not match
            // positions.
            itemContent(
                Modifier.clickAction(onItemClick), index, menu.desc
            )

            // Add a horizontal divider under each item
            HorizontalDivider(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth(),
                color = colorResource(CR.color.app_separate_divider)
            )
        }

        // Render the footer using the provided footerContent lambda
        footerContent(Modifier.clickAction(onDismiss))
    }
}

/**
 * @documentation: A dialog that displays a list of menu items. It supports custom composables for rendering
 * each item and the footer, providing high extensibility for various UI needs.
 *
 * @param menus The list of menu items to be displayed.
 * @param itemContent The composable lambda used to render each item in the list.
 * The index and text of the item are passed as parameters.
 * @param footerContent The composable lambda used to render the footer of the menu.
 * @param onClick The callback to be invoked when a menu item is clicked.
 * @param onConfirm The callback to be invoked when the footer is clicked.
 * @param onDismiss The callback to be invoked when the dialog needs to be dismissed.
 */
@Composable
fun MenuDialog(
    menus: List<MenuDialogBean>,
    itemContent: @Composable ColumnScope.(
        modifier: Modifier,
        position: Int,
        text: String
    ) -> Unit = { modifier, position, text ->
        GuideDialogContent.MenuItem(modifier, position, text)
    },
    footerContent: @Composable ColumnScope.(modifier: Modifier) -> Unit = { modifier ->
        GuideDialogContent.MenuFooter(modifier)
    },
    onClick: (Int) -> Unit,
    onConfirm: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    // Starts false so DialogFullScreen first composes with show = false; the effect below flips it
    // to true, giving a hidden-to-shown change.
    val animateStatus = remember { mutableStateOf(false) }
    DialogFullScreen(
        show = animateStatus.value,
        onDismissRequest = onDismiss
    ) {
        // Keyed on Unit, so it runs once each time this content enters composition, after that
        // first frame.
        LaunchedEffect(Unit) {
            animateStatus.value = true
        }
        // The footer click runs onConfirm, not onDismiss; onDismiss is only wired to
        // onDismissRequest.
        MenuItems(
            items = menus,
            itemContent = itemContent,
            footerContent = footerContent,
            onClick = onClick,
            onDismiss = onConfirm
        )
    }
}
