/*
 * Entry point for reading one value: beginStructure opens element reads, and decodeNotNullMark
 * tests presence before a nullable read.
 */
package app.serial

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface ValueDecoder {
    fun beginStructure(descriptor: SerialDescriptor): StructuredDecoder
    fun decodeNotNullMark(): Boolean
    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T
}
