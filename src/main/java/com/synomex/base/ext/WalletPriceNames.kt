package com.synomex.base.ext

// The pay screens' names for the price helpers of PriceFormatKt: the same work under the names
// their callers use.

/** (amount, currency) of a price text: splitCurrencyAndAmount. */
fun String?.splitCurrencyAndAmount(): Pair<String, String> = splitCurrencyAndAmount(this)

fun String?.splitPrice(): Pair<String, String> = splitCurrencyAndAmount(this)

/** The price in another currency: its amount times the rate, with [decimal] places (scaleAmount). */
fun String?.convertPrice(rate: Float, decimal: Int): String = scaleAmount(this, rate, decimal)
