/*
 * Maps a protobuf TagGroupInfo, given parsed or as raw bytes, into a mutable holder for a group of
 * tags and its multi-select flag. Every entry point ends in fromProto, which hands each nested tag
 * to TagBinding.fromProto, so a change to tag mapping there carries into groups too.
 */
package com.obronix.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.TagGroupInfo
import java.nio.ByteBuffer
import parser.ResponseParser

data class TagGroupBinding(
    var groupId: String = "",
    var groupName: String = "",
    var tagsList: List<TagBinding> = emptyList(),
    var multiSelect: Boolean = false
) : ResponseParser<TagGroupBinding, TagGroupInfo> {

    /**
     * Builds a new object from the message and leaves this instance untouched.
     */
    override fun parseResponse(message: TagGroupInfo): TagGroupBinding {
        return fromProto(message)
    }

    companion object {
        @JvmStatic
        fun convert(raw: ByteString): TagGroupBinding? = try {
            fromProto(TagGroupInfo.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(tagGroupInfo: TagGroupInfo): TagGroupBinding =
            fromProto(tagGroupInfo)

        @JvmStatic
        fun convert(raw: ByteBuffer): TagGroupBinding? = try {
            fromProto(TagGroupInfo.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        @JvmStatic
        fun convert(raw: ByteArray): TagGroupBinding? = try {
            fromProto(TagGroupInfo.parseFrom(raw))
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }

        fun fromProto(pb: TagGroupInfo): TagGroupBinding = TagGroupBinding(
            groupId = pb.groupId,
            groupName = pb.groupName,
            tagsList = pb.tagsList.map { TagBinding.fromProto(it) },
            multiSelect = pb.multiSelect
        )
    }
}
