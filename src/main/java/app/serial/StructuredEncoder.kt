/*
 * Declares the write side that pairs with StructuredDecoder: after ValueEncoder.beginStructure or
 * beginCollection, each element is written by index with a typed method, and endStructure closes
 * the structure.
 */
package app.serial

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.c0_2

interface StructuredEncoder {
    fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T)
    /**
     * Lets the format decide, per descriptor, whether elements still at their default value are
     * written.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
    fun encodeByteElement(descriptor: c0_2, index: Int, value: Byte)
    fun encodeCharElement(descriptor: c0_2, index: Int, value: Char)
    fun encodeDoubleElement(descriptor: c0_2, index: Int, value: Double)
    fun encodeFloatElement(descriptor: c0_2, index: Int, value: Float)
    /**
     * Arguments come in the order value, index, descriptor, unlike the other element writers;
     * encodeString takes no index.
     */
    fun encodeInt(value: Int, index: Int, descriptor: SerialDescriptor)
    fun endStructure(descriptor: SerialDescriptor)
    fun encodeLongElement(descriptor: c0_2, index: Int, value: Long)
    fun encodeShortElement(descriptor: c0_2, index: Int, value: Short)
    fun encodeString(value: String, descriptor: SerialDescriptor)
}
