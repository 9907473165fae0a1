/*
 * Row model joining a drawable, two texts and a click callback; the lambda takes part in equality.
 */
package com.synomex.feature.video.data

import androidx.annotation.DrawableRes

data class MainChooseItem(
    val id: Int,
    @DrawableRes val imageUrl: Int,
    val textContent: String,
    val otherText: String,
    val onclick: () -> Unit
) {
}
