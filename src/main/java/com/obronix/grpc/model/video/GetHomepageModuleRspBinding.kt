/*
 * Turns a ModuleListRsp protobuf message into a mutable Kotlin data class that holds the response
 * header, the paging flag, the module list and the template id. Every entry point (the three
 * convert overloads and parseResponse) ends in fromProto. The two byte-based overloads parse first
 * and return null on malformed input.
 */
package com.obronix.grpc.model.video

import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.ModuleListRsp
import parser.ResponseParser

data class GetHomepageModuleRspBinding(
    var rspHead: RspHeadBinding? = null,
    var hasNextPage: Boolean = false,
    var moduleListList: List<ModuleAoBinding> = listOf(),
    var templateId: Long = 0
) :ResponseParser<GetHomepageModuleRspBinding, ModuleListRsp>{

    companion object {
        /**
         * Each proto module goes through ModuleAoBinding.fromProto in order, so the list keeps the
         * proto's size and order; an empty repeated field gives an empty list.
         */
        fun fromProto(proto: ModuleListRsp): GetHomepageModuleRspBinding {
            return GetHomepageModuleRspBinding(
                rspHead = RspHeadBinding.fromProto(proto.rspHead),
                hasNextPage = proto.hasNextPage,
                moduleListList = proto.moduleListList.map { ModuleAoBinding.fromProto(it) },
                templateId = proto.templateId
            )
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetHomepageModuleRspBinding? {
            return try {
                val proto = ModuleListRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(raw: ByteString): GetHomepageModuleRspBinding? {
            return try {
                val proto = ModuleListRsp.parseFrom(raw)
                fromProto(proto)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(response: ModuleListRsp): GetHomepageModuleRspBinding {
            return fromProto(response)
        }
    }

    /**
     * Builds a new instance from the message alone; the fields of the receiver play no part in the
     * result.
     */
    override fun parseResponse(message: ModuleListRsp): GetHomepageModuleRspBinding {
        return fromProto(message)
    }

}
