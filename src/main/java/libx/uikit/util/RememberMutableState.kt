package libx.uikit.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** A state holder that starts at [value] and survives recomposition (remember + mutableStateOf). */
@Composable
fun <T> rememberMutableState(value: T): MutableState<T> = remember { mutableStateOf(value) }
