/*
 * Holds a reward open flag and coin count, defaulting to closed and zero.
 */
package com.synomex.feature.main.ui.square.bean

import com.zalrimex.utils.INoProguard

data class RewardOpenBean(val open: Boolean = false, val coin: Int = 0) : INoProguard
