/*
 * Runs a Compose navigation flow for filling in profile details, with one activity-scoped
 * EditUserInfoViewModel shared by all of its routes. onCreate reads two boolean extras and starts
 * collecting the view model's finishFlow. It then colours the system bars and sets FillNavHost as
 * the content. FillNavHost picks the start route from the gender flag and gives AppNavHost a
 * remembered FillNavGraphBuilder. Whenever finishFlow emits true, PhoneBoundSuccessEvent is posted
 * and the activity closes.
 */
package com.synomex.feature.profile.fill

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ad.BaseActivity2
import com.gyf.immersionbar.ktx.immersionBar
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.ext.compose.AppNavHost
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.log.LogHub
class FillUserInfoActivity : BaseActivity2() {

    val viewModel: EditUserInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false. When this flag is true, the graph starts at
        // "nav_page_gender" instead of "nav_page_avatar".
        val isShowGenderPage = intent.getBooleanExtra("extra_set_age", false)
        val isFromEditAvatarPage = intent.getBooleanExtra("extra_set_name_avatar", false)

        // Close the page once the view model signals that filling is finished
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed. An
            // emitted false is only logged.
            viewModel.finishFlow.collectLatest {
                LogHub.main().i("initEvent: $it")
                if (it) {
                    // The event is posted before finish(), so listeners are notified while the
                    // activity still exists.
                    EventBus.post(PhoneBoundSuccessEvent())
                    finish()
                }
            }
        }

        immersionBar {
            statusBarColor(R.color.color_background)
            navigationBarColor(R.color.color_background)
        }

        setContent {
            FillNavHost(isShowGenderPage, isFromEditAvatarPage)
        }
    }

    @Composable
    fun FillNavHost(
        isShowGenderPage: Boolean,
        isFromEditAvatarPage: Boolean
    ) {
        val navController = rememberNavController()
        val modifier = Modifier.fillMaxSize()
        // All inputs are remember keys, so the builder is rebuilt only when a flag, the activity
        // or the controller changes, not on every recomposition.
        val builder = remember(isShowGenderPage, this, isFromEditAvatarPage, navController) {
            FillNavGraphBuilder(
                showGenderPage = isShowGenderPage,
                activity = this,
                fromEdit = isFromEditAvatarPage,
                navController = navController
            )
        }
        AppNavHost(
            navController = navController,
            startDestination = if (isShowGenderPage) "nav_page_gender" else "nav_page_avatar",
            modifier = modifier,
            builder = builder,
        )
    }

    /**
     * Renders FillAvatarScreen. Back just finishes the activity, and next posts
     * PhoneBoundSuccessEvent and then finishes it. Submit only calls saveUserInfo(true), so the
     * activity stays open unless finishFlow later emits true.
     */
    class GenderRoute(
        private val activity: FillUserInfoActivity,
        private val navController: NavHostController,
    ) {
        @Composable
        operator fun invoke(entry: NavBackStackEntry
        ) {
            // Reading the view model through the activity gives every route the same instance.
            val editViewModel = activity.viewModel
            FillAvatarScreen(
                model = editViewModel,
                onBack = remember(activity) { { activity.finish() } },
                onNext = remember(activity) {
                    { EventBus.post(PhoneBoundSuccessEvent()); activity.finish() }
                },
                onSubmit = remember(navController, activity) { { editViewModel.saveUserInfo(true) } },
            )
        }
    }

    /**
     * Renders FillGenderScreen and passes isShowGenderPage on as its fromEdit flag. Submit
     * finishes the activity directly, while next and back are delegated to action objects built
     * from the same flag.
     */
    class AvatarRoute(
        private val navController: NavHostController,
        private val activity: FillUserInfoActivity,
        private val isShowGenderPage: Boolean
    ) {
        @Composable
        operator fun invoke(entry: NavBackStackEntry
        ) {
            val editViewModel = activity.viewModel
            FillGenderScreen(
                model = editViewModel,
                fromEdit = isShowGenderPage,
                onSubmit = remember(activity) {
                    { activity.finish() }
                },
                onNext = remember(isShowGenderPage, activity, navController) {
                    // The action object is remembered across recompositions and wrapped in a
                    // lambda, so the screen receives a plain function.
                    FillToggleNavigateAction(
                        navController,
                        activity,
                        isShowGenderPage,
                    )
                }.let { action -> { action.invoke() } },
                onBack = remember(isShowGenderPage, navController, activity) {
                    // Wrapped the same way as onNext, so back handling also depends on
                    // isShowGenderPage and the shared navController.
                    FillBackAction(
                        navController,
                        activity,
                        isShowGenderPage,
                    )
                }.let { action -> { action.invoke() } }
            )
        }
    }
}
