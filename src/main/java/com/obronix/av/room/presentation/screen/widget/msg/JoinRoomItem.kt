/*
 * Builds the chat row announcing that a user joined the room: a rounded background with the shared
 * message paddings, holding one flowing text line with two inline placeholders. "[B]" is put
 * before the localized join tip, so the wealth tag always leads. "[A]" is passed as the string's
 * format argument, so the nickname lands wherever the translation places it. Tapping the nickname
 * passes the same user object back through onClickUser.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.withClick
import com.synomex.base.ext.textflow.FlowText
import com.synomex.base.ext.textflow.TextPlaceholder
import com.synomex.base.widget.compose.LevelTag

@Composable
fun JoinRoomItem(userInfo: AudioUserInfoBinding, onClickUser: (AudioUserInfoBinding) -> Unit) {
    // The background color and both paddings come from the shared MsgItemStyles instance, so this
    // row matches the other message items.
    val styles = MsgItemStyles.instance
    // The background comes before the padding, so it covers the padded area. The nickname inside
    // uses a non-filling weight, one line and an ellipsis, so a long name is cut short instead of
    // pushing the rest of the line out.
    Row(
        modifier = Modifier
            .background(styles.backgroundColor(), RoundedCornerShape(8.dp))
            .padding(horizontal = styles.horizontalPadding(), vertical = styles.verticalPadding()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // "[A]" is replaced by the clickable nickname, "[B]" by the wealth level tag
        FlowText(
            text = "[B]" + stringResource(StringResIds.room_join_tip,
                "[A]"),
            textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
            placeholderMap = mapOf(
                "[A]" to TextPlaceholder(content = {
                    Text(
                        text = userInfo.nickname,
                        modifier = Modifier.weight(1f, fill = false).withClick { onClickUser(userInfo) },
                        color = Color(0xffff50c4),
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }),
                "[B]" to TextPlaceholder(content = {
                    if (userInfo.wealthLevel > 0) {
                        // The tag shows only for a positive wealthLevel. At zero or below the
                        // placeholder renders nothing and the line starts directly with the tip
                        // text.
                        Row(modifier = Modifier.padding(top = 2.dp)) {
                            LevelTag(
                                level = userInfo.wealthLevel,
                                width = 32.dp,
                                height = 37.dp,
                                textPadding = 14.dp,
                                textFontSize = 10.sp,
                                levelNumFontSize = 14.dp,
                                wingWidth = 8.dp
                            )
                            // The gap is inside the condition, so it appears only together with a
                            // tag.
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                    }
                })
            )
        )
    }
}
