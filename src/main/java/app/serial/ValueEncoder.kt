/*
 * Entry point for writing one value: beginStructure, or beginCollection given the element count,
 * returns the encoder for its elements.
 */
package app.serial

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

interface ValueEncoder {
    fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)
    fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): StructuredEncoder
    fun beginStructure(descriptor: SerialDescriptor): StructuredEncoder
}
