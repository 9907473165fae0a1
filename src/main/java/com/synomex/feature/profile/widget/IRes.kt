/*
 * Gathers the profile widgets' colour and drawable resource ids into one object as compile-time
 * constants, each one re-exporting the entry of the same name in the app's generated R class.
 */
package com.synomex.feature.profile.widget

import com.synomex.R

/** The colour and drawable resources that the profile widgets use (R.color, R.drawable). */
object IRes {
    /**
     * Colour resource ids, which a caller resolves with colorResource or a Context before drawing.
     */
    object Colors {
        const val C_1D1D20_100 = R.color.C_1D1D20_100
        const val C_818182_100 = R.color.C_818182_100
        const val C_87C934_100 = R.color.C_87C934_100
        const val C_99FFFFFF_100 = R.color.C_99FFFFFF_100
        const val C_FF7285_100 = R.color.C_FF7285_100
        const val C_FFCC00_100 = R.color.C_FFCC00_100
    }
    object Drawables {
        const val c_000_14 = R.drawable.c_000_14
        const val d_earphone = R.drawable.d_earphone
        const val icon_user_heat = R.drawable.icon_user_heat
    }
}
