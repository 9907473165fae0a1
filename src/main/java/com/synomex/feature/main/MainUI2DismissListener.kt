/*
 * Clears a shared boolean flag whenever the dialog is dismissed, whatever caused the dismissal.
 */
package com.synomex.feature.main

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

internal class MainUI2DismissListener(
    private val sign: Ref.BooleanRef,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        sign.element = false
    }
}
