package com.synomex.base.databean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The account's flag icon urls by upper-case country code, from the "country_icon" config. */
@Parcelize
data class CountIconBean(val countIconBeanMap: HashMap<String, String> = hashMapOf()) : Parcelable
