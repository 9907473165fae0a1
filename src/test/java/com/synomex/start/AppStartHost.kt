package com.synomex.start

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the host does before the Application's onCreate, as a device would and no more:
 * - the run has no internet: anything but 127.0.0.1 goes to a closed port (the SDKs' own hosts too);
 * - the manifest's content providers run (androidx.startup's initializers: logs, app info, key-value
 *   stores), highest initOrder first, as a device runs them before onCreate;
 * - the platform's handler for uncaught exceptions is set before any app code (a device's ends the
 *   process; this one prints the crash and lets the run go on), so Crashlytics' handler hands on to it;
 * - a bind to a service the manifest declares reaches that service (Robolectric alone hands a null
 *   binder; Firebase Sessions binds its lifecycle service as soon as Crashlytics starts);
 * - the default FirebaseApp is there (the build has no google-services file; a device gets it from
 *   FirebaseInitProvider and those values), with the project's id set to a name for this host only;
 * - the backend stand-in is started and the address setting (AddressMkv) points at it, so the calls
 *   onCreate makes go to 127.0.0.1, never to the hosts named in the code.
 * - with -Dstart.signedIn=true the device signed in on an earlier run (EarlierSignIn); with -Dstart.audio its songs.
 */
object AppStartHost {
    /** The backend stand-in of the current run, if it is on the class path (StartApp closes it). */
    var backend: Backend? = null
        private set

    fun beforeOnCreate(app: Application) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in $thread: $e"); e.printStackTrace() }
        noInternet()
        runProviders(app)
        AppSetup.ifNoAppOfItsOwn(app) // a test on Robolectric's plain Application gets the app's first steps
        FirebaseApp.getApps(app).forEach(FirebaseApp::delete) // a new process has none from a run before
        adholder.AdInstances.appLifecycle = null // nor an ad loader: its re-init would detach it off the main thread
        libx.android.billing.JustPay.shutdown() // nor a billing setup: a second one is ignored, the first points at a closed backend
        AppHost.composeMainDispatcherIdle() // nor Compose's main dispatcher waiting on a dropped post
        AppHost.lifecycleHelperAsNew() // nor an activity lifecycle helper registered with the app of a run before
        AppHost.imListenersAsNew() // nor the IM listeners and session of a run before
        // nor the video engines of a run before (VolcEngineStrategy's cache: a later test's episode played an earlier test's engine, its length set)
        (Class.forName("com.synomex.video_sdk.volcengine.VolcEngineStrategy").getDeclaredField("playerCache")
            .apply { isAccessible = true }.get(null) as android.util.LruCache<*, *>).evictAll()
        FirebaseApp.initializeApp(
            app,
            FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setProjectId("synomex-start-host")
                .setApiKey("start-host")
                .build()
        )
        bindDeclaredServices(app)
        closeBackend() // a run before in this JVM that did not close its own
        // nor the long connection's user of a run before; its link resumes for this start's
        com.lanvalix.corelib.mnet.ConnectionsManager.native_cleanup()
        com.lanvalix.corelib.mnet.ConnectionsManager.native_resumeNetwork(false)
        backend = Backend.startIfThere()
        if (backend == null) Backend.pointAppAt("127.0.0.1", 1)
        if (System.getProperty("start.signedIn").toBoolean()) backend?.let { EarlierSignIn.keep(app, it) }
        AppHost.accountVipAsNew() // nor the VIP of a run before (as the store has it now)
        // -Dstart.notificationsOff=true: the user turned the app's notifications off in the system settings
        if (System.getProperty("start.notificationsOff").toBoolean()) {
            shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        }
        // -Dstart.granted=CAMERA,RECORD_AUDIO: the user allowed these permissions on an earlier run
        System.getProperty("start.granted")?.split(',')?.filter { it.isNotBlank() }?.forEach { shadowOf(app).grantPermissions("android.permission.${it.trim()}") }
        // -Dstart.audio=Night drive,Sea breeze: the device holds these songs (DeviceAudio)
        System.getProperty("start.audio")?.let { DeviceAudio.titles = it.split(',').map(String::trim); Robolectric.buildContentProvider(DeviceAudio::class.java).create("media") }
    }

    fun closeBackend() {
        backend?.close()
        backend = null
    }

    private fun runProviders(app: Application) {
        @Suppress("DEPRECATION")
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?: return
        providers.sortedByDescending(ProviderInfo::initOrder).forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name, true, app.classLoader) as Class<android.content.ContentProvider>
            // With its declared info, so a provider that checks it (FileProvider) starts as on the device.
            Robolectric.buildContentProvider(type).create(info)
        }
    }

    private fun bindDeclaredServices(app: Application) {
        @Suppress("DEPRECATION")
        val services = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services
            ?: return
        services.filter { it.name == "com.google.firebase.sessions.SessionLifecycleService" }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name, true, app.classLoader) as Class<Service>
            val intent = Intent().setComponent(ComponentName(app, info.name))
            val binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
            shadowOf(app).setComponentNameAndServiceForBindService(intent.component, binder)
        }
    }

    private fun noInternet() {
        val closed = Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1))
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY) else listOf(closed)

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }
}
