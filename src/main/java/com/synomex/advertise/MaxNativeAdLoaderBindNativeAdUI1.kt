/*
 * Singleton implementation of AdCallback5 whose invoke accepts five strings, ignores every one,
 * and does nothing.
 */
package com.synomex.advertise

import id.AdCallback5

internal object MaxNativeAdLoaderBindNativeAdUI1 : AdCallback5 {
    override fun invoke(
        p0: String,
        p1: String,
        channel: String,
        ad_placement: String,
        ad_unit_id: String,
    ) {
    }
}
