/*
 * Sealed status tag carried by a cover; Reset is its only case.
 */
package com.obronix.av.room.presentation.screen.preapred.viewmodel

sealed class CoverStatus {
    object Reset: CoverStatus()
}
