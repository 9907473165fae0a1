/*
 * Maps a GetPreferentialDialogResponse protobuf message, or its serialized form, into a
 * GetPreferentialDialogResponseBinding. The binding carries the response head, a dialog type and
 * the dialog payload as raw bytes. The ByteArray and ByteString paths parse first and then
 * delegate to fromProto, returning null when parsing fails. The path that takes a message goes
 * straight to fromProto and does no parsing.
 */
package com.synomex.base.grpc.model.user

import parser.ResponseParser
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.obronix.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetPreferentialDialogResponse

data class GetPreferentialDialogResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var dialogTypeValue: DialogTypeBinding? = null,
    var dialog: ByteString? = null,
) : ResponseParser<GetPreferentialDialogResponseBinding, GetPreferentialDialogResponse> {

    /**
     * Ignores this instance's own fields and returns a new binding built by fromProto.
     */
    override fun parseResponse(message: GetPreferentialDialogResponse): GetPreferentialDialogResponseBinding {
        return GetPreferentialDialogResponseBinding.convert(message)
    }

    companion object {
        @JvmStatic
        fun convert(bs: ByteArray): GetPreferentialDialogResponseBinding? {
            return fromBytes(bs)
        }

        @JvmStatic
        fun convert(string: ByteString): GetPreferentialDialogResponseBinding? {
            return fromByteString(string)
        }

        @JvmStatic
        fun convert(value: GetPreferentialDialogResponse): GetPreferentialDialogResponseBinding {
            return fromProto(value)
        }

        fun fromByteString(value: ByteString): GetPreferentialDialogResponseBinding? {
            var binding: GetPreferentialDialogResponseBinding? = null

            try {
                val pb = GetPreferentialDialogResponse.parseFrom(value)
                binding = fromProto(pb)

            } catch (e: InvalidProtocolBufferException) {
                // A parse error is swallowed after printing, so null means the bytes were not a
                // valid message.
                e.printStackTrace()
            }

            return binding
        }

        fun fromProto(pb: GetPreferentialDialogResponse): GetPreferentialDialogResponseBinding {
            val binding = GetPreferentialDialogResponseBinding()
            binding.rspHead = RspHeadBinding.fromProto(pb.rspHead)
            // The raw value is turned into a DialogTypeBinding by its fromValue, and the result is
            // stored without a check.
            binding.dialogTypeValue = DialogTypeBinding.fromValue(pb.dialogTypeValue)
            // The dialog bytes stay undecoded here; ByteString is immutable, so the binding can
            // share it with the message.
            binding.dialog = pb.dialog
            return binding
        }

        fun fromBytes(value: ByteArray): GetPreferentialDialogResponseBinding? {
            var binding: GetPreferentialDialogResponseBinding? = null

            try {
                val pb = GetPreferentialDialogResponse.parseFrom(value)
                binding = fromProto(pb)

            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }

            return binding
        }

    }
}
