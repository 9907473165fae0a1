/*
 * Declares the element-by-element read side of a structured value, in the shape of
 * kotlinx.serialization's composite decoding: after ValueDecoder.beginStructure, a caller asks
 * decodeElementIndex which element comes next, reads it by index with the matching typed method,
 * and finally calls endStructure.
 */
package app.serial

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.c0_2
import kotlinx.serialization.modules.SerializersModule

interface StructuredDecoder {
    fun decodeElementIndex(descriptor: SerialDescriptor): Int
    /**
     * previousValue hands the element's earlier value, if any, to the deserializer so it can build
     * on it.
     */
    fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T): T
    fun endStructure(descriptor: SerialDescriptor)
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean
    fun decodeByteElement(descriptor: c0_2, index: Int): Byte
    fun decodeCharElement(descriptor: c0_2, index: Int): Char
    fun decodeDoubleElement(descriptor: c0_2, index: Int): Double
    fun decodeFloatElement(descriptor: c0_2, index: Int): Float
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int
    fun decodeLongElement(descriptor: c0_2, index: Int): Long
    fun decodeShortElement(descriptor: c0_2, index: Int): Short
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
    val serializersModule: SerializersModule
}
