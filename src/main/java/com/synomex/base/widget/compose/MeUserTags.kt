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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.user.UserTagBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.R

/** The role tags a profile header shows as badges, with the word each one carries. */
private val badgeTags = listOf(
    UserTagBinding.TAG_LIVE_ANCHOR to R.string.me_badge_anchor,
    UserTagBinding.TAG_LIVE_UNION_LEADER to R.string.me_badge_agency,
    UserTagBinding.TAG_AGENT to R.string.me_badge_agent,
)

/** Whether the user carries any of the role tags that [UserBadges] draws. */
fun UserInfoBinding.hasRoleBadges(): Boolean = badgeTags.any { userTagList.contains(it.first.value) }

/** One small capsule per role tag of the user (anchor, agency, agent); nothing for other users. */
@Composable
fun UserBadges(userInfo: UserInfoBinding, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        badgeTags.filter { userInfo.userTagList.contains(it.first.value) }.forEach { (_, word) ->
            Text(
                text = stringResource(word),
                modifier = Modifier
                    .height(14.dp)
                    .background(Color(0xFF7B5CFA), RoundedCornerShape(50))
                    .padding(horizontal = 5.dp),
                color = Color.White,
                fontSize = 9.sp,
                maxLines = 1,
            )
        }
    }
}
