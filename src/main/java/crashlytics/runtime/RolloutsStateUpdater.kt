/*
 * Listens for rollout state changes and copies the assignments into the user metadata's rollout
 * event store. Each assignment becomes a RolloutEventEntry with its parameter value capped in
 * length. Only when the store reports a change is a read-only snapshot queued on the disk-write
 * worker.
 */
package crashlytics.runtime

import android.util.Log
import androidx.camera.core.imagecapture.w_2
import metrics.event.RolloutEvent
import metrics.event.RolloutEventEntry
import metrics.event.UserMetadata
import rollouts.RolloutsState
import rollouts.RolloutsStateListener

class RolloutsStateUpdater(val userMetadata: UserMetadata) : RolloutsStateListener {

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        // Maps the assignments received from the RolloutsStateListener
        // to the entries kept by the user metadata
        val allRolloutInfos: List<RolloutEvent> = rolloutsState.rolloutAssignments.map { rolloutAssignment ->
            val parameterValue = rolloutAssignment.parameterValue
            RolloutEventEntry(
                rolloutAssignment.rolloutId,
                rolloutAssignment.parameterKey,
                // Values are capped at 256 characters
                if (parameterValue.length > 256) parameterValue.substring(0, 256) else parameterValue,
                rolloutAssignment.variantId,
                rolloutAssignment.templateVersion
            )
        }

        // Locking on the store keeps the update and the snapshot read together, so the queued
        // write sees exactly the list that was just stored.
        synchronized(userMetadata.rolloutEvents) {
            if (userMetadata.rolloutEvents.updateRolloutEvents(allRolloutInfos)) {
                val rolloutEvents = userMetadata.rolloutEvents.readOnlyList()
                userMetadata.workers.diskWrite.submit(w_2(3, userMetadata, rolloutEvents))
            }
        }
        // The debug message is written only when the FirebaseCrashlytics tag is loggable at DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
