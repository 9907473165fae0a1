/*
 * Holds a ReviewManager and a ReviewInfo in process-wide mutable fields, both null until assigned.
 */
package com.synomex.util

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

object ReviewHolder {
    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null
}
