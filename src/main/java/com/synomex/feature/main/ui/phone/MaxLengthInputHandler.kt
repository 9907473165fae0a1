/*
 * Accepts new text into the string state only when its length is within the limit; longer input is
 * dropped and the previous value stays.
 */
package com.synomex.feature.main.ui.phone

import androidx.compose.runtime.MutableState

class MaxLengthInputHandler(val `this$0`: MutableState<String>, val `$maxLength`: Int) : (Any?) -> Unit {
  public override operator fun invoke(it: Any?): Unit {
    val newValue = it as String
    if (newValue.length <= `$maxLength`) `this$0`.value = newValue
  }
}
