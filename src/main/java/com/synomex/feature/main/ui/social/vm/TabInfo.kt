/*
 * Pairs a SquareTab identifier with its name text.
 */
package com.synomex.feature.main.ui.social.vm

import com.synomex.feature.main.ui.social.SquareTab

data class TabInfo(
    val id: SquareTab,
    val name: String
)
