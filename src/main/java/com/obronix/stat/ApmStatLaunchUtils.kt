/*
 * Records when each launch stage happens and reports a single "ttfd" MTD event with the total
 * launch time and the time spent in each stage. recordStage writes the current PayWallState time
 * into the shared stageTimes map, and a later call for the same stage replaces the earlier time.
 * report fills in any stages that were never recorded and subtracts an idle gap from the current
 * time. It then logs the result and sends it through StatMtdRechargeUtils.onMtdEvent. Stages must
 * be recorded before report runs, because the launchReported flag allows only one report.
 */
package com.obronix.stat

import com.obronix.stat.mtd.StatMtdRechargeUtils
import app.log.LogHub
import extensions.orZero
import java.util.TimeZone

object ApmStatLaunchUtils {

    enum class LaunchStage(val desc: String) {
        BIND_APPLICATION("bind_application"),
        APPLICATION_CREATED("application_created"),
        SPLASH_ADS_SHOW("splash_ads_show"),
        SPLASH_ADS_FINISH("splash_ads_finish"),
        JUMP_TO_DEEPLINK("jump_to_deeplink"),
        MAIN_ACTIVITY_START_CREATE("main_activity_start_create"),
        MAIN_ACTIVITY_CREATED("main_activity_created"),
        MAIN_ACTIVITY_DATA_SHOW("main_activity_data_show")
    }

    enum class LaunchScene(val desc: String) {
        Home("home"),
        DeepLinkOrPush("deeplink_or_push")
    }

    private var stageTimes = mutableMapOf<LaunchStage, Long>()
    private var launchReported = false

    // A stage that was never recorded takes the time of the stage before it.
    private fun fillStageDefaults() {
        // For example, if only BIND_APPLICATION=100 and MAIN_ACTIVITY_START_CREATE=500 were
        // recorded, the three stages after bind all become 100, and MAIN_ACTIVITY_CREATED and
        // MAIN_ACTIVITY_DATA_SHOW become 500. JUMP_TO_DEEPLINK is not part of this chain, so it is
        // never filled in.
        val bindTime = stageTimes.getOrPut(LaunchStage.BIND_APPLICATION) { 0L }
        val applicationTime = stageTimes.getOrPut(LaunchStage.APPLICATION_CREATED) { bindTime ?: 0L }!!
        val applicationShowAdTime = stageTimes.getOrPut(LaunchStage.SPLASH_ADS_SHOW) { applicationTime }!!
        val applicationAdHideTime = stageTimes.getOrPut(LaunchStage.SPLASH_ADS_FINISH) { applicationShowAdTime }!!
        val homeStartTim = stageTimes.getOrPut(LaunchStage.MAIN_ACTIVITY_START_CREATE) { applicationAdHideTime }!!
        val homeCreateTime = stageTimes.getOrPut(LaunchStage.MAIN_ACTIVITY_CREATED) { homeStartTim }!!
        stageTimes.getOrPut(LaunchStage.MAIN_ACTIVITY_DATA_SHOW) { homeCreateTime }
    }

    /**
     * A missing start or end counts as 0. A zero duration is left out of the event, so a stage
     * that took its predecessor's time adds no parameter.
     */
    private fun MtdEventBuilder.addStageDuration(key: String, start: Long?, end: Long?) {
        val duration = end.orZero() - start.orZero()
        if (duration != 0L) {
            addParam { key to "$duration" }
        }
    }

    @JvmStatic
    fun report(launchScene: LaunchScene, isOriginSign: Boolean) {
        // Once a report has been sent, later calls send nothing.
        if (launchReported) {
            return
        }
        fillStageDefaults()
        val now = PayWallState.currentTime()

        // Time between application creation and the next launch stage, left out of the user-felt duration.
        val durationIdle = run {
            // For example, with APPLICATION_CREATED=100 and no ads, SPLASH_ADS_SHOW was filled
            // with 100, so the first gap is 0. The fallback MAIN_ACTIVITY_START_CREATE=400 then
            // gives an idle time of 300.
            var duration =
                stageTimes[LaunchStage.SPLASH_ADS_SHOW].orZero() - stageTimes[LaunchStage.APPLICATION_CREATED].orZero()
            if (duration == 0L) {
                duration =
                    stageTimes[LaunchStage.MAIN_ACTIVITY_START_CREATE].orZero() - stageTimes[LaunchStage.APPLICATION_CREATED].orZero()
            }
            duration
        }
        // now is the raw clock value, not a difference from a recorded stage, so the result stays
        // on the stage times' scale minus the idle gap.
        val userFeelDuration = now - durationIdle

        LogHub.statLog().i("TTFD: $userFeelDuration ${launchScene.desc}")
        launchReported = true
        StatMtdRechargeUtils.onMtdEvent {
            key {
                "ttfd"
            }
            addParam { "ttfd_login" to if (isOriginSign) "1" else "0" }
            addParam { "ttfd_duration" to "${userFeelDuration}" }
            addParam { "ttfd_launch_scene" to launchScene.desc }
            addParam { "tz_id" to TimeZone.getDefault().id }

            // The process duration is measured from 0, so it equals the recorded bind time.
            addStageDuration(
                "duration_create_process",
                0, stageTimes[LaunchStage.BIND_APPLICATION]
            )
            addStageDuration(
                "duration_create_application",
                stageTimes[LaunchStage.BIND_APPLICATION],
                stageTimes[LaunchStage.APPLICATION_CREATED]
            )
            // The idle gap is already a duration, so starting at 0 reports it unchanged.
            addStageDuration(
                "duration_bg_idle",
                0,durationIdle
            )
            addStageDuration(
                "duration_splash_ads",
                stageTimes[LaunchStage.SPLASH_ADS_SHOW],
                stageTimes[LaunchStage.SPLASH_ADS_FINISH]
            )
            addStageDuration(
                "duration_loading_main_data",
                stageTimes[LaunchStage.MAIN_ACTIVITY_CREATED],
                stageTimes[LaunchStage.MAIN_ACTIVITY_DATA_SHOW]
            )
            // Each launch scene adds exactly one extra duration to the event.
            when (launchScene) {
                LaunchScene.Home -> {
                    addStageDuration(
                        "duration_create_main_activity",
                        stageTimes[LaunchStage.MAIN_ACTIVITY_START_CREATE],
                        stageTimes[LaunchStage.MAIN_ACTIVITY_CREATED]
                    )
                }

                LaunchScene.DeepLinkOrPush -> {
                    addStageDuration(
                        "duration_jump_deeplink",
                        stageTimes[LaunchStage.MAIN_ACTIVITY_START_CREATE],
                        stageTimes[LaunchStage.JUMP_TO_DEEPLINK]
                    )
                }
            }

        }
    }

    @JvmStatic
    fun recordStage(stage: LaunchStage) {
        val now = PayWallState.currentTime()
        // The bind stage is stored but not logged.
        if (stage != LaunchStage.BIND_APPLICATION) {
            LogHub.statLog().i("TTFD_stage: ${stage.desc} $now")
        }
        // This reads the clock a second time, so the stored value can differ from the logged one.
        stageTimes[stage] = PayWallState.currentTime()
    }
}
