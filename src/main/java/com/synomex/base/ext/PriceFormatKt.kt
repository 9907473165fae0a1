/*
 * Parses and rescales price strings that mix a currency symbol and a number, in either order and
 * with '.' or ',' as separators. Each function finds the number by scanning characters, turns it
 * into a Double, applies a factor and writes the result back beside the symbol text. Errors in
 * splitCurrencyAndAmount, convertCurrency and formatAmount are caught and logged through LogHub.
 */
package com.synomex.base.ext

import com.google.gson.GsonBuilder
import app.log.LogHub
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Returns the digit part first and the symbol part second, and on any exception returns the whole
 * input in both places.
 */
fun splitCurrencyAndAmount(currencyStr: String?): Pair<String, String> {
    try {
        if (currencyStr.isNullOrEmpty()) return Pair("", "")

        val firstDigit = currencyStr.indexOfFirst { it.isDigit() }

        return if (firstDigit != 0) {
            // Currency precedes the amount
            val valueDouble = currencyStr.substring(firstDigit)
            // Text with a comma is kept as written; otherwise it goes through Double, so "US$ 12"
            // yields ("12.0", "US$") and unparseable text yields "0.0".
            val value =
                if (currencyStr.contains(",")) valueDouble.trim() else valueDouble.parseDoubleOrZero()
                    .toString()
                    .trim()
            val currency = currencyStr.substring(0, firstDigit).trim()
            Pair(value, currency)
        } else {
            // Amount comes first: split at the first non-numeric character
            val splitIndex =
                currencyStr.indexOfFirst { !it.isDigit() && it != '.' && it != ',' }
            if (splitIndex > 0) {
                val currency = currencyStr.substring(0, splitIndex).trim()
                val value = currencyStr.substring(splitIndex)
                Pair(currency, value)
            } else {
                val currency = currencyStr.substring(splitIndex).trim()
                val value = currencyStr.substring(0, splitIndex).trim()
                Pair(currency, value)
            }
        }
    } catch (e: Exception) {
        LogHub.common().e(e)
        LogHub.common().e(" 钱币计算错误: $currencyStr")
        return Pair(currencyStr ?: "", currencyStr ?: "")
    }
}

/**
 * Multiplies the number that runs from the first digit to the end by scale (a non-positive scale
 * counts as 1) and rewrites it with scaleNumber decimals, so "$10.5" with 2 and 2 gives "$21.00".
 */
fun scaleAmount(
    amount: String?,
    scale: Float,
    scaleNumber: Int
): String {
    if (amount.isNullOrEmpty()) return ""

    val scaleSafe = if (scale > 0f) scale else 1f

    val firstDigit = amount.indexOfFirst { it.isDigit() }

    val number = amount
        .substring(firstDigit)
        .parseDoubleOrZero() * scaleSafe


    val formattedNumber = String.format(Locale.ENGLISH, "%." + scaleNumber + "f", number)


    return amount.replaceRange(firstDigit, amount.length, formattedNumber)
}

fun Any.toJsonString(): String {
    // Builds a new Gson on each call; with HTML escaping off, characters such as < > & are written
    // literally rather than as Unicode escapes.
    val gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()
    return gson.toJson(this)
}

/**
 * Any parse failure, including blank text, yields 0.0 or the given default instead of throwing.
 */
fun String.parseDoubleOrZero(): Double = runCatching { toDouble() }.getOrDefault(0.0)
fun String.parseIntOrDefault(defaultValue: Int): Int = runCatching { toInt() }.getOrDefault(defaultValue)

/**
 * With only one kind of mark, every ',' becomes '.'; with both kinds, the later mark is the
 * decimal point and all earlier marks are removed, so "1.234,56" and "1,234.56" both give
 * "1234.56".
 */
private fun normalizeMixedSeparators(number: String): String {
    if (!number.contains(',') || !number.contains('.')) return number.replace(",", ".")
    val decimalIndex = maxOf(number.lastIndexOf(','), number.lastIndexOf('.'))
    return number.substring(0, decimalIndex).replace(",", "").replace(".", "") +
        "." + number.substring(decimalIndex + 1)
}

/**
 * Reverses a discount by dividing the price by (1 - multiple), so "€80" with 0.2 gives "€100.00",
 * keeping the symbol on the side where it was found.
 */
fun convertCurrency(
    multiple: Float,
    currencyString: String
): String {
    if (multiple == 0f) return currencyString
    try {
        if (currencyString.isEmpty()) return currencyString

        val value = currencyString.replace(Regex("[\\d.,]"), "")
        // Trim leading and trailing whitespace/control characters
        var beginIndex = 0
        var endIndex = value.length - 1
        var isBegin = false

        // Moves beginIndex forward to the first visible character, then moves endIndex back;
        // all-blank or empty text leaves an empty currency.
        while (beginIndex <= endIndex) {
            val char = if (!isBegin) value[beginIndex] else value[endIndex]
            val isWhitespace = char.code <= 32

            if (!isBegin) {
                if (!isWhitespace) {
                    isBegin = true
                } else {
                    beginIndex++
                }
            } else {
                if (!isWhitespace) break
                endIndex--
            }
        }

        val currency = value.substring(beginIndex, endIndex + 1)
        val number = currencyString.replace(Regex("[^\\d.,]"), "")

        // Counts '.' and ',' together; with two or more of one kind, all are taken as grouping, so
        // "1.234.567" is read as 1234567; with both kinds, the last one is the decimal mark.
        val dotCount = number.replace(',', '.').split(".").size - 1

        LogHub.price().d("convertCurrency:原本价格:$currencyString" + " dotCount" + dotCount + " multiple" + multiple)

        return if (dotCount > 1) {
            val calItem = (if (number.contains(',') && number.contains('.')) normalizeMixedSeparators(number)
                else number.replace(',', '.').replace(".", "")).toDouble() / (1 - multiple)

            // The default-locale formatter with grouping decides the output's separators and
            // rounds to at most three decimals, so results depend on the device locale.
            val f = NumberFormat.getInstance()
            f.isGroupingUsed = true

            val calItemString = f.format(calItem)
            // Prefix only if the symbol starts the original text; in "  €80" it sits at index 2,
            // so the result puts it after the number.
            if (currencyString.indexOf(currency) == 0) {
                LogHub.price().d(
                    "convertCurrency: 总体 :$number$currency 折扣前价格$currency$calItemString"
                )
                "$currency$calItemString"
            } else {
                LogHub.price().d(
                    "convertCurrency: 总体 :$currency$number 折扣前价格$calItemString$currency"
                )
                "$calItemString$currency"
            }
        } else {
            // 总价格
            val calItem = number.replace(',', '.').toDouble()

            LogHub.price().d("convertCurrencyX: currencyString: $currencyString ")
            var calItemString = String.format(Locale.ENGLISH,"%.2f", calItem / (1 - multiple))
            // Input written with a comma gets a comma back: "19,99€" with 0.5 gives "39,98€".
            if (number.contains(',')) calItemString = calItemString.replace('.', ',')
            if (currencyString.indexOf(currency) == 0) {
                LogHub.price().d(
                    "convertCurrency: 总体 :$number$currency 折扣前价格$currency$calItemString"
                )
                "$currency$calItemString"
            } else {
                LogHub.price().d(
                    "convertCurrency: 总体 :$currency$number 折扣前价格$calItemString$currency"
                )
                "$calItemString$currency"
            }
        }

    } catch (e: Exception) {
        // Parse failures, such as input with no digits, return the input unchanged.
        LogHub.common().i("priceFindNumberToDiv: 转换钱币 error 钱币: $currencyString")
        return currencyString
    }
}

/**
 * Divides the amount by scale (a non-positive scale counts as 1) and rewrites it, choosing a parse
 * by whether the text has a comma and whether it starts with a digit; only the no-comma,
 * digit-first case uses scaleNumber.
 */
fun formatAmount(
    amount: String?,
    scale: Float,
    scaleNumber: Int
): String {
    if (amount.isNullOrEmpty()) return ""
    // Blanks and control characters are stripped for finding positions, but some branches still
    // write into the original amount.
    val amountSafe = amount
        .trim()
        .replace("\\p{C}|\\p{Zs}".toRegex(), "")
    try {
        return if (amount.contains(",")) {
            val scaleSafe = if (scale > 0f) scale else 1f
            val firstDigit = amountSafe.indexOfFirst { it.isDigit() }

            if (firstDigit <= 0) {
                // 129€
                val splitIndex = amount.indexOfFirst { !it.isDigit() && it != '.' && it != ',' }
                // A space also ends the number: "1.234,50 €" with scale 2 gives "617.25 €".
                val number = amount.substring(0, splitIndex)
                // A lone comma becomes '.' before the US parse; with both marks, the last one is
                // the decimal mark. "129,50€" with scale 1 gives "129.5€".
                var calItem = NumberFormat.getInstance(Locale.US).parse(normalizeMixedSeparators(number))
                    .toDouble() / scaleSafe
                // Rounds to two decimals through text; the US formatter then adds grouping commas
                // and drops trailing zeros.
                calItem = String.format(Locale.ENGLISH,"%.2f", calItem).toDouble()
                val calItemString = NumberFormat.getInstance(Locale.US).format(calItem)
                amount.replaceRange(0, splitIndex, calItemString)

            } else {
                // €129
                val digitIndex = amount.indexOfFirst { it.isDigit() }
                // "€12,50" with scale 1 gives "€12.5".
                val number = amount.substring(digitIndex)
                var calItem = NumberFormat.getInstance(Locale.US).parse(normalizeMixedSeparators(number))
                    .toDouble() / scaleSafe
                calItem = String.format(Locale.ENGLISH,"%.2f", calItem).toDouble()
                val calItemString = NumberFormat.getInstance(Locale.US).format(calItem)
                amount.replaceRange(digitIndex, amount.length, calItemString)
            }
        } else {
            val scaleSafe = if (scale > 0f) scale else 1f
            val firstDigit = amountSafe.indexOfFirst { it.isDigit() }
            if (firstDigit <= 0) {
                val fistStringIndex =
                    amountSafe.indexOfFirst { !it.isDigit() && it != '.' }
                // Output is built from amountSafe, so "129.5 €" with scale 2 and scaleNumber 2
                // gives "64.75€" without the space.
                val symbol = amountSafe.substring(fistStringIndex)
                val number = amountSafe
                    .subSequence(0, fistStringIndex)
                    .toString()
                    .trim()
                    .replace("\\p{C}|\\p{Zs}".toRegex(), "")
                val twoNumber = number.parseDoubleOrZero()
                val result = String.format(Locale.ENGLISH, "%.$scaleNumber" + "f", twoNumber / scaleSafe)
                "$result$symbol"
            } else {
                val number = amountSafe
                    .substring(firstDigit)
                    .parseDoubleOrZero()

                // Divides to three decimals, then "#.##" rounds half up to at most two, with no
                // trailing zeros or grouping: "$ 25" with scale 2 gives "$ 12.5".
                val calcNumber = BigDecimal(number)
                    .divide(BigDecimal(scaleSafe.toDouble()), 3, RoundingMode.HALF_UP)

                val decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
                val decimalFormat = DecimalFormat("#.##", decimalFormatSymbols)
                decimalFormat.roundingMode = RoundingMode.HALF_UP

                val result = String.format(
                    Locale.ENGLISH,
                    decimalFormat.format(calcNumber)
                )
                amount.replaceRange(amount.indexOfFirst { it.isDigit() }, amount.length, result)
            }
        }
    } catch (e: Exception) {
        // Any failure gives an empty string rather than the input.
        LogHub.common().i("findNumber: 错误")
        LogHub.common().e(e)
        return ""
    }
}
