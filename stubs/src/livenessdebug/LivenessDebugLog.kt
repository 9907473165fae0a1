/*
 * Stand-in for the liveness SDK's debug record of a failed run (see libx/liveness/LivenessSdk.kt):
 * the message of what went wrong, "" when nothing was captured.
 */
package livenessdebug

data class LivenessDebugLog(val errorMessage: String)
