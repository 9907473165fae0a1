/*
 * Turns a SeriesDetail protobuf message for one episode into a mutable Kotlin model, and moves
 * that model between Android components as a Parcelable. Data enters through the companion's
 * convert overloads or through parseResponse, and all of them end in fromProto, which copies each
 * proto field and maps the integer status and unlock-type codes onto enum values. writeToParcel
 * and CREATOR.createFromParcel form a pair: the reader consumes values in exactly the order the
 * writer emits them. Any field that is added, removed or reordered must therefore change in both
 * places the same way. Nested header and link objects are handed to their own binding classes for
 * both conversion and parceling.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.obronix.grpc.model.RspHeadBinding
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.SeriesDetail
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * All properties are vars with defaults, so the no-argument constructor used by fromProto yields
 * empty strings, zeros, false, empty lists and null nested objects until each field is assigned.
 */
data class GetEpisodeDetailResponseBinding(
    var rspHead: RspHeadBinding? = null,
    /**
     * 视频的标题。
     *
     */
    var videoTitle: String = "",
    /**
     * 短剧的标题。
     *
     */
    var title: String = "",
    /**
     * 描述。
     *
     */
    var desc: String = "",
    /**
     * 当前剧集视频link。
     *
     */
    var linkInfo: LinkInfoBinding? = null,
    /**
     * 上一集视频link。
     *
     */
    var lastVideo: LinkInfoBinding? = null,
    /**
     * 下一集视频link。
     *
     */
    var nextVideo: LinkInfoBinding? = null,
    /**
     * 当前短剧剧情更新到多少集。
     *
     */
    var updateEpisode: Int = 0,
    /**
     * 当前短剧完结所需集数。
     *
     */
    var totalEpisode: Int = 0,
    /**
     * 当前剧集状态。
     *
     */
    var statusValue: EpisodeStatusBinding? = null,
    /**
     * 解锁需要的金币数。
     *
     */
    var coinFee: Int = 0,
    /**
     * 是否需要下载应用。
     *
     */
    var needDownloadApp: Boolean = false,
    /**
     * 封面。
     *
     */
    var videoCover: String = "",
    /**
     * 是否是问卷解锁。
     *
     */
    var needQuestionnaire: Boolean = false,
    var hasPreview: Boolean = false,
    /**
     * tag标签。
     *
     */
    var labelListList: List<String> = emptyList(),
    var preloadEpisodeLinksList: List<LinkInfoBinding> = emptyList(),
    /**
     * 解锁方式。
     *
     */
    var unlockTypeValue: UnlockTypeBinding? = null,
    /**
     * 是否是iaa剧集。
     *
     */
    var forIaa: Boolean = false,
) : ResponseParser<GetEpisodeDetailResponseBinding, SeriesDetail>, Parcelable {

    /**
     * Ignores this instance's own field values and returns a new binding built by fromProto, so
     * any instance, such as a default one, can serve as the parser.
     */
    override fun parseResponse(response: SeriesDetail): GetEpisodeDetailResponseBinding {
        return fromProto(response)
    }


    /**
     * Writes fields in declaration order, and createFromParcel reads them back in the same
     * sequence, so a single mismatch shifts every later read. Enums are stored by their constant
     * name rather than by their ordinal.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        val rspHead = this.rspHead
        if (rspHead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rspHead.writeToParcel(parcel, flags)
        }
        // Strings are written without a flag because the properties are non-null, and the reader
        // asserts non-null on them.
        parcel.writeString(videoTitle)
        parcel.writeString(title)
        parcel.writeString(desc)
        val linkInfo = this.linkInfo
        if (linkInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkInfo.writeToParcel(parcel, flags)
        }
        val lastVideo = this.lastVideo
        if (lastVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastVideo.writeToParcel(parcel, flags)
        }
        val nextVideo = this.nextVideo
        if (nextVideo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nextVideo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(updateEpisode)
        parcel.writeInt(totalEpisode)
        val statusValue = this.statusValue
        if (statusValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Because the name is stored, renaming an EpisodeStatusBinding constant makes valueOf
            // throw IllegalArgumentException when it reads a parcel written with the old name.
            parcel.writeString(statusValue.name)
        }
        parcel.writeInt(coinFee)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (needDownloadApp) 1 else 0)
        parcel.writeString(videoCover)
        parcel.writeInt(if (needQuestionnaire) 1 else 0)
        parcel.writeInt(if (hasPreview) 1 else 0)
        parcel.writeStringList(labelListList)
        // The element count is written first so the reader knows how many LinkInfoBinding records
        // follow; an empty list writes just 0.
        parcel.writeInt(preloadEpisodeLinksList.size)
        for (link in preloadEpisodeLinksList) {
            link.writeToParcel(parcel, flags)
        }
        val unlockTypeValue = this.unlockTypeValue
        if (unlockTypeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(unlockTypeValue.name)
        }
        parcel.writeInt(if (forIaa) 1 else 0)
    }

    /**
     * Zero signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Parses raw ByteString data. An InvalidProtocolBufferException is printed and turned into
         * a null result, while other exceptions propagate to the caller.
         */
        @JvmStatic
        fun convert(bytes: ByteString): GetEpisodeDetailResponseBinding? {
            return try{
                val proto = SeriesDetail.parseFromByteString(bytes)
                fromProto(proto)
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }
        /**
         * The message is already parsed here, so this overload returns a non-null binding
         * directly.
         */
        @JvmStatic
        fun convert(proto: SeriesDetail): GetEpisodeDetailResponseBinding {
            return fromProto(proto)
        }
        /**
         * Behaves like the ByteString overload, returning null on a parse failure, but reads from
         * the buffer instead.
         */
        @JvmStatic
        fun convert(byteBuffer: ByteBuffer): GetEpisodeDetailResponseBinding? {
            return try{
                val proto = SeriesDetail.parseFromByteBuffer(byteBuffer)
                fromProto(proto)
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }
        /**
         * Byte-array variant, where a malformed array yields null rather than an exception.
         */
        @JvmStatic
        fun convert(bytes: ByteArray): GetEpisodeDetailResponseBinding? {
            return try{
                val proto = SeriesDetail.parseFromByteArray(bytes)
                fromProto(proto)
            }catch (e: InvalidProtocolBufferException){
                e.printStackTrace()
                null
            }
        }
        /**
         * Builds a fresh binding and fills every field from the message. Nested header and link
         * objects go through their own fromProto functions, so their handling of empty messages is
         * decided there.
         */
        fun fromProto(proto: SeriesDetail): GetEpisodeDetailResponseBinding {
            val binding= GetEpisodeDetailResponseBinding()
            binding.rspHead = RspHeadBinding.fromProto(proto.getRspHead())
            binding.videoTitle = proto.getVideoTitle()
            binding.title = proto.getTitle()
            binding.desc = proto.getDesc()
            binding.linkInfo = LinkInfoBinding.fromProto(proto.getLinkInfo())
            binding.lastVideo = LinkInfoBinding.fromProto(proto.getLastVideo())
            binding.nextVideo = LinkInfoBinding.fromProto(proto.getNextVideo())
            binding.updateEpisode = proto.getUpdateEpisode()
            binding.totalEpisode = proto.getTotalEpisode()
            // Status codes other than 0 and 1 become null; for example, a code of 2 leaves
            // statusValue null, which writeToParcel then records with a 0 flag.
            binding.statusValue = when(proto.getStatus()){
                0 -> EpisodeStatusBinding.NORMAL
                1 -> EpisodeStatusBinding.LOCK
                else -> null
            }
            binding.coinFee = proto.getCoinFee()
            binding.needDownloadApp = proto.getNeedDownloadApp()
            binding.videoCover = proto.getVideoCover()
            binding.needQuestionnaire = proto.getNeedQuestionnaire()
            binding.hasPreview = proto.getHasPreview()
            // mapNotNull drops any null entries so that the list matches its non-null String
            // element type.
            binding.labelListList = proto.getLabelList().mapNotNull { it }
            binding.preloadEpisodeLinksList = proto.getPreloadEpisodeLinks().map {
                LinkInfoBinding.fromProto(it)
            }
            // Only codes 0 to 3 have an enum constant, so any other value, such as 4, leaves
            // unlockTypeValue null.
            binding.unlockTypeValue = when(proto.getUnlockType()){
                0 -> UnlockTypeBinding.UNLOCK_TYPE_NONE
                1 -> UnlockTypeBinding.UNLOCK_TYPE_PAY
                2 -> UnlockTypeBinding.UNLOCK_TYPE_AD
                3 -> UnlockTypeBinding.UNLOCK_TYPE_VIP
                else -> null
            }
            binding.forIaa = proto.getForIaa()
            return binding
        }

        @JvmField val CREATOR: Parcelable.Creator<GetEpisodeDetailResponseBinding> = object: Parcelable.Creator<GetEpisodeDetailResponseBinding>{

            // Argument expressions are evaluated in the order written, which mirrors
            // writeToParcel. Each nullable value reads its presence int first and reads the
            // payload only when that int is non-zero.
            override fun createFromParcel(parcel: Parcel): GetEpisodeDetailResponseBinding {
                return GetEpisodeDetailResponseBinding(
                    rspHead = if (parcel.readInt() == 0) null else RspHeadBinding.CREATOR.createFromParcel(parcel),
                    videoTitle = parcel.readString()!!,
                    title = parcel.readString()!!,
                    desc = parcel.readString()!!,
                    linkInfo = if (parcel.readInt() == 0) null else LinkInfoBinding.CREATOR.createFromParcel(parcel),
                    lastVideo = if (parcel.readInt() == 0) null else LinkInfoBinding.CREATOR.createFromParcel(parcel),
                    nextVideo = if (parcel.readInt() == 0) null else LinkInfoBinding.CREATOR.createFromParcel(parcel),
                    updateEpisode = parcel.readInt(),
                    totalEpisode = parcel.readInt(),
                    statusValue = if (parcel.readInt() == 0) null else EpisodeStatusBinding.valueOf(parcel.readString()!!),
                    coinFee = parcel.readInt(),
                    needDownloadApp = parcel.readInt() != 0,
                    videoCover = parcel.readString()!!,
                    needQuestionnaire = parcel.readInt() != 0,
                    hasPreview = parcel.readInt() != 0,
                    labelListList = parcel.createStringArrayList()!!,
                    preloadEpisodeLinksList = List(parcel.readInt()) { LinkInfoBinding.CREATOR.createFromParcel(parcel) },
                    unlockTypeValue = if (parcel.readInt() == 0) null else UnlockTypeBinding.valueOf(parcel.readString()!!),
                    forIaa = parcel.readInt() != 0,
                )
            }

            // Returns an array of nulls for the framework to fill with unparceled instances.
            override fun newArray(size: Int): Array<GetEpisodeDetailResponseBinding?> {
                return arrayOfNulls(size)
            }
        }
    }
}
