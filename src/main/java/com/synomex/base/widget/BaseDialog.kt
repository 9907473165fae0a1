package com.synomex.base.widget

/** The dialog base (libx.android.base.BaseDialog) under the name some of its subclasses use. */
typealias BaseDialog = libx.android.base.BaseDialog
