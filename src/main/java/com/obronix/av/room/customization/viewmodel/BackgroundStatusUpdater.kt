/*
 * Picks its transform by constructor: for a background, it copies a list, resets every worn
 * background and, when setting, marks the target worn; for an Offset state, it casts its input to
 * Density and returns the state's offset rounded to an IntOffset, with x negated when setting.
 */
package com.obronix.av.room.customization.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.obronix.grpc.model.customization.BackgroundInfoBinding
import com.synomex.base.utils.ToastHelper
import kotlin.math.roundToInt

/**
 * The private constructor takes Any, and the two public ones limit the target to a background or
 * an Offset state, which the else branch of invoke relies on.
 */
class BackgroundStatusUpdater private constructor(
    private val target: Any,
    private val toSet: Boolean
) : (Any) -> Any{

    constructor(state: MutableState<Offset>, toSet: Boolean) : this(state as Any, toSet)

    constructor(background: BackgroundInfoBinding, toSet: Boolean) : this(background as Any, toSet)

    override fun invoke(list: Any): Any {
        when(target){
            is BackgroundInfoBinding -> {
                list as List<BackgroundInfoBinding>
                val updatedList = list.toMutableList()
                val targetIndex = list.indexOfFirst { it.id == target.id }
                updatedList.forEachIndexed { index, item -> if (item.useStatus == 1) updatedList[index] = item.copy(useStatus = 0) }
                if (toSet) {
                    ToastHelper.showToast(R.string.set_successfully)
                    if (targetIndex >= 0) { updatedList[targetIndex] = target.copy(useStatus = 1) }
                } else {
                    ToastHelper.showToast(R.string.unsetSuccess)
                }
                return updatedList
            }
            else -> {
                // Throws ClassCastException if the input is not a Density.
                list as Density
                target as MutableState<Offset>
                val panelOffset = target.value
                val panelOffsetX = panelOffset.x
                // X and Y are both the state's value.
                val panelOffsetY = target.value.y
                // Rounds to nearest: Offset(12.6, 3.4) gives IntOffset(-13, 3) when setting and
                // IntOffset(13, 3) otherwise.
                val offset = if (toSet){
                    IntOffset(-panelOffsetX.roundToInt(), panelOffsetY.roundToInt())
                }else{
                    IntOffset(panelOffsetX.roundToInt(), panelOffsetY.roundToInt())
                }
                return offset
            }
        }
    }
}
