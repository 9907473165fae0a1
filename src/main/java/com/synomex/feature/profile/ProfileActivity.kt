package com.synomex.feature.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.BaseActivity2
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import kotlinx.coroutines.launch

/**
 * A user's full profile. Written from its callers (the tree holds no ProfileActivity):
 * ProfileNavigator.openRoom opens it with `Builder(uid, source)`, the gift panel with the user's
 * AudioUserInfoBinding as well; ProfileContentHost shows `ProfileEntry` with finish as its back
 * (MiniCardAction case 7). Hilt's generated base (InjectableProfileActivity) stays out, as for the
 * other activities: the view model is the activity's own.
 */
class ProfileActivity : BaseActivity2() {

    /** What the profile opens with: whose, from where, and the user info the caller already has. */
    class Builder(
        val uid: Long,
        val source: FullScreenProfileShowSource,
        val userInfo: AudioUserInfoBinding? = null,
    )

    val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uid = intent.getLongExtra(KEY_UID, 0L)
        val code = intent.getIntExtra(KEY_SOURCE, 0)
        viewModel.profileUid = uid
        viewModel.showSource = SOURCES.firstOrNull { it.code == code } ?: FullScreenProfileShowSource.Other
        intent.getParcelableExtra<AudioUserInfoBinding>(KEY_USER)?.let { viewModel.updateUserInfo(it) }
        lifecycleScope.launch { viewModel.loadProfile(uid) }
        setContent { ProfileActivityContent(this) }
    }

    companion object {
        private const val KEY_UID = "uid"
        private const val KEY_SOURCE = "source"
        private const val KEY_USER = "user_info"
        private val SOURCES = listOf(
            FullScreenProfileShowSource.FollowerList, FullScreenProfileShowSource.FansList,
            FullScreenProfileShowSource.RanksList, FullScreenProfileShowSource.MessageList,
            FullScreenProfileShowSource.FriendList, FullScreenProfileShowSource.MiniCard,
            FullScreenProfileShowSource.TogetherPlay, FullScreenProfileShowSource.MessageDetail,
            FullScreenProfileShowSource.Search, FullScreenProfileShowSource.ME,
            FullScreenProfileShowSource.VideoRoom, FullScreenProfileShowSource.LiveRoomRanking,
        )

        @JvmStatic
        fun start(context: Context, builder: Builder) {
            val intent = Intent(context, ProfileActivity::class.java)
                .putExtra(KEY_UID, builder.uid)
                .putExtra(KEY_SOURCE, builder.source.code)
            builder.userInfo?.let { intent.putExtra(KEY_USER, it) }
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** ProfileNavigator's name for [start]. */
        @JvmStatic
        fun open(context: Context, builder: Builder) = start(context, builder)
    }
}

/** The activity's content: the profile, whose back closes the activity (MiniCardAction case 7). */
@androidx.compose.runtime.Composable
internal fun ProfileActivityDialogContent(activity: ProfileActivity) {
    // The activity is no Hilt entry point, so the screen's view models are handed in (hiltViewModel() needs one).
    ProfileEntry(activity.viewModel, androidx.lifecycle.viewmodel.compose.viewModel(), onBack = { activity.finish() })
}
