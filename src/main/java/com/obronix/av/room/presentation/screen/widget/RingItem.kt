/*
 * An immutable snapshot of one wave ring, holding its radius in dp and its alpha.
 */
package com.obronix.av.room.presentation.screen.widget

class RingItem(val radius: Float, val alpha: Float)
