/*
 * Encodes and decodes protobuf bytes with kotlinx.serialization's internal protobuf encoder and
 * decoder, configured by the given serializers module; DEFAULT uses an empty module.
 */
package protobuf.codec

import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.protobuf.internal.ByteArrayInput
import kotlinx.serialization.protobuf.internal.ByteArrayOutput
import kotlinx.serialization.protobuf.internal.ProtobufDecoder
import kotlinx.serialization.protobuf.internal.ProtobufEncoder
import kotlinx.serialization.protobuf.internal.ProtobufReader
import kotlinx.serialization.protobuf.internal.ProtobufWriter

abstract class ProtoFormat(val serializersModule: SerializersModule) {

    class Default(serializersModule: SerializersModule) : ProtoFormat(serializersModule)

    /**
     * Only nullable LocalFileInfo values can be encoded. The writer fills a growable buffer, so
     * only the first stream.position bytes, the count actually written, are copied out.
     */
    fun encode(serializer: KSerializer<LocalFileInfo?>, value: LocalFileInfo?): ByteArray {
        val stream = ByteArrayOutput()
        val proto = ProtobufEncoder(this, ProtobufWriter(stream), serializer.descriptor)
        proto.encodeSerializableValue(serializer, value)

        val bytes = ByteArray(stream.position)
        stream.array.copyInto(bytes, startIndex = 0, endIndex = stream.position)
        return bytes
    }

    fun <T> decode(deserializer: KSerializer<T>, bytes: ByteArray): T {
        // Decoding reads the whole array from index 0 with no offset.
        val inputProto64 = ByteArrayInput(bytes, bytes.size)
        return ProtobufDecoder(this, ProtobufReader(inputProto64), deserializer.descriptor).decodeSerializableValue(deserializer, null)
    }

    companion object {
        @JvmField
        val DEFAULT: Default = Default(EmptySerializersModule())
    }
}
