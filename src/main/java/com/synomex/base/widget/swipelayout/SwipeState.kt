/*
 * Keeps a swipe layout's status in Compose state and wraps a Material SwipeableState with Int
 * anchors. Its companion holds a message and counter shared by all instances.
 */
package com.synomex.base.widget.swipelayout

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * 描述 : SwipeState
 */
class SwipeState internal constructor(
    val initialValue: SwipeStatus
) {
    private val status = mutableStateOf(initialValue)

    /**
     * Must be assigned before isOpen is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var swipeableState: SwipeableState<Int>

    val currentStatus: SwipeStatus
        get() = status.value

    fun isOpen(): Boolean {
        // Anchor 1 counts as open; any other anchor, such as 0, reports closed.
        return swipeableState.currentValue == 1
    }

    companion object {
        /**
         * The default [Saver] implementation for [SwipeState].
         */
        val SAVER: Saver<SwipeState, SwipeStatus> = Saver(save = { (it.initialValue) },
            restore = { SwipeState(it) }
        )

        val message: MutableState<String> = mutableStateOf("")

        val counter: MutableIntState = mutableIntStateOf(0)

        fun counterIncrement() {
            counter.intValue = counter.intValue + 1
        }
    }
}
