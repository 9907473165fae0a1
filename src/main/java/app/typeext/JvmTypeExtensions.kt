/*
 * Exposes an ArrayTypeExtension accessor whose cast throws ClassCastException on any other result.
 */
package app.typeext

import kotlin.metadata.a_2

val a_2.jvm: ArrayTypeExtension get() = A4.a_2.b(this.b, ArrayTypeExtension.type) as ArrayTypeExtension
