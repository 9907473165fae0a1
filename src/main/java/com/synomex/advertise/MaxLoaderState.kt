/*
 * Holds one shared AdLoaderState that RewardedAdManager updates on each load result.
 */
package com.synomex.advertise

data object MaxLoaderState {
    val initialState = AdLoaderState()
}
