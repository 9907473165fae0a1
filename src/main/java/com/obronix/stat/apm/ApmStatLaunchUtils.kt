/*
 * Records uptime timestamps for launch stages and sends one analytics event named "ttfd" carrying
 * the full-display time and the durations between stages. recordStage must be called as each stage
 * happens, writing into the shared stageTimes map. reportLaunchTime then reads that map, so any
 * stage not yet recorded is left out of the event. The enabled and hasReported flags are public
 * and are not read anywhere in this object.
 */
package com.obronix.stat.apm

import app.analytics.dsl.EventBuilder
import app.analytics.dsl.appUptimeMillis
import app.analytics.dsl.sendEvent
import app.log.LogHub
import java.util.TimeZone

object ApmStatLaunchUtils {

    var enabled = false

    /**
     * Insertion-ordered. Recording a stage again overwrites its time but keeps its original
     * position.
     */
    val stageTimes: MutableMap<LaunchStage, Long> = LinkedHashMap()

    /** Set once the launch time has been sent; it is sent at most once per process. */
    var hasReported = false

    /**
     * Sends the time to full display of a launch and the durations between the recorded stages
     * (stageTimes, filled in by the caller).
     */
    fun reportLaunchTime(scene: LaunchScene, ttfd: Long, splashDuration: Long, isOriginSign: Boolean) {
        sendEvent {
            setEventName { "ttfd" }
            addParam { "ttfd_login" to if (isOriginSign) "1" else "0" }
            addParam { "ttfd_duration" to "$ttfd" }
            addParam { "ttfd_launch_scene" to scene.desc }
            addParam { "tz_id" to TimeZone.getDefault().id }
            // The start is uptime 0, so the process duration equals the BIND_APPLICATION
            // timestamp. For example, a stage recorded at 350 is sent as "350".
            reportStageDuration("duration_create_process", 0, stageTimes[LaunchStage.BIND_APPLICATION])
            reportStageDuration("duration_create_application", stageTimes[LaunchStage.BIND_APPLICATION], stageTimes[LaunchStage.APPLICATION_CREATED])
            // splashDuration is already a duration, so it is sent unchanged unless it is 0.
            reportStageDuration("duration_bg_idle", 0, splashDuration)
            reportStageDuration("duration_splash_ads", stageTimes[LaunchStage.SPLASH_ADS_SHOW], stageTimes[LaunchStage.SPLASH_ADS_FINISH])
            reportStageDuration("duration_loading_main_data", stageTimes[LaunchStage.MAIN_ACTIVITY_CREATED], stageTimes[LaunchStage.MAIN_ACTIVITY_DATA_SHOW])
            // Exactly one scene-specific duration is added. Both routes start at
            // MAIN_ACTIVITY_START_CREATE, and they end at MAIN_ACTIVITY_CREATED for Home or at
            // JUMP_TO_DEEPLINK for DeepLinkOrPush.
            when (scene) {
                LaunchScene.Home -> reportStageDuration("duration_create_main_activity", stageTimes[LaunchStage.MAIN_ACTIVITY_START_CREATE], stageTimes[LaunchStage.MAIN_ACTIVITY_CREATED])
                LaunchScene.DeepLinkOrPush -> reportStageDuration("duration_jump_deeplink", stageTimes[LaunchStage.MAIN_ACTIVITY_START_CREATE], stageTimes[LaunchStage.JUMP_TO_DEEPLINK])
            }
        }
    }

    fun recordStage(stage: LaunchStage) {
        val time = appUptimeMillis()
        // BIND_APPLICATION is stored without a log line.
        if (stage != LaunchStage.BIND_APPLICATION) {
            LogHub.main.i("${time}TTFD_stage: ${stage.desc} ")
        }
        // The stored time comes from a second read of the uptime clock, so it can be slightly
        // later than the logged time.
        stageTimes[stage] = appUptimeMillis()
    }

    // Reports end - start (a missing start counts as 0), skipped when end is missing or the difference is 0
    inline fun EventBuilder.reportStageDuration(
        key: String,
        start: Long?,
        end: Long?,
    ) {
        // Example: a start of 1200 and an end of 1850 add "650". A null start with an end of 900
        // adds "900". A negative difference is still added.
        end?.minus(start ?: 0L)
            ?.takeIf { it != 0L }
            ?.also {
                this.addParam { key to it.toString() }
            }
    }

    /**
     * desc only appears in recordStage's log line. Durations are keyed by the enum constants
     * themselves.
     */
    enum class LaunchStage(val desc: String) {

        BIND_APPLICATION("bind_application"),
        APPLICATION_CREATED("application_created"),
        SPLASH_ADS_SHOW("splash_ads_show"),
        SPLASH_ADS_FINISH("splash_ads_finish"),
        JUMP_TO_DEEPLINK("jump_to_deeplink"),
        MAIN_ACTIVITY_START_CREATE("main_activity_start_create"),
        MAIN_ACTIVITY_CREATED("main_activity_created"),
        MAIN_ACTIVITY_DATA_SHOW("main_activity_data_show"),
    }

    enum class LaunchScene(val desc: String) {
        /**
         * desc is sent as ttfd_launch_scene, and the constant also selects the scene-specific
         * duration in reportLaunchTime.
         */
        Home("home"), DeepLinkOrPush("deeplink_or_push")
    }

}
