/*
 * Turns Play Billing results into readable log strings. Response codes map to short phrases, and
 * the BillingResult, ConsumeResult and PurchasesResult stringifiers nest one another's output, so
 * a whole result prints on one line.
 */
@file:JvmName("ExtensionsKt")

package libx.android.billing.google

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult

val Purchase.accountId get() = accountIdentifiers?.obfuscatedAccountId

/**
 * Any code not listed, such as 9, maps to unknown error.
 */
fun stringifyBillingResponseCode(code: Int) = when (code) {
    0 -> "ok"
    1 -> "user canceled"
    2 -> "service unavailable"
    3 -> "billing unavailable"
    4 -> "item unavailable"
    5 -> "developer error"
    6 -> "error"
    7 -> "item already owned"
    8 -> "item not owned"
    -1 -> "service disconnected"
    -2 -> "feature not supported"
    -3 -> "service timeout"
    12 -> "network error, please check your connection and try again"
    else -> "unknown error"
}

/**
 * A blank debug message falls back to the phrase for the code, so code 7 with an empty message
 * gives msg:item already owned.
 */
fun BillingResult.stringify() = if (debugMessage.isBlank()) "BillingResult{code:$responseCode, msg:${stringifyBillingResponseCode(responseCode)}}" else "BillingResult{code:$responseCode, msg:$debugMessage}"

fun ConsumeResult.stringify() = "ConsumeResult{purchaseToken: ${purchaseToken ?: "null"}, ${billingResult.stringify()}}"

fun PurchasesResult.stringify() = "PurchasesResult{${billingResult.stringify()}, ${purchasesList.stringify()}}"

fun <T> List<T>.stringify() =
        if (isEmpty()) "[]"
        else joinToString(", ", "[", "]") { it.toString() }
