/*
 * Checks that looks are put in and out of use at the backend. The first test goes through the
 * customization page's buttons. The other two call the customization view models directly on the
 * screen shown after guest sign-in. Every check reads the backend's looksInUse map, keyed by uid
 * and then by look type. The tests pair type 1 with the avatar frame, type 2 with the room
 * background and type 3 with the car, and expect 0 once a look is put out of use.
 */
package com.obronix.av.room.customization

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeeplinkRouter
import com.obronix.av.room.customization.ui.state.UIState
import com.obronix.av.room.customization.viewmodel.AvatarCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import com.synomex.start.signInAsGuest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * One's look from the MyLook link: the customization page lists the backend's avatar frame; "use"
 * puts it in use at the backend; the car tab's car is put in use the same way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.room.customization.sandbox"])
class CustomizationPageTest {
    /**
     * A new host per test instance, because JUnit 4 creates one instance for each test method.
     */
    private val host = AppHost()

    @After
    fun stop() {
        host.close()
        // The backend is closed after the host, so that the app is no longer running against it.
        AppStartHost.closeBackend()
    }

    @Test
    fun anAvatarFrameAndACarAreUsed() {
        host.launch()
        host.signInAsGuest()
        // Each call reads the backend's state again, so calling it inside settleUntil polls for
        // changes. It gives null when the uid has no entry or no look of that type.
        val inUse = { type: Int -> (AppStartHost.backend!!.server as BackendServer).state().looksInUse[AccountManager.getUid()]?.get(type) }
        // The link goes straight to the router instead of through the host's openLink.
        DeeplinkRouter.dispatch("videoweb://me/myLookPage?tab=0", DeeplinkSource.Other())
        assertTrue("the page: ${host.text()}", host.settleUntil { host.current is CustomizationActivity && "Use action" in host.text() })
        host.press("Use action")
        // The wait needs both the backend id and the page's label switching to the cancel action,
        // so the UI has caught up before the tab changes.
        assertTrue("avatar: ${host.text()}", host.settleUntil { inUse(1) == 301L && "Cancel use action" in host.text() })
        host.press("Car tab")
        // The wait is for the car tab's own use label, because the avatar tab now shows the cancel
        // label instead.
        assertTrue("cars: ${host.text()}", host.settleUntil { "Use action" in host.text() })
        host.press("Use action")
        assertTrue("car: ${host.text()}", host.settleUntil { inUse(3) == 501L })
    }

    @Test
    fun anAvatarFramePutOutOfUseSaysItIsUnset() {
        host.launch()
        host.signInAsGuest()
        val inUse = { type: Int -> (AppStartHost.backend!!.server as BackendServer).state().looksInUse[AccountManager.getUid()]?.get(type) }
        // Scoping the view model to whatever activity is current lets the test drive it without
        // opening the customization page.
        val looks = ViewModelProvider(host.current as ComponentActivity)[AvatarCustomizationViewModel::class.java]
        looks.requestItemList()
        assertTrue(host.settleUntil { looks.itemsFlow.value is UIState.Success })
        // The first item of the successful list is taken, so the backend must offer at least one
        // frame.
        val frame = (looks.itemsFlow.value as UIState.Success).data.first()
        // true puts the item in use and false takes it out; the second call comes only after the
        // backend shows it in use.
        looks.requestChangeItem(frame, true)
        assertTrue(host.settleUntil { inUse(1) == frame.avatarId })
        looks.requestChangeItem(frame, false)
        // The expected toast is read from resources, so the comparison follows the string the app
        // actually shows.
        val unset = host.current.getString(com.synomex.R.string.unsetSuccess)
        // Both the backend reset to 0 and the toast must hold together; the assert's message shows
        // the last toast if the wait times out.
        val unsetShown = host.settleUntil { inUse(1) == 0L && ShadowToast.getTextOfLatestToast() == unset }
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", unsetShown)
    }

    @Test
    fun aRoomBackgroundPutOutOfUseSaysItIsUnset() {
        host.launch()
        host.signInAsGuest()
        val inUse = { type: Int -> (AppStartHost.backend!!.server as BackendServer).state().looksInUse[AccountManager.getUid()]?.get(type) }
        // Same flow as the avatar test, with the background view model and look type 2.
        val backgrounds = ViewModelProvider(host.current as ComponentActivity)[BackgroundCustomizationViewModel::class.java]
        backgrounds.requestItemList()
        assertTrue(host.settleUntil { backgrounds.itemsFlow.value is UIState.Success })
        val background = (backgrounds.itemsFlow.value as UIState.Success).data.first()
        backgrounds.requestChangeItem(background, true)
        // Backgrounds are matched by their id field, where avatar frames use avatarId.
        assertTrue(host.settleUntil { inUse(2) == background.id })
        backgrounds.requestChangeItem(background, false)
        val unset = host.current.getString(com.synomex.R.string.unsetSuccess)
        val unsetShown = host.settleUntil { inUse(2) == 0L && ShadowToast.getTextOfLatestToast() == unset }
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", unsetShown)
    }
}
