package com.synomex.base.widget.zalvofen.helper

import android.content.Context
import android.widget.FrameLayout

/** The layer WordMessageRegister adds on top of an activity's root to hold the banner's Compose view. */
class WorldMsgView(context: Context) : FrameLayout(context)
