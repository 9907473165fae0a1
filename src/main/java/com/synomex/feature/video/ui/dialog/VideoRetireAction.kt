/*
 * A sealed type with two actions, Open and Close, whose toString gives the upper-case names OPEN
 * and CLOSE.
 */
package com.synomex.feature.video.ui.dialog

sealed class VideoRetireAction {

    data object Open : VideoRetireAction() {
        override fun toString(): String = "OPEN"
    }

    data object Close : VideoRetireAction() {
        override fun toString(): String = "CLOSE"
    }
}
