package com.obronix.av.room.customization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ad.BaseActivity2
import com.synomex.base.widget.compose.ScaledContent
import com.zalrimex.utils.MethodCompat

/**
 * The customization page (avatar frames, room backgrounds, cars), written from its callers (RoomNavigator.openRoomList,
 * MyLookSchemeHandler's Builder(tab), ContextActionRunner's DEFAULT_VALUE, CustomizationActionCallback's kind 0: back
 * finishes it) and the screen that is there: CustomizationScreen on CustomizationViewModel.
 */
class CustomizationActivity : BaseActivity2() {

    val viewModel by viewModels<CustomizationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScaledContent {
                CustomizationScreen(viewModel) { finish() }
            }
        }
    }

    /** The tab the page is asked for (the MyLook link's tab); the pager opens on its first page. */
    class Builder(val tab: Int = DEFAULT_VALUE)

    object ActivityLauncher {
        fun start(context: Context, builder: Builder) {
            MethodCompat.startActivity(context, Intent(context, CustomizationActivity::class.java))
        }

        fun startDefault(context: Context) = start(context, Builder())
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
