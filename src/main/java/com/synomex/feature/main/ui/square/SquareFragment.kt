/*
 * Shows a feed as a Compose screen inside a fragment and turns the view model's events into
 * navigation and data loading. onCreateView starts collecting events, then sends LoginChanged with
 * the flag set by newInstance. When that flag is true, initData subscribes to the user repository
 * flows and requests LoadData. The paging items built during composition are kept in videoItems,
 * so Refresh events and an OK result from the video detail screen act on the list the screen
 * shows.
 */
package com.synomex.feature.main.ui.square

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.gyf.immersionbar.ImmersionBar
import com.synomex.ColorRes
import com.synomex.base.db.mkv.UserInfoMkvHelper
import com.synomex.base.grpc.model.user.UserInfoBinding
import com.synomex.base.grpc.model.video.VideoInfoBinding
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.db.UserAction
import com.synomex.feature.db.UserDataSourceRepo
import com.synomex.feature.main.ui.me.MeActivity
import com.synomex.feature.test.TestChangeApiActivity
import com.synomex.feature.video.VideoDetailActivity
import app.log.LogHub
import event.SquareEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SquareFragment : BasePageFragment() {

    companion object {

        /**
         * The flag is a plain property on the instance, and onCreateView reads it once to send
         * LoginChanged.
         */
        fun newInstance(loggedIn: Boolean): Fragment {
            val fragment = SquareFragment()
            fragment.loggedIn = loggedIn
            return fragment
        }

        private const val TAG = "SquareFragment"

        val fragmentTag : String
            get() {
                return TAG
            }
    }

    private val viewModel by viewModels<SquareViewModel>()

    /** 分页的选集数据 */
    var videoItems: LazyPagingItems<VideoInfoBinding>? = null

    /**
     * Defaults to false unless newInstance sets it before the view is created.
     */
    var loggedIn = false

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires. Only RESULT_OK refreshes;
     * any other result code leaves the feed as it is.
     */
    val refreshLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                LogHub.refreshLog().i("静默刷新界面数据")
                viewModel.refresh()
                videoItems?.j()
            }
        }

    /**
     * Runs only when a LoginChanged event arrives with loggedIn true.
     */
    private fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is not used; the current user is read again from the repository,
            // and nothing is sent to the view model when it is null.
            UserDataSourceRepo.userInfoFlow().collectLatest { userInfoBinding: UserInfoBinding ->
                val userInfo = UserDataSourceRepo.currentUserInfo()
                if (userInfo != null) {
                    LogHub.squareLog().i("initData: 更新用户信息 $userInfo")
                    viewModel.handleAction(SquareViewModel.Action.UpdateUserInfo(userInfo))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            UserDataSourceRepo.userActionFlow().collectLatest { userAction: UserAction ->
                if (userAction is UserAction.Changed) {
                    // Routes through the event flow, so a user change takes the same Refresh
                    // branch as any other refresh request.
                    viewModel.sendEvent(SquareEvent.Refresh)
                }
            }
        }
        // Uses the fragment's scope rather than the view's, and only emits LoadData; the collector
        // in initEvent is what calls viewModel.loadData.
        lifecycleScope.launch {
            viewModel.sendEvent(SquareEvent.LoadData)
        }
    }


    override val pageName: String
        get() {
            return ""
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogHub.squareLog().d("onCreateView: ??????")
        // lifecycleScope launches on the immediate main dispatcher, so the event collector is
        // already running when LoginChanged is sent on the next line.
        initEvent()
        viewModel.sendEvent(SquareEvent.LoginChanged(loggedIn))
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's, so it is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // 监听
                val items = viewModel.pagingFlow().collectAsLazyPagingItems()
                // Reassigned on every recomposition of this content; it stays null until the first
                // composition, so the two refresh paths skip the items call until then.
                videoItems = items
                SquareFragmentScreen(
                    viewModel,
                    items,
                    goToServerPolicy = {
                        TestChangeApiActivity.start(requireActivity() as AppCompatActivity)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this, false).run {
            x0()
            W(ColorRes.A_200_115_i)
            N()
        }
    }

    private fun initEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow()
                .collectLatest { event ->
                    when (val action = event.event) {
                        SquareEvent.OpenMe -> {
                            // OpenMe is silently dropped when the stored login state is false.
                            if (UserInfoMkvHelper.isLoggedIn()) {
                                MeActivity.start(requireActivity())
                            }

                        }

                        SquareEvent.OpenTestChangeApi -> {
                            // The cast requires the host activity to be an AppCompatActivity and
                            // throws ClassCastException otherwise.
                            TestChangeApiActivity.start(requireActivity() as AppCompatActivity)
                        }

                        SquareEvent.Noop -> {
                        }

                        is SquareEvent.OpenVideoDetail -> {
                            val videoInfoBinding = action.video
                            // Passing refreshLauncher lets an OK result from the detail screen
                            // refresh this feed; the square page source value tags the open for
                            // statistics.
                            VideoDetailActivity.start(
                                refreshLauncher,
                                requireContext(),
                                videoInfoBinding,
                                StatMtdVideoUtils.Source.Page.SQUARE.value
                            )
                        }

                        SquareEvent.LoadData -> {
                            viewModel.loadData()
                        }

                        SquareEvent.Refresh -> {
                            viewModel.refresh()
                            videoItems?.j()
                        }

                        is SquareEvent.LoginChanged -> {
                            LogHub.squareLog().d("initEvent: 登录了？？${action.loggedIn}")
                            // A false value does nothing here, and subscriptions started by an
                            // earlier initData call keep running.
                            if (action.loggedIn) {
                                initData()
                            }
                        }
                    }
                }
        }
    }


}
