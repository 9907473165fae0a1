/*
 * Runs the whole app under Robolectric through AppHost, signed in against the stub backend, and
 * drives the prepare-live screen's beauty panel by its visible text. The backend's beauty config
 * is set and camera and audio permissions are granted before launch. settleUntil waits between
 * steps for the sign-in, the screen, the panel and the engine session. The slider has no text, so
 * slider() finds it through Compose semantics. tearDown closes the host, releases and clears the
 * current room, closes the backend and clears the engine sessions, which is static state the next
 * test would otherwise see.
 */
package com.obronix.av.sense.dialog

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import beauty.SenseMeEngine
import com.ixmetro.config.IxmeTroSettingDataStore
import com.obronix.av.room.RoomManager
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * Beauty, from the prepare-live screen: its theme icon opens the beauty panel with the
 * tabs and the base beauties of the backend's beauty config; a beauty chosen and its strength set on the
 * slider reach the engine stand-in, and the strength is kept for the next live.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class], instrumentedPackages = ["com.obronix.av.sense.beauty.sandbox"])
class BeautyPanelTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.close()
        RoomManager.currentRoom?.release()
        RoomManager.currentRoom = null
        AppStartHost.closeBackend()
        SenseMeEngine.clear()
    }

    private fun slider(): SemanticsNode {
        // all flattens a semantics tree depth first. nodes walks the view tree and reads every
        // Compose root it meets, using the unmerged tree so the slider's own node stays separate.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Picks the first node offering SetProgress anywhere under the current activity's window.
        // first throws if there is none.
        return nodes(host.current.window.decorView).first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
    }

    @Test
    fun aBeautyChosenOnThePrepareScreenReachesTheEngineWithItsStrength() {
        val backend = AppStartHost.backend!!.server as BackendServer
        // Registers this host's device id with the backend. The first value returned is the uid
        // the app should end up signed in as.
        val uid = AppStartHost.backend!!.signInDevice(AppHost.deviceId(host.app))[0].toLong()
        // Sets two base beauties: type -1 named "Off", and type 3 named "Smooth" with a value of
        // 0.3.
        backend.state().setBeautyConfig(IxmeTroEffectType.Beauty.code, """[{"type":-1,"name":"Off"},{"type":3,"name":"Smooth","value":0.3}]""")
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Cleared right before launch, so the engine's sessions start empty for the checks below.
        SenseMeEngine.clear()
        host.launch()
        // Waits until sign-in has finished, meaning the app's account is the registered uid.
        assertTrue(host.settleUntil { AccountManager.getUid() == uid })

        host.openLink("videoweb://PrepareLiveRoom")
        assertTrue(host.settleUntil { host.current is CylaRaActivity && "Live prepare theme" in host.text() })
        host.press("Live prepare theme")
        assertTrue("the panel: ${host.text()}", host.settleUntil { "Smooth" in host.text() && "Cyla ra manager loader 2" in host.text() })
        host.press("Smooth")
        // Pressing "Smooth" should open an engine session for beauty 3 at its configured strength
        // of 0.3.
        assertTrue(host.settleUntil { SenseMeEngine.getSessionMap().values.any { it.type == IxmeTroEffectType.Beauty && it.id == 3 && it.strength == 0.3f } })

        // Calls the slider's SetProgress action directly with 0.8, as a drag to that point would.
        slider().config[SemanticsActions.SetProgress].action!!.invoke(0.8f)
        assertTrue(host.settleUntil { SenseMeEngine.getSessionMap().values.any { it.id == 3 && it.strength == 0.8f } })
        // The strength is stored per beauty id and read back here for id 3.
        assertEquals(0.8f, runBlocking { IxmeTroSettingDataStore.getBaseBeautyStrength(3) })
    }
}
