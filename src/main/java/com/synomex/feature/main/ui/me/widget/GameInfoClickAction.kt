/*
 * Opens the game's action in the default web view when invoked, so an instance can be passed
 * directly as a click handler.
 */
package com.synomex.feature.main.ui.me.widget

import android.content.Context
import com.obronix.grpc.model.room.GameInfoBinding
import com.synomex.feature.web.WebViewActivity

class GameInfoClickAction(
    private val context: Context,
    private val gameInfo: GameInfoBinding
): () -> Unit {
    override fun invoke() {
        WebViewActivity.Launcher.startDefault(context, gameInfo.action)
    }
}
