/*
 * Runs a local HTTP server and drives ResourceManager through three steps: a fetch that fails, a
 * fetch that succeeds and is unpacked, and queued fetches ordered by priority. setUp builds a
 * one-entry zip in memory and starts the server on a free port, and tearDown stops it. The single
 * test depends on the order of its steps. The failed URL is checked before the good one, and the
 * queued paths' handlers are added to the already running server only after the first two fetches
 * have finished.
 */
package app.resource.download

import com.sun.net.httpserver.HttpServer
import com.synomex.start.AppSetup
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A room effect's zip is fetched from its URL, unpacked into the resource cache and found there; queued
 * fetches go by priority.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceManagerTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        AppSetup.ifNoAppOfItsOwn()
        // Storage mounted, as on a phone: the cache is then under the app's external files dir.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // The only entry sits under a "car" folder, yet the final assertion expects
        // findAnimationFile on the car_7 folder to return it, so the search has to reach one
        // folder down.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("car/animation_android.json"))
                it.write("{}".toByteArray())
                it.closeEntry()
            }
        }.toByteArray()
        // Port 0 lets the system pick a free port, read back later through server.address.port; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/car_7.zip") { exchange ->
                exchange.sendResponseHeaders(200, zip.size.toLong())
                exchange.responseBody.use { it.write(zip) }
            }
            createContext("/missing.zip") { exchange ->
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
            start()
        }
    }

    @After
    fun tearDown() = server.stop(0)

    // One test: the downloader keeps its root folder for the process, as in the app.
    @Test
    fun aFailedDownloadIsNotCachedAndAFetchedOneIsUnpackedAndFound() = runBlocking {
        val missing = "http://127.0.0.1:${server.address.port}/missing.zip"
        // withTimeout fails the test instead of hanging if the download never returns; a 404 has
        // to come back as false.
        assertFalse(withTimeout(20_000) { ResourceManager.downloadResourceSuspend(8, missing) })
        assertFalse(ResourceManager.isResourceDownloaded(missing))

        val url = "http://127.0.0.1:${server.address.port}/car_7.zip"
        // Checked before the good fetch, so the later true can only come from that fetch.
        assertFalse(ResourceManager.isResourceDownloaded(url))

        assertTrue(withTimeout(20_000) { ResourceManager.downloadResourceSuspend(7, url) })

        assertTrue(ResourceManager.isResourceDownloaded(url))
        // The test expects the unpacked folder to be named after the zip file without its
        // extension: car_7.zip becomes car_7.
        val cacheDir = com.synomex.base.utils.ResourceDirUtils.getResourceDir().absolutePath + "/car_7"
        assertEquals("animation_android.json", ResourceManager.findAnimationFile(cacheDir)?.name)

        // While the pool's one thread is busy, a later task of higher priority is fetched first.
        val busyArrived = CountDownLatch(1)
        val releaseBusy = CountDownLatch(1)
        val fetched = LinkedBlockingQueue<String>()
        // This handler holds the request, and with it the pool's one thread, until releaseBusy is
        // counted down, then answers 404.
        server.createContext("/busy.zip") { exchange ->
            busyArrived.countDown()
            releaseBusy.await()
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        // Each handler records its path on arrival, so the queue's order is the order the pool
        // fetched them.
        for (path in listOf("/low.zip", "/high.zip")) {
            server.createContext(path) { exchange ->
                fetched.add(exchange.requestURI.path)
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        val ignored = object : ResourceListenerAdapter<DownloadResource>() {
            override fun onDownloadCompleted(code: Int, resource: DownloadResource, path: String?) {}
        }
        val base = "http://127.0.0.1:${server.address.port}"
        // The third argument is the priority in this test: 0 for busy and low, 5 for high.
        ResourceManager.obtainResource(9, "$base/busy.zip", 0, true, ignored)
        // Waiting until busy has reached the server makes sure the pool's thread is taken;
        // otherwise low could start at once and the order would prove nothing.
        assertTrue(busyArrived.await(20, TimeUnit.SECONDS))
        ResourceManager.obtainResource(10, "$base/low.zip", 0, true, ignored)
        ResourceManager.obtainResource(11, "$base/high.zip", 5, true, ignored)
        // Releasing busy frees the thread, which then takes the queued task with priority 5 ahead
        // of the one with 0, although low was queued first.
        releaseBusy.countDown()
        assertEquals("/high.zip", fetched.poll(20, TimeUnit.SECONDS))
        assertEquals("/low.zip", fetched.poll(20, TimeUnit.SECONDS))
    }
}
