/*
 * Wraps a string value in one of two stable subtypes for Compose.
 */
package app.decor

import androidx.compose.runtime.Stable

@Stable
abstract class Decoration(val value: String) {
    @Stable
    class TextDecoration(value: String) : Decoration(value)
    @Stable
    class TextDecoration2(value: String) : Decoration(value)
}
