package tips

import app.proto.TextMessage
import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.synomex.R
import com.synomex.base.utils.ResourceUtils2

/**
 * The "you now follow each other" tip sent into a one-to-one chat: a common tips message (3016,
 * shown by CommonTipsElement) whose text is the mutual follow tip.
 */
class BothFollowedTips : CustomMessageData(
    3016,
    ResourceUtils2.getString(R.string.mutual_follow_tip),
    TextMessage.newBuilder().setContent(ResourceUtils2.getString(R.string.mutual_follow_tip)).build().toByteArray(),
)
