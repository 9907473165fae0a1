/*
 * Writes a value into a shared mutable state, choosing by kind how to cast it: kind 0 expects a
 * gift, and every other kind expects an IntSize.
 */
package com.obronix.gift.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.obronix.grpc.model.room.gift.GiftInfoBinding
import com.synomex.base.app.AppInfoData

class StateSetter(private val target: MutableState<Any?>, private val kind: Int)
    : (Any?) -> Unit
{
    override fun invoke(value: Any?) {
        when (kind) {
            // A value of the wrong type throws ClassCastException here, and the IntSize branch
            // does the same.
            0 -> (value as GiftInfoBinding).also { bindGift ->
                // Only test builds record gifts that carry an effect file
                if (AppInfoData.isTestVersion() && !bindGift.effectFid.isBlank()) {
                    anchorBounds
                    // When the condition fails, the state keeps its earlier value.
                    target.value = bindGift
                }
            }
            else -> target.value = value as IntSize
        }
    }
}
