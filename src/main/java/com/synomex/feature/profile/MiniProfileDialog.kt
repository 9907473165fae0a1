/*
 * Shows a dialog with a compact profile of one user, whose uid and show source arrive as a
 * parcelled Builder in the fragment arguments. onCreateView reads those arguments and sends a show
 * event for list sources. It then starts the user info, relation status, relation count and gift
 * wall loads through the fragment's view model, and returns a ComposeView that renders the view
 * model's uiState. While the fragment's lifecycleScope is active, each FollowerOtherEvent on the
 * shared EventBus triggers a fresh relation status query for the same uid. The follow confirmation
 * and the message button both dismiss the dialog after acting.
 */
package com.synomex.feature.profile

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.obronix.av.room.presentation.dialog.MiniUserInfoProfile
import com.obronix.av.room.presentation.dialog.minicard.GiftWallPanel
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.stat.mtd.MiniProfileShowSource
import com.gyf.immersionbar.ImmersionBar
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.FollowerOtherEvent
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.AppBaseDialogFragment
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.obronix.im.im.presentation.activity.ChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.analytics.dsl.sendEvent
import stat.ShowMiniProfileDialogEvent

class MiniProfileDialog : AppBaseDialogFragment() {
    val clickAction: () -> Unit = {}

    /**
     * Scoped to this fragment and created on first access, so the loading coroutines and the
     * composable below share one instance and one uiState.
     */
    val viewModel: MiniProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bundle = arguments
        // With no arguments or no "info" entry, builder is null: uid falls back to 0L, no show
        // event is sent, and the loads below still run with uid 0.
        val builder = bundle?.getParcelable<Builder>("info")
        val uid = builder?.uid ?: 0L
        builder?.source?.apply {
            // Each of the four list sources sends the same ShowMiniProfileDialogEvent carrying the
            // source itself; Other sends nothing.
            when (this) {
                MiniProfileShowSource.FriendList,
                MiniProfileShowSource.RanksList,
                MiniProfileShowSource.FollowerList,
                MiniProfileShowSource.FansList -> {
                    sendEvent(ShowMiniProfileDialogEvent(this, 2))
                }

                MiniProfileShowSource.Other -> {
                }
            }
        }
        lifecycleScope.launch {
            // collectLatest would cancel a still-running block on a new event, but the block only
            // launches a separate child in lifecycleScope and returns. Earlier relation queries
            // therefore keep running, and each event adds one more query for the uid captured
            // above.
            EventBus.eventFlow.filterIsInstance<FollowerOtherEvent>().collectLatest {
                lifecycleScope.launch {
                    viewModel.getRelationStatus(uid)
                }
            }
        }
        // The four loads are called in this order inside a single coroutine on Dispatchers.IO, so
        // each call starts only after the previous one returns.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.fetchUserInfo(uid)
            viewModel.getRelationStatus(uid)
            viewModel.getRelationsCnt(uid)
            viewModel.getGiftWall(uid)
        }

        return ComposeView(context = requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so a recreated
            // fragment view gets a fresh composition instead of reusing a disposed one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScaledContent {
                    MiniProfileScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomTheme()
        // The status bar colour is configured first and then applied by init(), so configuration
        // calls must come before init().
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.empty)
            init()
        }
    }

    @Composable
    fun MiniProfileScreen(model: MiniProfileViewModel) {
        rememberCoroutineScope()
        val context = LocalContext.current
        // Collects only while the lifecycle is at least STARTED. Reading value here recomposes the
        // screen on every new state emitted by the view model.
        val state = model.uiState.collectAsStateWithLifecycle().value
        // Recomputed only when audioUserInfo changes, comparing the shown uid with the logged-in
        // account's uid.
        val isSelf = remember(state.audioUserInfo) {
            state.audioUserInfo.uid == AccountManager.getUid()
        }
        Column(
            modifier = Modifier
                .background(ColorTokens.color, RectangleShape)
                // Empty handler intercepts taps on the content
                .noRippleClickable { },
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(ColorTokens.color, RectangleShape)
            ) {
                MiniUserInfoProfile(
                    userInfo = state.audioUserInfo,
                    isMyself = isSelf,
                    isManager = false,
                    followersCount = state.followersCount,
                    fansCount = state.fansCount
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorTokens.color, RectangleShape)
                    .navigationBarsPadding()
            ) {
                // The panel is composed only when the gift wall list is non-empty. Tapping it
                // opens GiftWallActivity for the user currently shown, not for the argument uid.
                if (state.giftWallRsp.giftWallList.isNotEmpty()) {
                    GiftWallPanel(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .noRippleClickable {
                                GiftWallActivity.start(context, state.audioUserInfo.uid)
                            }
                            .align(Alignment.CenterHorizontally), binding = state.giftWallRsp
                    )
                }

                // The follow and message row is hidden when the profile belongs to the logged-in
                // user.
                if (!isSelf) {
                    FollowActionRow(
                        modifier = Modifier.padding(top = 24.dp),
                        followStatus = state.isFollowUser,
                        onFollowClick = {
                            NormalDialog.NormalDialogLauncher.show(context, NormalDialog.Builder(), rightBtnFunction = { normaoDialog ->
                                model.follow(state.audioUserInfo.uid)
                                lifecycleScope.launch {
                                    // Confirming calls follow, then after a 100 ms pause closes
                                    // the confirmation dialog first and this profile dialog
                                    // second. Both run on the fragment's lifecycleScope, so they
                                    // are dropped if that scope ends during the delay.
                                    delay(100)
                                    normaoDialog.dismiss()
                                    dismiss()
                                }
                            })
                        },
                        onChatClick = {
                            ChatActivity.start(requireContext(), state.audioUserInfo.uid)
                            dismiss()
                        }
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

    @Composable
    fun FollowActionRow(
        modifier: Modifier,
        followStatus: Int,
        onFollowClick: () -> Unit,
        onChatClick: () -> Unit
    ) {
        // Only FFS_Follow and FFS_FollowFans count as following. Any other status value, including
        // one the binding does not list, shows the Follow button.
        val isFollowing = followStatus == FollowFanStatusBinding.FFS_Follow.value ||
                followStatus == FollowFanStatusBinding.FFS_FollowFans.value
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(ColorTokens.color, RectangleShape)
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons use weight 1f, so they split the row width equally after the 16 dp
            // start and end padding and the 16 dp spacer between them. The fill is white with
            // alpha 0x0F, roughly 6 percent opacity.
            val buttonModifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(
                    color = Color(0x0FFFFFFF),
                    shape = RoundedCornerShape(24.dp)
                )
            Box(
                modifier = buttonModifier,
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // In the following state no click handler is attached, so the button only
                    // reflects the status.
                    if (isFollowing) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_followed_icon),
                            contentDescription = "followed icon",
                            modifier = Modifier.size(24.dp)
                        )
                        Text(
                            text = stringResource(R.string.following),
                            color = colorResource(R.color.white),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    } else {
                        // In the not-following state the click handler sits on the 24 dp icon
                        // alone, so tapping the label or the rest of the box does nothing.
                        Image(
                            painter = painterResource(id = R.drawable.ic_to_follow),
                            contentDescription = "follow icon",
                            modifier = Modifier
                                .size(24.dp)
                                .noRippleClickable { onFollowClick() }
                        )
                        Text(
                            text = stringResource(R.string.follow),
                            color = colorResource(R.color.white),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Unlike the follow button, the click handler is on the whole box, so any tap inside
            // the 48 dp pill opens the chat.
            val messageButtonModifier = Modifier
                .weight(1f)
                .height(48.dp)
                .background(
                    color = Color(0x0FFFFFFF),
                    shape = RoundedCornerShape(24.dp)
                )
                .noRippleClickable { onChatClick() }
            Box(
                modifier = messageButtonModifier,
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_to_chat),
                        contentDescription = "icon to chat",
                        modifier = Modifier.size(30.dp),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = stringResource(R.string.message),
                        color = colorResource(R.color.white),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
        }
    }

    /**
     * Carries the uid and show source into the dialog's arguments under the "info" key. The
     * no-argument constructor yields uid 0L with source FollowerList.
     */
    class Builder(val uid: Long, val source: MiniProfileShowSource) : Parcelable {
        constructor() : this(0L, MiniProfileShowSource.FollowerList)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields are written as a long followed by a parcelable, and createFromParcel must
            // read them back in exactly this order.
            dest.writeLong(uid)
            dest.writeParcelable(source, flags)
        }

        /**
         * Returns 0 because the builder holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives Builder the static CREATOR field that Parcelable
         * requires for unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(
                    parcel.readLong(),
                    parcel.readParcelable<MiniProfileShowSource>(Builder::class.java.classLoader) as MiniProfileShowSource
                )
            }

            /**
             * Returns an array of the requested size with every slot null, for the platform to
             * fill.
             */
            override fun newArray(size: Int): Array<Builder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
