/*
 * Builds a mutable Kotlin copy of a GetEpisodeDetailRsp protobuf message, field by field. The
 * ByteString and ByteArray converters first parse the bytes into the proto and then pass it to the
 * proto converter. The parseResponse method hands its message straight to that same converter, so
 * every input path ends in one shared field copy.
 */
package com.synomex.base.grpc.model.video

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.base.grpc.model.RspHeadBinding
import com.synomex.protobuf.GetEpisodeDetailRsp
import parser.ResponseParser

/**
 * Every field has a default, so the no-argument constructor used by convert gives a complete
 * object before apply overwrites each field.
 */
data class GetEpisodeDetailResponseBinding(
    var rspHead: RspHeadBinding? = null,
    var videoTitle: String = "",
    var title: String = "",
    var desc: String = "",
    var linkInfo: LinkInfoBinding? = null,
    var lastVideo: LinkInfoBinding? = null,
    var nextVideo: LinkInfoBinding? = null,
    var updateEpisode: Int = 0,
    var totalEpisode: Int = 0,
    var statusValue: EpisodeStatusBinding? = null,
    var coinFee: Int = 0,
    var needDownloadApp: Boolean = false,
    var videoCover: String = "",
    var needQuestionnaire: Boolean = false
): ResponseParser<GetEpisodeDetailResponseBinding, GetEpisodeDetailRsp> {
     companion object {
        @JvmStatic
        fun convert(raw: ByteString): GetEpisodeDetailResponseBinding? {
            return try {
                val proto = GetEpisodeDetailRsp.parseFrom(raw)
                convert(proto!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                // A null result tells the caller the bytes were not a valid GetEpisodeDetailRsp.
                return null
            }
        }

        @JvmStatic
        fun convert(respProto: GetEpisodeDetailRsp): GetEpisodeDetailResponseBinding {
            return GetEpisodeDetailResponseBinding().apply {
                // Protobuf getters return a default instance when a sub-message is unset, so
                // fromProto gets a message even when the head is absent.
                this.rspHead = RspHeadBinding.RspHeadFactory.fromProto(respProto.getRspHead())
                this.videoTitle = respProto.getVideoTitle()
                this.title = respProto.getTitle()
                this.desc = respProto.getDesc()
                this.linkInfo = LinkInfoBinding.LinkInfoBindingCompanion.fromProto(respProto.getLinkInfo())
                this.lastVideo = LinkInfoBinding.LinkInfoBindingCompanion.fromProto(respProto.getLastVideo())
                this.nextVideo = LinkInfoBinding.LinkInfoBindingCompanion.fromProto(respProto.getNextVideo())
                this.updateEpisode = respProto.getUpdateEpisode()
                this.totalEpisode = respProto.getTotalEpisode()
                // The status is read as its raw numeric enum value and mapped through fromValue.
                this.statusValue = EpisodeStatusBinding.fromValue(respProto.getStatusValue())
                this.coinFee = respProto.getCoinFee()
                this.needDownloadApp = respProto.getNeedDownloadApp()
                this.videoCover = respProto.getVideoCover()
                this.needQuestionnaire = respProto.getNeedQuestionnaire()
            }
        }

        @JvmStatic
        fun convert(raw: ByteArray): GetEpisodeDetailResponseBinding? {
            return try {
                val proto = GetEpisodeDetailRsp.parseFrom(raw)
                convert(proto!!)
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
                return null
            }
        }
     }


    /**
     * Satisfies ResponseParser by reusing the companion's proto converter.
     */
    override fun parseResponse(message: GetEpisodeDetailRsp): GetEpisodeDetailResponseBinding {
        return convert(message)
    }

}
