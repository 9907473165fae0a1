package app.navigation

import app.log.LogHub

/**
 * The chat tells the ads module when the microphone opens (20) and closes (100). No version of
 * the ads module says what it does with it, so it is logged.
 */
fun AdsModuleService.onVoiceRecordEvent(event: Int) {
    LogHub.adLog().i("voice record event $event")
}
