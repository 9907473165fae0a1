/*
 * An immutable value pairing a discount ratio with its display label.
 */
package com.synomex.feature.pay

import com.zalrimex.utils.INoProguard

data class SubscriptionDiscount(
    val ratio: Double,
    val label: String,
): INoProguard
