/*
 * Tests the beauty-effect view model and its data source against two local servers: a stub backend
 * whose beauty config each test sets, and a JDK HttpServer serving the filter package and the
 * licence bytes. start() points the app at the backend and registers the two file paths. It also
 * resets the SDK's initialized flag, clears the engine's sessions and sets the licence result to
 * invalid, so each test starts inactive. stop() shuts both servers down and resets the licence
 * result again. Downloads are checked against the config's MD5 sum, so tests pass md5() of the
 * served bytes, or a wrong sum to see a download rejected. waitFor idles the main looper between
 * checks because results arrive asynchronously.
 */
package com.obronix.av.sense

import android.os.Looper
import android.provider.Settings
import app.beauty.model.IxmeTroEffectTabItem
import app.beauty.model.IxmeTroFilterUiModel
import app.ixmetro.IxmeTroState
import beauty.SenseMeEngine
import com.obronix.av.sense.bean.IxmeTroEffectType
import com.obronix.av.sense.module.IxmeTroDataSource
import com.sun.net.httpserver.HttpServer
import com.synomex.start.AppSetup
import com.synomex.start.Backend
import java.net.InetSocketAddress
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The room's beauty panel: its lists come from the backend's beauty config (GetBeautyConfig), an
 * effect's file is downloaded when it is chosen, and the beauty SDK's licence is activated from the
 * file the config names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IxmeTroEffectViewModelTest {
    private lateinit var backend: BackendServer
    private lateinit var files: HttpServer
    private val warm = "warm filter package".toByteArray()
    private val license = "licence body".toByteArray()

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5b2c3d4e5f607183")
        AppSetup.ifNoAppOfItsOwn()
        // Port 0 lets the system pick a free port, which backend.port() then reports.
        backend = BackendServer.start(0)
        Backend.pointAppAt("127.0.0.1", backend.port())
        // Port 0 again picks a free port. A backlog of 0 leaves the queue length to the system
        // default.
        files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        mapOf("/warm.zip" to warm, "/ixmetro.lic" to license).forEach { (path, body) ->
            files.createContext(path) { exchange ->
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        files.start()
        // These are static, so state from an earlier test would otherwise carry over.
        IxmeTroState.isInitialized = false
        SenseMeEngine.clear()
        // With the licence result set to invalid, any activation fails unless a test sets OK
        // first.
        SenseMeEngine.licenseResult = SenseMeEngine.ERROR_LICENSE_INVALID
    }

    @After
    fun stop() {
        files.stop(0)
        backend.stop()
        SenseMeEngine.licenseResult = SenseMeEngine.ERROR_LICENSE_INVALID
    }

    private fun url(path: String) = "http://127.0.0.1:${files.address.port}$path"

    /**
     * Gives the digest as lowercase hex with two digits per byte, so the byte 0x0a becomes "0a".
     */
    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 20 s. The assertTrue fails with "timed out" once the deadline passes.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun filterTab(warmMd5: String): IxmeTroEffectViewModel {
        // Sets two filters: 12001 with empty resource and sum, and 12002 pointing at /warm.zip
        // with the given sum.
        backend.state().setBeautyConfig(
            IxmeTroEffectType.Filter.code,
            """[{"id":12001,"name":"Original","imageUrl":"","resource":"","sum":""},
               {"id":12002,"name":"Warm","imageUrl":"","resource":"${url("/warm.zip")}","sum":"$warmMd5"}]""",
        )
        val viewModel = IxmeTroEffectViewModel()
        // Selecting the Filter tab at index 0 starts loading the list. The wait ends once the list
        // is non-empty.
        viewModel.selectTab(IxmeTroEffectTabItem(IxmeTroEffectType.Filter, 0))
        waitFor { viewModel.filterFlow.value.isNotEmpty() }
        return viewModel
    }

    @Test
    fun aChosenFilterIsDownloadedFromTheConfig() {
        val viewModel = filterTab(md5(warm))
        val list = viewModel.filterFlow.value
        assertEquals(listOf(12001, 12002), list.map { it.id })
        assertEquals(listOf("Original", "Warm"), list.map { it.name })
        assertFalse(list[1].isDownloaded)

        // The chosen filter is not yet downloaded, so choosing it starts the download.
        viewModel.setIxmeTroEffect(list[1])
        waitFor { viewModel.filterFlow.value[1].isDownloaded }
        val chosen: IxmeTroFilterUiModel = viewModel.filterFlow.value[1]
        assertTrue(chosen.isSelected)
        assertFalse(chosen.isDownloading)
        // resource now names a local file holding exactly the served bytes.
        assertEquals(warm.toList(), java.io.File(chosen.resource).readBytes().toList())

        // Chosen again, the downloaded filter goes to the engine, and its strength with it.
        assertFalse(viewModel.isBeautyEnabled())
        viewModel.setIxmeTroEffect(chosen)
        waitFor { SenseMeEngine.getSessionMap().values.any { it.type == IxmeTroEffectType.Filter && it.id == 12002 } }
        viewModel.setIxmeTroEffectStrength(chosen, 0.6f)
        waitFor { viewModel.isBeautyEnabled() }
        assertEquals(0.6f, viewModel.filterFlow.value[1].strength)

        // The panel opened anew shows the saved choice and strength.
        val reopened = filterTab(md5(warm)).filterFlow.value[1]
        assertTrue(reopened.isSelected)
        assertTrue(reopened.isDownloaded)
        assertEquals(0.6f, reopened.strength)
    }

    @Test
    fun aFileWhoseMd5DiffersIsNotTakenAsDownloaded() {
        // A sum of MD5 shape that does not match the served bytes.
        val viewModel = filterTab("0123456789abcdef0123456789abcdef")
        viewModel.setIxmeTroEffect(viewModel.filterFlow.value[1])
        // isDownloading is already set when setIxmeTroEffect returns, so it is checked without
        // waiting.
        assertTrue(viewModel.filterFlow.value[1].isDownloading)
        waitFor { !viewModel.filterFlow.value[1].isDownloading }
        assertFalse(viewModel.filterFlow.value[1].isDownloaded)
        // After the failed check, resource is still the remote URL rather than a local path.
        assertEquals(url("/warm.zip"), viewModel.filterFlow.value[1].resource)
    }

    @Test
    fun theLicenceNamedByTheConfigActivatesTheSdk() {
        // The licence config is a JSON object with url and md5, unlike the filters' JSON array.
        backend.state().setBeautyConfig(IxmeTroDataSource.LICENSE_TYPE, """{"url":"${url("/ixmetro.lic")}","md5":"${md5(license)}"}""")
        SenseMeEngine.licenseResult = SenseMeEngine.OK
        IxmeTroEffectViewModel().initIxmeTroLic()
        // initIxmeTroLic finishes asynchronously, and success shows only as
        // IxmeTroState.isInitialized.
        waitFor { IxmeTroState.isInitialized }
    }

    @Test
    fun aLicenceTheSdkRefusesLeavesItInactive() {
        // The licence result is still invalid from start(), so activation returns null.
        val activated = runBlocking { IxmeTroDataSource().activateIxmeTroLic(url("/ixmetro.lic"), md5(license), false) }
        assertNull(activated)
        assertFalse(IxmeTroState.isInitialized)
    }

    @Test
    fun withoutALicenceInTheConfigTheBundledOneIsTried() {
        SenseMeEngine.licenseResult = SenseMeEngine.OK
        val dataSource = IxmeTroDataSource()
        // No licence config was set, so the fetched licence's url is empty.
        assertEquals("", runBlocking { dataSource.fetchLicense() }.url)
        // There is no bundled licence here, so the SDK stays inactive.
        assertNull(runBlocking { dataSource.activateIxmeTroLic("", "", true) })
        assertFalse(IxmeTroState.isInitialized)
    }
}
