package base

/** The app's activity and fragment bases under the names some screens use. */
typealias BaseActivity = app.ad.BaseActivity2

typealias BaseActivity2 = app.ad.BaseActivity2

typealias BaseFragment = app.ad.DialogFragmentBase

typealias BaseFragment2 = app.ad.DialogFragmentBase
