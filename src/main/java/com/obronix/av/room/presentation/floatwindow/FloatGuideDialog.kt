package com.obronix.av.room.presentation.floatwindow

import androidx.activity.ComponentDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.R
import com.synomex.base.app.ActivityStack
import com.synomex.base.ext.click

/** The dialog the float window's notice button opened, if one is showing. */
private var customDialog: ComponentDialog? = null

/**
 * Shows content in a dialog over the top activity, replacing one already shown; the back key
 * closes it only when backClickNeedDismiss.
 */
fun showCustomDialog(content: @Composable () -> Unit, backClickNeedDismiss: Boolean) {
    val activity = ActivityStack.getInstance().getTopActivity() ?: return
    hideDialog()
    customDialog = ComponentDialog(activity).apply {
        setCancelable(backClickNeedDismiss)
        setOnDismissListener { dialog -> if (customDialog === dialog) customDialog = null }
        setContentView(ComposeView(activity).apply { setContent { content() } })
        show()
    }
}

fun hideDialog() {
    customDialog?.dismiss()
    customDialog = null
}

/** A room guide's description, with a button that closes it and one that shows more. */
@Composable
fun GuideDialogContent(description: String, finish: () -> Unit, showMore: () -> Unit) {
    Column(
        modifier = Modifier
            .background(Color(0xFF272235), RoundedCornerShape(16.dp))
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text(text = description, color = Color.White, fontSize = 14.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(stringResource(R.string.room_mic_list_see_more), Modifier.click(showMore), color = Color.White, fontSize = 14.sp)
            Text(stringResource(R.string.common_confirm), Modifier.click(finish), color = Color.White, fontSize = 14.sp)
        }
    }
}
