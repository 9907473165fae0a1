package ext

import android.app.Activity

// Written from its callers (AppUpdateState, MainActivityUiEventCollector): the activity can show nothing more.
fun Activity.isActivityGone(): Boolean = isFinishing || isDestroyed
