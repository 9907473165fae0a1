/*
 * Maps integer banner type codes to constants; fromValue returns null for codes outside 0 to 2,
 * such as 3.
 */
package com.obronix.grpc.model.room

enum class BannerTypeBinding(val value: Int) {
    UNKNOWN(0), // 未知banenr
    H5(1), // h5
    APP(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BannerTypeBinding? = when (value) {
            0 -> UNKNOWN
            1 -> H5
            2 -> APP
            else -> null
        }
    }
}
