/*
 * Two parcelable singleton cases whose parceling Parcelize generates, so a when over them can be
 * exhaustive.
 */
package com.synomex.feature.wallet.paypanel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PayPanelListFrom : Parcelable {

    @Parcelize
    data object MeScreen : PayPanelListFrom()

    @Parcelize
    data object Other : PayPanelListFrom()
}
