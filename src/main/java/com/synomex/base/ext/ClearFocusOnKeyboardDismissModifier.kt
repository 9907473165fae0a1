/*
 * Builds a modifier that keeps two remembered flags and passes them to a focus-event callback.
 * Once the first flag is set, it restarts an effect with the focus manager each time the
 * keyboard's visibility changes.
 */
package com.synomex.base.ext

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import com.obronix.av.room.presentation.screen.preapred.screen.RoomNameInputCallbacks

object ClearFocusOnKeyboardDismissModifier {
	@OptIn(ExperimentalLayoutApi::class)
	@Composable
	fun Modifier.invoke(): Modifier {
		val hasFocused = remember { mutableStateOf(false) }
		val unfocusedAfterFocused = remember { mutableStateOf(false) }
		// The inset and focus-manager reads happen only while this flag is set, so keyboard
		// changes trigger recomposition only after that.
		if (hasFocused.value) {
			val isImeVisible = WindowInsets.isImeVisible
			val focusManager = LocalFocusManager.current
			// Keyed on visibility, so the effect restarts on every show and every hide.
			LaunchedEffect(isImeVisible) { 
				ClearFocusOnKeyboardDismissEffect(isImeVisible, focusManager, unfocusedAfterFocused)
			}
		}
		return onFocusEvent(
			remember {
				RoomNameInputCallbacks(
					hasFocused,
					unfocusedAfterFocused
				)
			}
		)
	}
}
