/*
 * Declares an empty marker class with no members or behavior.
 */
package com.obronix.av.room.service.helper

class SeatHelperMarker
