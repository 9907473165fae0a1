/*
 * Turns a protobuf video message into a mutable Kotlin value object, and carries that object
 * between Android components as a Parcelable. Data comes in through the companion's convert
 * overloads or parseResponse, and all of them end in fromProto, which copies the scalar fields and
 * maps enum numbers to binding enums. writeToParcel and ParcelCreator.createFromParcel must handle
 * the same fields in the same order. Each nullable object is preceded by an int presence flag, 0
 * for null and 1 for present. Two enums travel by name, while the other nested values use their
 * own parcel code.
 */
package com.obronix.grpc.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.synomex.protobuf.VideoItem
import java.nio.ByteBuffer
import parser.ResponseParser

/**
 * Every property is a var with a default, so fromProto and createFromParcel can build an empty
 * instance and then assign fields one by one. As a data class, equals, hashCode and copy cover all
 * of these properties.
 */
data class VideoInfoBinding(
    var title: String = "",
    var coverUrl: String = "",
    var desc: String = "",
    var cid: String = "",
    var vid: Int = 0,
    var watchStatusValue: WatchStatusBinding? = null,
    var totalEpisode: Int = 0,
    var maxEpisodeCanWatch: Int = 0,
    var payEpisode: Int = 0,
    var likeCount: Int = 0,
    var viewCount: Int = 0,
    var cornerTypeValue: CornerTypeBinding? = null,
    var seconds: Long = 0,
    var collected: Boolean = false,
    var linkInfo: LinkInfoBinding? = null,
    var labelListList: List<String> = listOf(),
    var collectedNum: Long = 0,
    var videoTypeValue: VideoTypeBinding? = null,
    var videoPayTypeValue: VideoPayTypeBinding? = null,
    var hotValue: Long = 0,
    var videoPosterUrl: String = "",
    var lastWatchTime: Long = 0,
    var hasPreview: Boolean = false,
    var rootId: String = "",
) : Parcelable, ResponseParser<VideoInfoBinding, VideoItem> {
    /**
     * The receiver's own fields are ignored and a new instance is returned, so a
     * default-constructed binding can act as the parser.
     */
    override fun parseResponse(message: VideoItem): VideoInfoBinding {
        return VideoInfoBinding.fromProto(pb = message)
    }

    /**
     * This sequence is the layout that createFromParcel reads back position by position. A field
     * added, removed or reordered here must change there at the same spot, or every later read
     * will pick up the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(coverUrl)
        dest.writeString(desc)
        dest.writeString(cid)
        dest.writeInt(vid)
        // The flag tells the reader whether to call the nested creator. Without it, a null value
        // could not be told apart from the next int field.
        if (watchStatusValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            watchStatusValue?.writeToParcel(dest, flags)
        }
        dest.writeInt(totalEpisode)
        dest.writeInt(maxEpisodeCanWatch)
        dest.writeInt(payEpisode)
        dest.writeInt(likeCount)
        dest.writeInt(viewCount)
        if (cornerTypeValue == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                cornerTypeValue?.writeToParcel(dest, flags)
            }
        dest.writeLong(seconds)
        // Booleans are stored as int 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (collected) 1 else 0)
        if (linkInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkInfo?.writeToParcel(dest, flags)
        }
        // An empty list round-trips as an empty list, because the reader rebuilds it with
        // createStringArrayList.
        dest.writeStringList(labelListList)
        dest.writeLong(collectedNum)
        if (videoTypeValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the constant's name is written. The reader resolves it with valueOf, so the
            // name must still match a constant when the parcel is read.
            dest.writeString(videoTypeValue?.name)
        }
        if (videoPayTypeValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(videoPayTypeValue?.name)
        }

        dest.writeLong(hotValue)
        dest.writeString(videoPosterUrl)
        dest.writeLong(lastWatchTime)
        dest.writeInt(if (hasPreview) 1 else 0)
        dest.writeString(rootId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfoBinding> = ParcelCreator()

        @JvmStatic
        fun convert(raw: ByteString): VideoInfoBinding? {
            var video: VideoInfoBinding? = null
            try {
                video = fromProto(pb = VideoItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return video
        }

        @JvmStatic
        fun convert(raw: ByteBuffer): VideoInfoBinding? {
            var video: VideoInfoBinding? = null
            try {
                video = fromProto(pb = VideoItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return video
        }

        @JvmStatic
        fun convert(raw: ByteArray): VideoInfoBinding? {
            var video: VideoInfoBinding? = null
            try {
                video = fromProto(pb = VideoItem.parseFrom(raw))
            } catch (e: InvalidProtocolBufferException) {
                e.printStackTrace()
            }
            return video
        }

        @JvmStatic
        fun convert(video: VideoItem): VideoInfoBinding {
            return fromProto(video)
        }

        /**
         * Starts from a default binding and overwrites every field from the message, so no default
         * value survives except when a mapped enum or the link info comes back null.
         */
        fun fromProto(pb: VideoItem): VideoInfoBinding {
            val binding = VideoInfoBinding()
            binding.title = pb.getTitle()
            binding.coverUrl = pb.getCoverUrl()
            binding.desc = pb.getDesc()
            binding.cid = pb.getCid()
            binding.vid = pb.getVid()
            // Enum fields are mapped from their proto numbers; unknown numbers give null.
            val watchStatus: Int
            watchStatus = pb.getWatchStatusValue()
            // For example, 2 maps to FINISH, while an unlisted number such as 3 maps to null.
            // writeToParcel then writes presence flag 0 for it.
            binding.watchStatusValue = when (watchStatus) {
                0 -> WatchStatusBinding.NOT_START
                1 -> WatchStatusBinding.WATCHING
                2 -> WatchStatusBinding.FINISH
                else -> {
                    null
                }
            }
            binding.totalEpisode = pb.getTotalEpisode()
            binding.maxEpisodeCanWatch = pb.getMaxEpisodeCanWatch()
            binding.payEpisode = pb.getPayEpisode()
            binding.likeCount = pb.getLikeCount()
            binding.viewCount = pb.getViewCount()
            val cornerType: Int
            cornerType = pb.getCornerTypeValue()
            // For example, 4 maps to hot and 6 maps to Iaa. Any number outside 0 to 6 leaves
            // cornerTypeValue null.
            binding.cornerTypeValue = when (cornerType) {
                0 -> CornerTypeBinding.NoCorner
                1 -> CornerTypeBinding.New
                2 -> CornerTypeBinding.Recommend
                3 -> CornerTypeBinding.Free
                4 -> CornerTypeBinding.hot
                5 -> CornerTypeBinding.following
                6 -> CornerTypeBinding.Iaa
                else -> {
                    null
                }
            }
            binding.seconds = pb.getSeconds()
            binding.collected = pb.getCollected()
            // Whatever LinkInfoBinding.fromProto returns is stored directly, including a null
            // result.
            binding.linkInfo = LinkInfoBinding.fromProto(pb.getLinkInfo())
            // The labels are copied into a new list and null elements are skipped, so the binding
            // does not hold the message's own list.
            val labelListListList: MutableList<String> = ArrayList()
            for (s in pb.getLabelListList()) {
                if (s != null) labelListListList.add(s)
            }
            binding.labelListList = labelListListList
            binding.collectedNum = pb.getCollectedNum()
            val videoType: Int
            videoType = pb.getVideoTypeValue()
            // Only 0 and 1 are recognised; any other number leaves videoTypeValue null.
            binding.videoTypeValue = when (videoType) {
                0 -> VideoTypeBinding.VIDEO_TYPE_OFFICIAL
                1 -> VideoTypeBinding.VIDEO_TYPE_TEST
                else -> {
                    null
                }
            }

            val videoPayType: Int
            videoPayType = pb.getVideoPayTypeValue()
            // 0, 1 and 2 map to normal, free and VIP, and any other number gives null.
            binding.videoPayTypeValue = when (videoPayType) {
                0 -> VideoPayTypeBinding.VIDEO_PAY_TYPE_NORMAL
                1 -> VideoPayTypeBinding.VIDEO_PAY_TYPE_FREE
                2 -> VideoPayTypeBinding.VIDEO_PAY_TYPE_VIP
                else -> {
                    null
                }
            }

            binding.hotValue = pb.getHotValue()
            binding.videoPosterUrl = pb.getVideoPosterUrl()
            binding.lastWatchTime = pb.getLastWatchTime()
            binding.hasPreview = pb.getHasPreview()
            binding.rootId = pb.getRootId()
            return binding
        }
    }

    class ParcelCreator : Parcelable.Creator<VideoInfoBinding> {
        override fun createFromParcel(parcel: Parcel): VideoInfoBinding {
            // Reads fields in exactly the order writeToParcel wrote them. Each string read is
            // non-null asserted, so a parcel with a null string at that position throws
            // NullPointerException.
            val binding = VideoInfoBinding()
            binding.title = parcel.readString()!!
            binding.coverUrl = parcel.readString()!!
            binding.desc = parcel.readString()!!
            binding.cid = parcel.readString()!!
            binding.vid = parcel.readInt()
            val watchStatusValue: WatchStatusBinding?
            if (parcel.readInt() == 0) {
                watchStatusValue = null
            } else {
                // The nested creator consumes its own fields from the same parcel. It must read
                // exactly what its writeToParcel wrote, or everything after it will be misaligned.
                watchStatusValue = WatchStatusBinding.CREATOR.createFromParcel(parcel)
            }
            binding.watchStatusValue = watchStatusValue
            binding.totalEpisode = parcel.readInt()
            binding.maxEpisodeCanWatch = parcel.readInt()
            binding.payEpisode = parcel.readInt()
            binding.likeCount = parcel.readInt()
            binding.viewCount = parcel.readInt()

            val cornerTypeValue: CornerTypeBinding?
            if (parcel.readInt() == 0) {
                cornerTypeValue = null
            } else {
                cornerTypeValue = CornerTypeBinding.CREATOR.createFromParcel(parcel)
            }
            binding.cornerTypeValue = cornerTypeValue
            binding.seconds = parcel.readLong()
            binding.collected = parcel.readInt() != 0

            val linkInfo: LinkInfoBinding?
            if (parcel.readInt() == 0) {
                linkInfo = null
            } else {
                linkInfo = LinkInfoBinding.CREATOR.createFromParcel(parcel)
            }
            binding.linkInfo = linkInfo
            // The non-null assertion holds for parcels written by writeToParcel, because
            // labelListList is a non-null list.
            binding.labelListList = parcel.createStringArrayList()!!
            binding.collectedNum = parcel.readLong()
            val videoTypeValue: VideoTypeBinding?
            if (parcel.readInt() == 0) {
                videoTypeValue = null
            } else {
                // valueOf throws IllegalArgumentException if the stored name matches no
                // VideoTypeBinding constant.
                videoTypeValue = VideoTypeBinding.valueOf(parcel.readString()!!)
            }
            binding.videoTypeValue = videoTypeValue

            val videoPayTypeValue: VideoPayTypeBinding?
            if (parcel.readInt() == 0) {
                videoPayTypeValue = null
            } else {
                // The same name lookup as videoTypeValue, against the VideoPayTypeBinding
                // constants.
                videoPayTypeValue = VideoPayTypeBinding.valueOf(parcel.readString()!!)
            }
            binding.videoPayTypeValue = videoPayTypeValue
            binding.hotValue = parcel.readLong()
            binding.videoPosterUrl = parcel.readString()!!

            binding.lastWatchTime = parcel.readLong()

            binding.hasPreview = parcel.readInt() != 0

            // rootId is written last, so this must be the final read. Any new field goes after it
            // in both methods.
            binding.rootId = parcel.readString()!!
            return binding
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when reading
         * typed arrays of this class.
         */
        override fun newArray(size: Int): Array<VideoInfoBinding?> {
            return arrayOfNulls(size)
        }
    }
}
