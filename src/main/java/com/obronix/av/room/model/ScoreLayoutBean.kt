/*
 * Parcelable holder for score display settings whose fields all have defaults, so it can be built
 * with no arguments.
 */
package com.obronix.av.room.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoreLayoutBean(
    val isShowScore: Boolean = false,
    val score:Long = 0L,
    val levelStyle:String = "",
    val levelColor: String = "",
) : Parcelable
