/*
 * Holds one menu entry: an integer id and its display text.
 */
package com.synomex.base.widget.dialog

data class MenuDialogBean(
    val id: Int,
    val desc: String
)
