package com.obronix.gift.ui

import android.content.Context
import app.log.LogHub

/**
 * The press on the arrow after the panel's wealth-level bar (levelExpRow), for [page]. No screen of
 * this build shows the wealth levels and no link names one, so the press is logged and goes nowhere.
 */
class GiftNavDispatch(private val context: Context, private val page: Int) : () -> Unit {
    override fun invoke() {
        LogHub.getMain().i("GiftNavDispatch: wealth level page $page (none in this build)")
    }
}
