/*
 * Lets package code set the view model's mic state flow directly.
 */
package com.obronix.av.room.presentation.viewmodel

internal fun AVViewModel.setMicEnabledFromRoom(enabled: Boolean) {
  _micEnabled.value = enabled
}
