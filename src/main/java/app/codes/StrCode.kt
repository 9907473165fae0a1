/*
 * Two string-valued codes, "1" and "2", defined as singleton sealed subclasses.
 */
package app.codes

sealed class StrCode(val value: String) {
    object StrCodeTwo : StrCode("2")
    object StrCodeOne : StrCode("1")
}
