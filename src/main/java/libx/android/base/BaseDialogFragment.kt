package libx.android.base

/** The dialog base under the name some of its subclasses use. */
typealias BaseDialogFragment = BaseDialog
