/*
 * Turns a protobuf SelectableItem, parsed or as raw bytes, into a mutable holder of id, name and
 * selection flag; every entry point ends in fromProto, so the field mapping lives in one place.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SelectableItem
import java.nio.ByteBuffer
import parser.ResponseParser

data class TagBinding(
    var id: String = "",
    var name: String = "",
    var selected: Boolean = false
) : ResponseParser<TagBinding, SelectableItem> {

    /**
     * Returns a fresh object and ignores this instance's fields, so a default TagBinding() can
     * serve as the parser.
     */
    override fun parseResponse(message: SelectableItem): TagBinding = fromProto(message)

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): TagBinding? = try {
            fromProto(SelectableItem.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(selectableItem: SelectableItem): TagBinding = fromProto(selectableItem)

        @JvmStatic
        fun convert(raw: ByteBuffer): TagBinding? = try {
            fromProto(SelectableItem.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): TagBinding? = try {
            fromProto(SelectableItem.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: SelectableItem): TagBinding = TagBinding(
            id = pb.id,
            name = pb.name,
            selected = pb.isSelected
        )
    }
}
