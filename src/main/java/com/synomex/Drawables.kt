package com.synomex

/** The app's drawable resources under the names that callers use (R.drawable). */
object Drawables {
    const val cover_gradient = R.drawable.cover_gradient
    const val film_bottom = R.drawable.film_bottom
    const val film_top = R.drawable.film_top
}
