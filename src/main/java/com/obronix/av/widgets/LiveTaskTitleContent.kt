/*
 * Builds the task title by formatting a string resource with "[A]" as its argument. The same key
 * maps to a composable in inlineContent, so both uses must stay identical or the slot stays empty.
 */
package com.obronix.av.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding

import inlinetext.InlinePlaceable
import inlinetext.InlineTextWithInlineContent

@Composable
fun LiveTaskTitleContent(
    task: SyncViewLiveTaskRspBinding
) {
    // "[A]" 占位符在文本中被替换为奖励金币数
    InlineTextWithInlineContent(
        modifier = Modifier,
        text = stringResource(R.string.app_send_diamond_to_creator, "[A]"),
        style = TextStyle(
            color = colorResource(id = R.color.color_E4C4A5),
            fontWeight = FontWeight.Bold,
        ),
        inlineContent = mapOf(
            "[A]" to InlinePlaceable {
                // This compiles only because the InlinePlaceable lambda provides the FlowRowScope
                // receiver that LevelRewardCoinsContent requires.
                LevelRewardCoinsContent(task)
            }
        )
    )
}
