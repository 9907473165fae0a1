/*
 * Int-to-Int function that returns its argument unchanged, e.g. 7 yields 7.
 */
package com.obronix.im.im.presentation.widget

internal object RecordingViewIdentity : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
