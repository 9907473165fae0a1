/*
 * Declares an empty public class with no members or state.
 */
package com.obronix.av.room.presentation.dialog.minicard

class StabilityMarker
