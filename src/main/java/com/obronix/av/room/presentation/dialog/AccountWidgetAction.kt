/*
 * Dispatches on kind to act as one of two two-argument callbacks: kind 0 is a composable body that
 * takes the composer and changed flags and wraps GuideListContent, built from the picked guide
 * state, in ScaledContent, while any other kind forwards a VideoInfoBinding to the function held
 * in target.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.widget.compose.ScaledContent

class AccountWidgetAction(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the changed bits equal 2 and the composer allows
                // skipping; any other combination composes it.
                if (((p2 as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pickedGuide = target as MutableState<*>
                    val revision =
                        androidx.compose.runtime.internal.c(
                            -1883208377,
                            GuideListContent(pickedGuide),
                            composer,
                        )
                    ScaledContent(0f, 0f, revision, composer, 384)
                }
            }
            else -> {
                // The cast throws ClassCastException if p1 is not a VideoInfoBinding.
                val selectedItem = p1 as VideoInfoBinding
                // p2 is an Int that is not used here.
                @Suppress("UNCHECKED_CAST")
                (target as (VideoInfoBinding) -> Unit)(selectedItem)
            }
        }
    }
}
