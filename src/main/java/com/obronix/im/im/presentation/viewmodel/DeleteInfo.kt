/*
 * Pairs an optional Offset with a conversation uid; both default to unset values.
 */
package com.obronix.im.im.presentation.viewmodel

import androidx.compose.ui.geometry.Offset

data class DeleteInfo(
    val offset: Offset? = null,
    val convUid: String = ""
)
