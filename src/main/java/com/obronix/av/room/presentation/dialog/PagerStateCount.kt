/*
 * Supplies a lambda that returns the fixed count 3 on every call.
 */
package com.obronix.av.room.presentation.dialog

val pagerStateCount: () -> Int = { 3 }
