/*
 * Each time an activity resumes, this either tears down the audio room float or rebuilds it. Guard
 * checks first release the helper for activities that are not AppCompatActivity, sign-in screens,
 * windows without a view-tree lifecycle owner, and the room activity itself. A navigator lookup
 * then decides whether the float closes on this screen. When the helper's room is floating,
 * isCreator is true and isConnected is false, a position is worked out from stored or current
 * offsets and clamped to the screen. A FloatingX config tagged CylaRaFloat is then built and
 * installed with a Compose cover; in every other room state the helper is released. The helper
 * carries the position between resumes in floatX and floatY.
 */
package com.obronix.av.room.presentation.floatwindow

import android.app.Activity
import android.app.Application
import android.util.LayoutDirection
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.SimpleLifecycleCallbacks
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ScreenUtils
import com.petterp.floatingx.assist.FxScopeType
import floatconfig.FloatConfig
import floatlistener.DefaultConfigListener
import com.petterp.floatingx.FloatingX
import app.log.LogHub
import app.navigation.LoginNavigator
import roomfloat.RoomFloatLifecycleListener
import app.service.ServiceRegistry

/**
 * Shows the audio room floating window when an activity resumes, or closes it where it must not appear.
 */
class CylaRaFloatLifecycleCallbacks(private val helper: CylaRaFloatViewHelper) : SimpleLifecycleCallbacks() {
    override fun onActivityResumed(activity: Activity) {
        LogHub.getMainLog().i(
            "CylaRaFloatViewHelper Activity resume: ${activity.localClassName}" +
                "--findViewTreeLifecycleOwner = ${activity.window.decorView.findViewTreeLifecycleOwner()}" +
                "activityType: ${activity !is AppCompatActivity}"
        )
        val helper = helper
        if (activity !is AppCompatActivity) {
            helper.release()
            return
        }

        if (activity.localClassName.contains("SignInHubActivity")) {
            helper.release()
            return
        }

        // The float's content is a ComposeView, which needs a lifecycle owner on the view tree, so
        // a window without one releases the helper.
        val composeLifecycleOwner =
            if (activity.window != null && activity.window!!.decorView != null) {
                activity.window.decorView.findViewTreeLifecycleOwner()
            } else {
                null
            }
        if (composeLifecycleOwner == null) {
            helper.release()
            return
        }

        // No float is shown over the room screen itself; its class is also put on the config's
        // blacklist below.
        if (activity is com.obronix.av.room.presentation.activity.CylaRaActivity) {
            helper.release()
            return
        }

        // The navigator names the screens the float closes on (MainModuleImpl: VideoDetailActivity,
        // LogoutSuccessActivity); a failed lookup yields null, which names none.
        val mainNavigator =
            try {
                ServiceRegistry.getService(LoginNavigator::class.java)
            } catch (e: Exception) {
                LogHub.getMainLog().i("MainModuleService 获取失败")
                e.printStackTrace()
                null
            }

        // Closing here does not return, so the code below may still install the float again if the
        // room state allows it.
        if (mainNavigator?.isLoggedIn(activity) == true || activity.localClassName.contains(
                "VideoDetailActivity"
            )
        ) {
            helper.close("needFlotCloseActivity")
        } else {
            if (activity.localClassName.contains("LogoutSuccessActivity")) {
                helper.close("needFlotCloseActivity")
            }
        }

        LogHub.getDefaultLog().d("onActivityResumed: room.isAlive()${helper.room}")
        LogHub.getMainLog().i(
            "onActivityResumed: room.isAlive()${helper.room.isFloating()} room:${helper.room.getRoomFlow().value} room.isEnterRoomSuccess()" +
                "${helper.room.isCreator()}  !room.isVideoLive()${!helper.room.isConnected()}"
        )

        val roomModel = helper.room

        // Only this room state gets a window; every other state falls through to the release at
        // the end.
        if (roomModel.isFloating() && roomModel.isCreator() && !roomModel.isConnected()) {
            val info = roomModel.getScope().roomProfile().value
            val isRTL =
                activity.resources.configuration.layoutDirection == LayoutDirection.RTL
            // floatX holds the vertical offset and floatY the horizontal one, as offsetY and
            // offsetX show below; a non-positive floatX marks the first placement.
            val isNeedInitSize = helper.floatX <= 0f

            // The cached screen height is filled from the display metrics when it is unset.
            if (ScreenUtils.screenHeight <= 0) {
                ScreenUtils.screenHeight =
                    ResourceUtil.getResources().displayMetrics.heightPixels
            }
            val screenHeight = ScreenUtils.screenHeight
            val screenWidth = ScreenUtils.getScreenWidth()
            // The default horizontal offset is 16 dp from the left in RTL, otherwise 104 dp short
            // of the right edge. With screenWidth 1080 and dpToPx(104) giving 312, yPos is 768.
            val yPos =
                if (isRTL) {
                    ResourceUtils2.dpToPx(16).toFloat()
                } else {
                    screenWidth.toFloat() - ResourceUtils2.dpToPx(104)
                }

            if (isNeedInitSize) {
                helper.floatX = ResourceUtils2.dpToPx(530).toFloat()
                helper.floatY = yPos
            } else {
                // Later placements read back where the installed window now sits, taking its y as
                // the vertical offset and its x as the horizontal one.
                helper.floatX =
                    FloatingX.control("CylaRaFloat").getY()
                helper.floatY =
                    FloatingX.control("CylaRaFloat").getX()
            }

            // The vertical clamp keeps at least 126 dp below the window. With screenHeight 2400
            // and dpToPx(126) giving 378, any floatX of 2022 or more becomes 2022.
            if (helper.floatX >= screenHeight - ResourceUtils2.dpToPx(
                    126
                )
            ) {
                helper.floatX = (screenHeight - ResourceUtils2.dpToPx(126)).toFloat()
            }
            // A horizontal offset past the right limit is reset to the default yPos rather than
            // clamped.
            if (helper.floatY >= screenWidth - ResourceUtils2.dpToPx(
                    104
                )
            ) {
                helper.floatY = yPos
            }

            val marginLeft = ResourceUtils2.dpToPx(44).toFloat()
            val marginRight = ResourceUtils2.dpToPx(55).toFloat()

            // Any existing window tagged CylaRaFloat is cancelled first, so only one is shown.
            if (FloatingX.isInstalled("CylaRaFloat")) {
                // uninstallAll removes every installed float, not only the one with this tag.
                FloatingX.uninstallAll()
            }

            val builder = FloatConfig.Builder()
            val blackList = builder.blackList
            val margin = builder.margin
            val listeners = builder.listeners
            // The application is read back from the builder below, and a missing one throws there.
            builder.application = activity.applicationContext as Application
            listeners.add(DefaultConfigListener())
            builder.scope = FxScopeType.APP
            builder.offsetX = helper.floatY
            builder.offsetY = helper.floatX
            val floatView = ComposeView(activity)
            // The cover is drawn from the room profile value captured when this resume ran.
            floatView.setContent {
                helper.drawFloatCover(info)
            }
            builder.layoutView = floatView
            builder.saveEnabled = true
            builder.saveTag = ""
            builder.tagName = "CylaRaFloat"
            builder.elevation = Math.abs(20.0f)
            builder.edgeAdsorbEnabled = true
            margin.left = marginLeft
            margin.top = 0.0f
            margin.right = marginRight
            margin.bottom = 0.0f
            builder.lifecycleListener = RoomFloatLifecycleListener()
            // The blacklist holds the room activity's class name and the sign-in name fragment,
            // matching the guards above.
            blackList.addAll(listOf(CylaRaActivity::class.java.name))
            blackList.addAll(arrayOf("SignInHubActivity"))
            builder.clickable = true
            // A click on the window takes the user back into the room.
            builder.clickListener = View.OnClickListener { CylaRaActivity.start(activity, info, roomModel.getEnterSource()) }
            builder.delay = 500L

            // Build the float config from the builder's settings
            val application =
                builder.application
                    ?: throw IllegalStateException("context == null, please call AppHelper.setContext(context) to set context")
            // The config is filled field by field from the builder, with the margin and listener
            // list being the same objects filled above.
            val config =
                FloatConfig(
                    builder.tagName,
                    application,
                    builder.blackList,
                    builder.whiteList,
                    builder.logEnabled,
                    builder.scope,
                    builder.allInstall
                )
            config.setEnabled(false)
            config.layoutView = builder.layoutView
            config.layoutId = builder.layoutId
            config.delay = builder.delay
            config.gravity = builder.gravity
            config.offsetX = builder.offsetX
            config.offsetY = builder.offsetY
            config.elevation = builder.elevation
            config.margin = margin
            config.animator = builder.animator
            config.edgeAdsorbEnabled = builder.edgeAdsorbEnabled
            config.moveListener = builder.moveListener
            config.clickable = builder.clickable
            config.saveEnabled = builder.saveEnabled
            config.saveTag = builder.saveTag
            config.lifecycleListener = builder.lifecycleListener
            config.listeners = listeners
            config.clickListener = builder.clickListener
            config.setEnabled(false)
            // saveTag was set empty above, so with saving on, the config falls back to its default
            // save tag.
            if (config.saveEnabled && config.saveTag.length == 0) {
                config.saveTag = config.defaultSaveTag
            }
            // The scope was set to APP above, so the scope name given here is app.
            if (builder.scope == FxScopeType.SYSTEM) {
                config.setScopeName("system")
            } else {
                config.setScopeName("app")
            }

            // Install registers the config, and show displays it in the same chain.
            FloatingX.install(config).show()
        } else {
            helper.release()
        }
    }

    /**
     * Nothing is done on pause; all float handling happens on resume.
     */
    override fun onActivityPaused(activity: Activity) {}
}
