/*
 * Shows one user's gift wall full screen. start puts the uid into the intent; onCreate reads it
 * back, requests the wall over gRPC in lifecycleScope, and stores the response in a Compose state
 * that the content reads. The screen first draws an empty default response and recomposes once the
 * request writes the data.
 */
package com.synomex.feature.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.obronix.av.room.presentation.dialog.minicard.GiftWallPanel
import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.widget.compose.ColorTokens
import kotlinx.coroutines.launch

// Written from its caller (MiniProfileDialog's gift-wall panel: GiftWallActivity.start(context, uid)):
// the tree holds no GiftWallActivity. It shows the user's gift wall, as the card's panel does, in full.

/** A user's gift wall (GiftSvr GetGiftWall for the uid extra). */
class GiftWallActivity : ComponentActivity() {
    /**
     * Starts as an empty response; because setContent reads this state, assigning value redraws
     * the count and the panel.
     */
    private val wall = mutableStateOf(GetGiftWallRspBinding())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one start writes; an intent without it yields uid 0.
        val uid = intent.getLongExtra("uid", 0L)
        lifecycleScope.launch {
            // Only the first handler writes the state; the second is empty, so otherwise the empty
            // default stays on screen.
            GrpcManager.getGiftPanelService().getGiftWall(uid).execute().handle({ wall.value = it.data }, {})
        }
        setContent {
            Column(Modifier.fillMaxSize().background(ColorTokens.color).statusBarsPadding().padding(16.dp)) {
                // The number of wall entries, 0 until the response arrives.
                Text("${wall.value.giftWallList.size}", color = Color.White)
                GiftWallPanel(Modifier.padding(top = 16.dp), wall.value)
            }
        }
    }

    companion object {
        fun start(context: Context, uid: Long) {
            context.startActivity(Intent(context, GiftWallActivity::class.java).putExtra("uid", uid))
        }
    }
}
