/*
 * Builds Crashlytics ProcessDetails records from the Android process table. getCurrentProcess
 * looks up the current pid among the app's processes returned by getAppProcesses. When no entry
 * matches, it builds a record from the platform's own process name instead. Both paths go through
 * createProcessInfo, which uses importance 0 and defaultProcess false unless the caller passes
 * other values.
 */
package crashlytics.runtime

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessInfoProvider {

    /**
     * Returns the process details for the current process
     */
    fun getCurrentProcess(context: Context): ProcessDetails {
        val pid = Process.myPid()
        // find returns the first entry with a matching pid. The fallback runs when the
        // ActivityManager list is empty or lacks this pid.
        return getAppProcesses(context).find { it.pid == pid } ?: run {
            val processName = when {
                // The comparison is strict, so only API levels above 33 use Process.myProcessName;
                // API 33 itself goes to the Application.getProcessName branch.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                // Below API 28 no name source is used, so the fallback record carries an empty
                // process name.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
                else -> ""
            }
            createProcessInfo(
                processName = processName,
                pid = pid
            )
        }
    }

    /**
     * Returns the process details of the running [ActivityManager.RunningAppProcessInfo] entries sharing the app's uid
     */
    fun getAppProcesses(context: Context): List<ProcessDetails> {
        val uid = context.applicationInfo.uid
        // The application's processName is the app's default process name; an entry counts as the
        // default process only when its name equals it exactly.
        val packageName = context.applicationInfo.processName
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list both yield an empty list, so
        // getCurrentProcess falls back to its own record.
        return (activityManager?.runningAppProcesses ?: emptyList())
            .filterNotNull()
            .filter { it.uid == uid }
            .map { process ->
                createProcessInfo(
                    processName = process.processName,
                    pid = process.pid,
                    importance = process.importance,
                    defaultProcess = process.processName == packageName
                )
            }
    }

    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0,
        defaultProcess: Boolean = false,
    ): ProcessDetails = ProcessDetails.builder()
        .setProcessName(processName)
        .setPid(pid)
        .setImportance(importance)
        .setDefaultProcess(defaultProcess)
        .build()
}
