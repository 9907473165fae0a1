/*
 * Shows queued push effects as a temporary banner over whatever activity is on top, or parks them
 * when the app is in the background. show picks how long the banner stays from the effect type,
 * drops some types over certain video activities, and then puts a fresh WorldMsgView on the
 * activity's root FrameLayout with a ComposeView inside it. The composed content drives a timed
 * show/hide cycle and a swipe-left dismiss. Both paths end in removeWordMessage, which empties the
 * host view and calls release on the queued entry. initZalvoFen wires the effect flow to
 * ZalvoFenEmitter, which is what calls show.
 */
package com.synomex.feature.push

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.app.ActivityStack
import com.synomex.base.app.AppFlags
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.widget.zalvofen.helper.EffectEntityType
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.base.widget.zalvofen.helper.ZalvoFenHelper
import com.synomex.base.widget.zalvofen.helper.WorldMsgView
import com.synomex.feature.video.VideoDetailActivity
import app.log.LogHub
import app.zalvofen.QueuedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 消息注册和管理
 */
object WordMessageRegister {

    /**
     * Holds effects that arrive while the app is not in the foreground; show only ever stores ""
     * as the value, so the map works as a set of keys, and it is a ConcurrentHashMap so other
     * threads can read and drain it.
     */
    @JvmField
    val pendingEffects: ConcurrentHashMap<QueuedEffect<EffectPushState>, String> = ConcurrentHashMap()

    /**
     * 推送消息
     */
    @JvmStatic
    fun show(queued: QueuedEffect<EffectPushState>) {
        LogHub.zalvoFen().d("shareDialogReward: ${AppFlags.isInForeground}")
        val msgWordEffect = queued.effect
        // 显示的时间
        val time = when (msgWordEffect.entity.type) {
            // Milliseconds the banner stays fully visible before it starts to fade out; for
            // example, AnchorLiveNotify stays up for 8000 ms.
            EffectEntityType.EmptyEffect -> 2000L
            is EffectEntityType.ReservationNotice -> 10000L
            is EffectEntityType.ShareDialogRewardEffect -> 2000L
            is EffectEntityType.AnchorLiveNotifyEffect -> 5000L
            is EffectEntityType.AnchorLiveNotify -> 8000L
            is EffectEntityType.MemberPointsNotify -> 10000L
        }
        LogHub.common().d("show: delay $time AppActivityManager.topAct()${ActivityStack.getTopActivity()}")
        // A background effect is released at once and parked in pendingEffects instead of being
        // drawn.
        if (AppFlags.isInForeground) {
            val activity = ActivityStack.getTopActivity()
            // With no top activity the method returns without releasing the entry or adding it to
            // pendingEffects.
            if (activity == null) {
                return
            }
            // The banner is composed through ComposeView, so only ComponentActivity hosts are
            // used; any other activity gets the entry released and nothing is shown.
            if (activity !is ComponentActivity) {
                LogHub.common().i("activity is not ComponentActivity is not show ReservationNotice")
                queued.release()
                return
            }
            if (activity is VideoDetailActivity || activity is CylaRaActivity) {
                if (msgWordEffect.entity.type is EffectEntityType.ReservationNotice
                    || msgWordEffect.entity.type is EffectEntityType.AnchorLiveNotifyEffect
                ) {
                    // Only ReservationNotice and AnchorLiveNotifyEffect are filtered here, and
                    // only when the top activity's local class name contains one of these
                    // substrings; every match releases the entry without showing it.
                    if (activity.localClassName.contains("AppLovin")) {
                        LogHub.common().i("VideoDetailActivity is not show ReservationNotice")
                        queued.release()
                        return
                    } else if (activity.localClassName.contains("Market")) {
                        LogHub.common().i("VideoDetailActivity is not show ReservationNotice")
                        queued.release()
                        return
                    } else if (activity.localClassName.contains("Ad")) {
                        LogHub.common().i("VideoDetailActivity is not show ReservationNotice")
                        queued.release()
                        return
                    }
                }
            }
            // The points report is started on a new MainScope, so it does not wait for the banner
            // and is not cancelled when the banner goes away.
            if (msgWordEffect.entity.type is EffectEntityType.MemberPointsNotify) {
                MainScope().launch {
                    GrpcManager.getUserService()
                        .pointClaimNotifyReport(AccountManager.getUid())
                        .execute().handle(
                            {
                                LogHub.common().i("pointClaimNotifyReport success")
                            },
                            { error ->
                                LogHub.common().i("pointClaimNotifyReport fail ：${error.msg}, ${error.errorCode}")
                            }
                        )


                }
            }

            // The lambda receives its host view so that both the timer and the swipe can remove
            // that same view and release this entry.
            val content: @Composable (WorldMsgView) -> Unit = { worldMsgView ->
                val scope = rememberCoroutineScope()
                val animateShow = remember { mutableStateOf(false) }
                LaunchedEffect(Unit) {
                    // LaunchedEffect(Unit) runs once per composition of this content, and it stops
                    // if the composition is disposed before the cycle finishes.
                    animateEffect(this, time, worldMsgView, queued, msgWordEffect, animateShow)
                }
                AnimatedVisibility(
                    visible = animateShow.value,
                    modifier = Modifier.pointerInput(Unit) {
                        // The drag detector sits on the AnimatedVisibility container, so the swipe
                        // only registers while the banner is laid out.
                        detectDismissDrag(scope, animateShow, worldMsgView, queued)
                    }
                ) {
                    // animateShow is passed in so the content itself can hide the banner.
                    ZalvoFenContent(msgWordEffect, activity, animateShow)
                }
            }
            // 获取当前 Activity 的根布局
            val rootView =
                activity.window.decorView as? FrameLayout ?: activity.requireViewById<FrameLayout>(android.R.id.content)
            LogHub.zalvoFen().d("find InitZalvoFen: show: ${rootView.children.firstOrNull { it is WorldMsgView } as? WorldMsgView}")
            // 查找已存在的 WorldMsgView
            val existingView = rootView.children.firstOrNull { it is WorldMsgView } as? WorldMsgView
            WorldMsgView(rootView.context)

            // Any failure while changing the view tree is logged and swallowed, and in that case
            // the entry is not released.
            try {
                if (existingView != null) {
                    // 先移除旧的WorldMsgView
                    rootView.removeView(existingView)

                    // 创建新的 WorldMsgView 实例
                    val worldMsgView = WorldMsgView(rootView.context)

                    // Raising translationZ draws the banner above the root's other children no
                    // matter what order they were added in.
                    worldMsgView.translationZ = 5f // 确保它在最上层

                    // 添加新的 WorldMsgView 到根布局
                    rootView.addView(
                        worldMsgView,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The 75 dp floor is set on the view itself, not on the layout params,
                            // so the WRAP_CONTENT height can grow past it but never shrink below
                            // it.
                            worldMsgView.minimumHeight = ResourceUtils2.dpToPx(75)  // 设置最小高度
                        }
                    )


                    val mComposeView = androidx.compose.ui.platform.ComposeView(worldMsgView.context)
                    mComposeView.setContent {
                        content(worldMsgView)
                    }
                    // In this branch no lifecycle owner is set on the ComposeView, unlike the
                    // branch below.
                    worldMsgView.addView(mComposeView)
                } else {
                    // 创建新的 WorldMsgView 如果不存在
                    val worldMsgView = WorldMsgView(rootView.context)

                    worldMsgView.translationZ = 5f // 确保它在最上层
                    LogHub.zalvoFen().d("InitZalvoFen: show: $worldMsgView")
                    // 添加新的 WorldMsgView 到根布局
                    rootView.addView(
                        worldMsgView,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            worldMsgView.minimumHeight = ResourceUtils2.dpToPx(75)  // 设置最小高度
                        }
                    )



                    val mComposeView = androidx.compose.ui.platform.ComposeView(worldMsgView.context)
                    mComposeView.setContent {
                        content(worldMsgView)
                    }
                    worldMsgView.addView(mComposeView)
                    // The owner is looked up from the view tree after worldMsgView has been
                    // attached under the activity's root, so it resolves to the owner set on that
                    // tree.
                    mComposeView.setViewTreeLifecycleOwner(worldMsgView.findViewTreeLifecycleOwner())
                }
            } catch (e: Exception) {
                LogHub.common().e("show: 添加showView 失败异常")
                LogHub.common().e(e)
            }
        } else {
            LogHub.zalvoFen().d("shareDialogReward: 这里没加上吗")
            queued.release()
            pendingEffects[queued] = ""
        }
    }


    /**
     * 初始化展示
     */
    @JvmStatic
    fun initZalvoFen() {
        // Each call starts another collector on a new MainScope, so every emitted effect goes to
        // ZalvoFenEmitter once per call.
        MainScope().launch {
            ZalvoFenHelper.effectFlow.collect(
                ZalvoFenEmitter
            )

        }
    }













    /**
     * The banner is set hidden, then shown 50 ms later so the enter animation plays, then hidden
     * after `time`, with 500 ms left for the exit animation before it is removed; for a
     * ReservationNotice that is about 10,550 ms from start to removal.
     */
    private suspend fun animateEffect(
        coroutineScope: CoroutineScope,
        time: Long,
        worldMsgView: WorldMsgView,
        effect: QueuedEffect<EffectPushState>,
        msgWordEffect: EffectPushState,
        animateShow: MutableState<Boolean>,
    ) {
        coroutineScope.launch {
            delay(msgWordEffect.entity.duration)
        }
        animateShow.value = false
        delay(50)
        animateShow.value = true
        delay(time)
        animateShow.value = false
        delay(500)
        removeWordMessage(worldMsgView, effect)
    }

    /**
     * Hides the host, removes its ComposeView and releases the queued entry, and the timer and the
     * swipe both go through this method.
     */
    private fun removeWordMessage(worldMsgView: WorldMsgView, effect: QueuedEffect<EffectPushState>) {
        worldMsgView.visibility = View.GONE
        worldMsgView.visibility = View.GONE
        worldMsgView.removeAllViews()
        effect.release()


    }



    /**
     * Each drag event whose horizontal step is more than 10 px to the left hides the banner and
     * schedules removal after the same 500 ms exit delay that the timer uses.
     */
    private suspend fun PointerInputScope.detectDismissDrag(
        scope: CoroutineScope,
        animateShow: MutableState<Boolean>,
        worldMsgView: WorldMsgView,
        effect: QueuedEffect<EffectPushState>,
    ) {
        detectDragGestures { change, dragAmount ->
            val (x, y) = dragAmount

            when {
                // 向左滑动
                x < -10 -> {
                    // 关闭浮窗
                    animateShow.value = false
                    scope.launch {
                        delay(500)
                        removeWordMessage(worldMsgView, effect)
                    }
                }
            }
        }
    }

}
