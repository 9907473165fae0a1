package lifecycle

import android.app.Activity

/** True once the activity is finishing or destroyed: nothing is to be shown over it any more. */
fun isActivityGone(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
