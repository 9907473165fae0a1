package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.user.UserInfoBinding

/**
 * The line of small tags under a user's name in the lists (relation rows, profile header), written
 * from its callers: the flags say which parts show: the country and the language as the account
 * holds them, then the role badges ([UserBadges]). The click flags name parts with no action of
 * their own here; [onVipAction] is kept for the callers that pass it.
 */
@Composable
fun UserInfo(
    userInfo: UserInfoBinding,
    modifier: Modifier = Modifier,
    isOnline: Boolean = false,
    lang: Boolean = false,
    country: Boolean = false,
    chatroom: Boolean = false,
    maxAge: Boolean = false,
    clickLang: Boolean = false,
    clickAge: Boolean = false,
    clickCountry: Boolean = false,
    clickChatroom: Boolean = false,
    protectedRoom: Boolean = false,
    onVipAction: (() -> Unit)? = null,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        listOfNotNull(
            userInfo.country.takeIf { country && it.isNotEmpty() },
            userInfo.lang.takeIf { lang && it.isNotEmpty() },
        ).forEach {
            Text(
                text = it,
                modifier = Modifier
                    .height(14.dp)
                    .background(Color(0x336A4CFF), RoundedCornerShape(50))
                    .padding(horizontal = 5.dp),
                color = Color(0xFF6A4CFF),
                fontSize = 9.sp,
                maxLines = 1,
            )
        }
        UserBadges(userInfo)
    }
}
