package com.synomex.start

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * README's start command: runs the app in Robolectric from its Application and its launcher
 * activity (or the activity / deep link asked for), takes the user's steps named (presses by text,
 * type:, swipe:, back, wait:; AppHost.step), and writes what the screen shows after each step: a PNG
 * and the text on it.
 *
 *   mvn -B -pl build/app test -Dtest=StartApp [-Dstart.link=videoweb://...] [-Dstart.activity=CLASS]
 *       [-Dstart.extras=k=v,k=v] [-Dstart.vsync=true] [-Dstart.press="Me,type:hint=text,swipe:left,back,wait:2000"] [-Dstart.out=build/app/target/start]
 *
 * Before the Application's onCreate (StartInstrumentation, AppStartHost) the manifest's providers run,
 * and the backend stand-in (stubs/backend) is started when it is on the class path and the app's
 * address setting points at it. Its name does not end in Test, so `mvn test` runs it only when asked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class StartApp {

    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "build/app/target/start"))
        // -Dstart.vsync=true: frames come as time passes, as a device's vsync brings them (GiftSendTest), so a finite
        // Compose animation (the gift combo's 3 s window, a world banner, an effect) takes its time.
        if (System.getProperty("start.vsync") == "true") ShadowChoreographer.setPaused(true)
        val host = AppHost().apply { drawsFrames = true }
        try {
            val link = System.getProperty("start.link")
            val activity = System.getProperty("start.activity")
            when {
                !link.isNullOrBlank() -> host.openLink(link)
                !activity.isNullOrBlank() -> host.openActivity(activity, extras())
                else -> host.launch()
            }
            var step = 0
            show(host, out, step)
            for (label in System.getProperty("start.press", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
                host.step(label)
                if (!host.running) {
                    println("== $label: no activity is left, the app is closed")
                    break
                }
                show(host, out, ++step)
            }
        } finally {
            host.close()
            AppStartHost.closeBackend()
        }
    }

    private fun extras(): Map<String, String> =
        System.getProperty("start.extras", "").split(',').filter { '=' in it }
            .associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() }

    private fun show(host: AppHost, out: File, step: Int) {
        val name = "%02d-%s".format(step, host.current.javaClass.simpleName)
        val png = File(out, "$name.png")
        host.screenshot(png)
        val text = host.text()
        File(out, "$name.txt").writeText(text.joinToString("\n", postfix = "\n"))
        println("== ${host.current.javaClass.name} -> $png")
        text.forEach { println("   $it") }
    }
}
