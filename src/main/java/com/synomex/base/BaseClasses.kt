package com.synomex.base

/** The app's activity and fragment bases under the names some screens use. */
typealias BaseActivity = app.ad.BaseActivity2

typealias BaseFragment2 = app.ad.DialogFragmentBase
