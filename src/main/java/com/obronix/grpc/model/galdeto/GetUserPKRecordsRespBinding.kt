/*
 * Converts a paged PK record response, given as a PagedResponse message or as raw bytes, into a
 * Kotlin binding. The binding holds the header, a hasNext flag, the record list and a
 * string-to-string page context map. The raw-byte overloads parse first and delegate to the
 * message-based convert, and parse failures print a stack trace and return null.
 */
package com.obronix.grpc.model.galdeto

import app.galdeto.PagedResponse
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser
import java.nio.ByteBuffer

data class GetUserPKRecordsRespBinding(
    var rspHead:RspHeadBinding? = null,
    var hasNext:Boolean = false,
    var dataList:List<PKRecordBinding> = listOf(),
    var pageContextMap:Map<String,String> = emptyMap()
):ResponseParser<GetUserPKRecordsRespBinding,PagedResponse> {
    override fun parseResponse(message: PagedResponse): GetUserPKRecordsRespBinding {
        return convert(message)
    }
    companion object {
        @JvmStatic
        fun convert(pb: PagedResponse): GetUserPKRecordsRespBinding {
            val binding = GetUserPKRecordsRespBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            binding.hasNext = pb.hasNext
            // Each proto record becomes a PKRecordBinding in the same order, and an empty proto
            // list gives an empty list rather than null.
            binding.dataList = pb.dataList.map { PKRecordBinding.convert(it) }
            // mapValues returns a new Kotlin map with the same keys and values, so the binding
            // does not keep the proto's map view, and an empty context gives an empty map.
            binding.pageContextMap = pb.pageContextMap.mapValues { it.value }
            return binding
        }

        @JvmStatic
        fun convert(raw:ByteString): GetUserPKRecordsRespBinding? {
            try {
                val proto = PagedResponse.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): GetUserPKRecordsRespBinding? {
            try {
                val proto = PagedResponse.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetUserPKRecordsRespBinding? {
            try {
                val proto = PagedResponse.parseFrom(raw)
                return convert(proto)
            } catch (e:InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
