/*
 * A sealed type with one singleton case that carries no value.
 */
package app.codes

sealed class EmptyCode {
    object EmptyCodeOne : EmptyCode()
}
