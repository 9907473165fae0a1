/*
 * Property annotation carrying a ProtoIntegerType for protobuf integer encoding.
 */
package protobuf.codec

import kotlinx.serialization.protobuf.ProtoIntegerType

@Target(AnnotationTarget.PROPERTY)
annotation class ProtoInteger(
    val type: ProtoIntegerType
)
