/*
 * Turns an AdminUidListRequest protobuf, given as a parsed message, raw bytes or a ByteString,
 * into a mutable data object holding an admin UID list, a single admin UID and an operation type.
 * The byte overloads parse first and then hand off to the message overload, which does all of the
 * field copying.
 */
package com.obronix.grpc.model

import app.proto.AdminUidListRequest
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import parser.ResponseParser

data class CylaRaAdminUpdateNtyBinding(
    var adminUidListList: List<Long> = emptyList(),
    var adminUid: Long = 0,
    var optType: Int = 0,
) : ResponseParser<CylaRaAdminUpdateNtyBinding, AdminUidListRequest> {
    /**
     * Delegates to the companion converter, so this instance's own fields are ignored and a new
     * binding is returned.
     */
    override fun parseResponse(message: AdminUidListRequest): CylaRaAdminUpdateNtyBinding {
        return CylaRaAdminUpdateNtyBinding.convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray): CylaRaAdminUpdateNtyBinding? {
            // Malformed bytes give null and print the stack trace; any other exception thrown
            // while parsing is not caught here.
            return try {
                convert(AdminUidListRequest.parseFrom(bs))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun convert(pb: AdminUidListRequest): CylaRaAdminUpdateNtyBinding {
            val binding = CylaRaAdminUpdateNtyBinding()
            // Null entries from the message are skipped
            val list = ArrayList<Long>()
            pb.adminUidListList.forEach {
                if (it != null) {
                    list.add(it)
                }
            }
            // A new ArrayList replaces the default empty list, so the binding never shares a list
            // with the message.
            binding.adminUidListList = list
            binding.adminUid = pb.adminUid
            binding.optType = pb.optType
            return binding
        }

        @JvmStatic
        fun convert(string: ByteString): CylaRaAdminUpdateNtyBinding? {
            return try {
                convert(AdminUidListRequest.parseFrom(string))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                null
            }
        }
    }
}
