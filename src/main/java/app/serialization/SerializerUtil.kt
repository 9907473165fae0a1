package app.serialization

import kotlin.jvm.internal.w_2
import kotlinx.serialization.internal.m0_2

/**
 * Extension on w_2 whose only effect is the static read below.
 */
fun w_2.initSerializer() {
    // Reads the static field so that its class gets loaded
    val serializer = m0_2.a
}
