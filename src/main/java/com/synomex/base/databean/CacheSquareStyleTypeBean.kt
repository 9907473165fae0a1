package com.synomex.base.databean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The square's cached style type, kept per account; nothing reads its fields yet. */
@Parcelize
class CacheSquareStyleTypeBean : Parcelable
