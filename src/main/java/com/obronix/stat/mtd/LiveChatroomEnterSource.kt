/*
 * Models the places a user can enter a live chatroom from as a sealed hierarchy in which every
 * variant carries an integer sourceCode and can pass through an Android Parcel. Most variants are
 * singleton data objects. Their writeToParcel writes a constant 1, and their CREATOR reads that
 * int back, ignores it and returns the same singleton, so the class used to look up CREATOR
 * decides identity, not the parcel contents. Two data classes carry data: SelfPassSource parcels
 * its own code, and VideoDetailRedPacket parcels a cid string while its code stays fixed at 69.
 * The companion's isExternal classifies a source by comparing it against five of the objects and
 * one class.
 */
package com.obronix.stat.mtd

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, all subtypes sit in this file, and a when over this type is
 * exhaustive only while every new variant is handled there. The base declares no CREATOR.
 * Restoring a value needs the concrete class name, as Parcel.writeParcelable records it, so that
 * the static CREATOR of that subclass can be found.
 */
sealed class LiveChatroomEnterSource(
    @JvmField val sourceCode: Int,
) : Parcelable {
    /**
     * Code 0. As with every data object here, equality is by type and toString is the bare object
     * name, so any Default compares equal to this singleton.
     */
    data object Default : LiveChatroomEnterSource(0) {
        /**
         * Returns 0 because nothing written holds a file descriptor; the same holds for every
         * describeContents in this hierarchy.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes one int marker, not sourceCode. The matching createFromParcel must consume
         * exactly one int, so that values written after this source in the same parcel are read
         * from the right offset.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker is 1 for every singleton, so the parcel alone cannot tell Default apart
            // from any other object; the reader depends on which class's CREATOR is used.
            dest.writeInt(1)
        }
        /**
         * JvmField inside an object makes this compile to a public static CREATOR field on the
         * Default class, which is where Parcel looks for it by reflection. Without the annotation,
         * no public static field would exist, only an accessor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Default> = object : Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel): Default {
                // Reads and drops the marker written above. Without this read, the parcel position
                // would be one int behind for whatever follows. The value is not checked, so any
                // int here still yields Default.
                parcel.readInt()
                // Returns the existing singleton instead of building a new instance, so
                // identity-style checks such as those in isExternal give the same answer after a
                // round trip.
                return Default
            }

            // Called when Parcel reads a typed array of this class. It returns an array of the
            // requested length with every slot null; createFromParcel then fills each slot.
            override fun newArray(size: Int): Array<Default?> {
                // A size of 0 gives an empty array, not null.
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * Code 1 happens to equal the marker written below, but the two are unrelated: the marker
     * stays 1 for every singleton, whatever its code.
     */
    data object CharRoomFeet : LiveChatroomEnterSource(1) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same single-int marker as Default; for this object the parcel value and sourceCode
            // coincide only by chance.
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<CharRoomFeet> = object : Parcelable.Creator<CharRoomFeet> {
            override fun createFromParcel(parcel: Parcel): CharRoomFeet {
                parcel.readInt()
                return CharRoomFeet
            }

            override fun newArray(size: Int): Array<CharRoomFeet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 2, while its parcel marker is still 1, which shows that sourceCode never comes from the
     * parcel.
     */
    data object FlowerList : LiveChatroomEnterSource(2) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<FlowerList> = object : Parcelable.Creator<FlowerList> {
            override fun createFromParcel(parcel: Parcel): FlowerList {
                parcel.readInt()
                return FlowerList
            }

            override fun newArray(size: Int): Array<FlowerList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object FansList : LiveChatroomEnterSource(3) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<FansList> = object : Parcelable.Creator<FansList> {
            override fun createFromParcel(parcel: Parcel): FansList {
                parcel.readInt()
                return FansList
            }

            override fun newArray(size: Int): Array<FansList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object RanksList : LiveChatroomEnterSource(4) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<RanksList> = object : Parcelable.Creator<RanksList> {
            override fun createFromParcel(parcel: Parcel): RanksList {
                parcel.readInt()
                return RanksList
            }

            override fun newArray(size: Int): Array<RanksList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 5. MySelfEnterRoom further down uses 34; the two are distinct types and never compare
     * equal.
     */
    data object MyselfRoom : LiveChatroomEnterSource(5) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<MyselfRoom> = object : Parcelable.Creator<MyselfRoom> {
            override fun createFromParcel(parcel: Parcel): MyselfRoom {
                parcel.readInt()
                return MyselfRoom
            }

            override fun newArray(size: Int): Array<MyselfRoom?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object RandomEnter : LiveChatroomEnterSource(6) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<RandomEnter> = object : Parcelable.Creator<RandomEnter> {
            override fun createFromParcel(parcel: Parcel): RandomEnter {
                parcel.readInt()
                return RandomEnter
            }

            override fun newArray(size: Int): Array<RandomEnter?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object NormalWordBanner : LiveChatroomEnterSource(7) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NormalWordBanner> = object : Parcelable.Creator<NormalWordBanner> {
            override fun createFromParcel(parcel: Parcel): NormalWordBanner {
                parcel.readInt()
                return NormalWordBanner
            }

            override fun newArray(size: Int): Array<NormalWordBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object RedPacketBanner : LiveChatroomEnterSource(8) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<RedPacketBanner> = object : Parcelable.Creator<RedPacketBanner> {
            override fun createFromParcel(parcel: Parcel): RedPacketBanner {
                parcel.readInt()
                return RedPacketBanner
            }

            override fun newArray(size: Int): Array<RedPacketBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object SocialFollow : LiveChatroomEnterSource(9) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<SocialFollow> = object : Parcelable.Creator<SocialFollow> {
            override fun createFromParcel(parcel: Parcel): SocialFollow {
                parcel.readInt()
                return SocialFollow
            }

            override fun newArray(size: Int): Array<SocialFollow?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object FriendList : LiveChatroomEnterSource(10) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<FriendList> = object : Parcelable.Creator<FriendList> {
            override fun createFromParcel(parcel: Parcel): FriendList {
                parcel.readInt()
                return FriendList
            }

            override fun newArray(size: Int): Array<FriendList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object SearchList : LiveChatroomEnterSource(11) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<SearchList> = object : Parcelable.Creator<SearchList> {
            override fun createFromParcel(parcel: Parcel): SearchList {
                parcel.readInt()
                return SearchList
            }

            override fun newArray(size: Int): Array<SearchList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object RelateTab : LiveChatroomEnterSource(12) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<RelateTab> = object : Parcelable.Creator<RelateTab> {
            override fun createFromParcel(parcel: Parcel): RelateTab {
                parcel.readInt()
                return RelateTab
            }

            override fun newArray(size: Int): Array<RelateTab?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object ProfilePage : LiveChatroomEnterSource(13) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePage> = object : Parcelable.Creator<ProfilePage> {
            override fun createFromParcel(parcel: Parcel): ProfilePage {
                parcel.readInt()
                return ProfilePage
            }

            override fun newArray(size: Int): Array<ProfilePage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One of the five singletons for which isExternal returns false; removing or renaming it
     * requires updating that check.
     */
    data object WatchTogether : LiveChatroomEnterSource(14) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<WatchTogether> = object : Parcelable.Creator<WatchTogether> {
            override fun createFromParcel(parcel: Parcel): WatchTogether {
                parcel.readInt()
                return WatchTogether
            }

            override fun newArray(size: Int): Array<WatchTogether?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object AudioFeedCreate : LiveChatroomEnterSource(15) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<AudioFeedCreate> = object : Parcelable.Creator<AudioFeedCreate> {
            override fun createFromParcel(parcel: Parcel): AudioFeedCreate {
                parcel.readInt()
                return AudioFeedCreate
            }

            override fun newArray(size: Int): Array<AudioFeedCreate?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object FeedHotList : LiveChatroomEnterSource(16) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<FeedHotList> = object : Parcelable.Creator<FeedHotList> {
            override fun createFromParcel(parcel: Parcel): FeedHotList {
                parcel.readInt()
                return FeedHotList
            }

            override fun newArray(size: Int): Array<FeedHotList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 17, also excluded by isExternal, so a source restored from a parcel as AudioDetailRec
     * is treated as not external.
     */
    data object AudioDetailRec : LiveChatroomEnterSource(17) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<AudioDetailRec> = object : Parcelable.Creator<AudioDetailRec> {
            override fun createFromParcel(parcel: Parcel): AudioDetailRec {
                parcel.readInt()
                return AudioDetailRec
            }

            override fun newArray(size: Int): Array<AudioDetailRec?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object AudioForYou : LiveChatroomEnterSource(18) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<AudioForYou> = object : Parcelable.Creator<AudioForYou> {
            override fun createFromParcel(parcel: Parcel): AudioForYou {
                parcel.readInt()
                return AudioForYou
            }

            override fun newArray(size: Int): Array<AudioForYou?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 26 is declared between 18 and 19. Codes are fixed by the constructor argument, not by
     * position, so moving declarations changes neither sourceCode nor parcelling.
     */
    data object AudioForYouTask : LiveChatroomEnterSource(26) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<AudioForYouTask> = object : Parcelable.Creator<AudioForYouTask> {
            override fun createFromParcel(parcel: Parcel): AudioForYouTask {
                parcel.readInt()
                return AudioForYouTask
            }

            override fun newArray(size: Int): Array<AudioForYouTask?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 19 resumes the sequence after AudioForYouTask's 26.
     */
    data object BottomAudioPage : LiveChatroomEnterSource(19) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<BottomAudioPage> = object : Parcelable.Creator<BottomAudioPage> {
            override fun createFromParcel(parcel: Parcel): BottomAudioPage {
                parcel.readInt()
                return BottomAudioPage
            }

            override fun newArray(size: Int): Array<BottomAudioPage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object ChatConversationRecList : LiveChatroomEnterSource(20) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ChatConversationRecList> = object : Parcelable.Creator<ChatConversationRecList> {
            override fun createFromParcel(parcel: Parcel): ChatConversationRecList {
                parcel.readInt()
                return ChatConversationRecList
            }

            override fun newArray(size: Int): Array<ChatConversationRecList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object ChatConversationList : LiveChatroomEnterSource(21) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ChatConversationList> = object : Parcelable.Creator<ChatConversationList> {
            override fun createFromParcel(parcel: Parcel): ChatConversationList {
                parcel.readInt()
                return ChatConversationList
            }

            override fun newArray(size: Int): Array<ChatConversationList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object ChatChatDetail : LiveChatroomEnterSource(22) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ChatChatDetail> = object : Parcelable.Creator<ChatChatDetail> {
            override fun createFromParcel(parcel: Parcel): ChatChatDetail {
                parcel.readInt()
                return ChatChatDetail
            }

            override fun newArray(size: Int): Array<ChatChatDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 24; 23 belongs to RoomTabFreeGift, declared near the end of the class.
     */
    data object LuckyGiftBanner : LiveChatroomEnterSource(24) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyGiftBanner> = object : Parcelable.Creator<LuckyGiftBanner> {
            override fun createFromParcel(parcel: Parcel): LuckyGiftBanner {
                parcel.readInt()
                return LuckyGiftBanner
            }

            override fun newArray(size: Int): Array<LuckyGiftBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object MainCylaRaTaskDialog : LiveChatroomEnterSource(25) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<MainCylaRaTaskDialog> = object : Parcelable.Creator<MainCylaRaTaskDialog> {
            override fun createFromParcel(parcel: Parcel): MainCylaRaTaskDialog {
                parcel.readInt()
                return MainCylaRaTaskDialog
            }

            override fun newArray(size: Int): Array<MainCylaRaTaskDialog?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 29 follows 26; no singleton in this class uses 27 or 28.
     */
    data object AudioNotifyPush : LiveChatroomEnterSource(29) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<AudioNotifyPush> = object : Parcelable.Creator<AudioNotifyPush> {
            override fun createFromParcel(parcel: Parcel): AudioNotifyPush {
                parcel.readInt()
                return AudioNotifyPush
            }

            override fun newArray(size: Int): Array<AudioNotifyPush?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveHot : LiveChatroomEnterSource(30) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveHot> = object : Parcelable.Creator<LiveHot> {
            override fun createFromParcel(parcel: Parcel): LiveHot {
                parcel.readInt()
                return LiveHot
            }

            override fun newArray(size: Int): Array<LiveHot?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveFollow : LiveChatroomEnterSource(31) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveFollow> = object : Parcelable.Creator<LiveFollow> {
            override fun createFromParcel(parcel: Parcel): LiveFollow {
                parcel.readInt()
                return LiveFollow
            }

            override fun newArray(size: Int): Array<LiveFollow?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveEndRecentList : LiveChatroomEnterSource(32) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEndRecentList> = object : Parcelable.Creator<LiveEndRecentList> {
            override fun createFromParcel(parcel: Parcel): LiveEndRecentList {
                parcel.readInt()
                return LiveEndRecentList
            }

            override fun newArray(size: Int): Array<LiveEndRecentList?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 33. Like every object here, parcelling writes only the marker, so no routing data
     * travels with it.
     */
    data object Router : LiveChatroomEnterSource(33) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<Router> = object : Parcelable.Creator<Router> {
            override fun createFromParcel(parcel: Parcel): Router {
                parcel.readInt()
                return Router
            }

            override fun newArray(size: Int): Array<Router?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 34, distinct from MyselfRoom's 5 despite the similar name; when matching, compare the
     * type or the code, not the name.
     */
    data object MySelfEnterRoom : LiveChatroomEnterSource(34) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<MySelfEnterRoom> = object : Parcelable.Creator<MySelfEnterRoom> {
            override fun createFromParcel(parcel: Parcel): MySelfEnterRoom {
                parcel.readInt()
                return MySelfEnterRoom
            }

            override fun newArray(size: Int): Array<MySelfEnterRoom?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object SlipSwitchRoom : LiveChatroomEnterSource(35) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<SlipSwitchRoom> = object : Parcelable.Creator<SlipSwitchRoom> {
            override fun createFromParcel(parcel: Parcel): SlipSwitchRoom {
                parcel.readInt()
                return SlipSwitchRoom
            }

            override fun newArray(size: Int): Array<SlipSwitchRoom?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveReportRecommend : LiveChatroomEnterSource(36) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveReportRecommend> = object : Parcelable.Creator<LiveReportRecommend> {
            override fun createFromParcel(parcel: Parcel): LiveReportRecommend {
                parcel.readInt()
                return LiveReportRecommend
            }

            override fun newArray(size: Int): Array<LiveReportRecommend?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveMainPageRec : LiveChatroomEnterSource(37) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveMainPageRec> = object : Parcelable.Creator<LiveMainPageRec> {
            override fun createFromParcel(parcel: Parcel): LiveMainPageRec {
                parcel.readInt()
                return LiveMainPageRec
            }

            override fun newArray(size: Int): Array<LiveMainPageRec?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 39 is declared before LiveVideoDetailRecPage's 38. Both, together with
     * LiveVideoDetailPushLive at 40, make isExternal return false.
     */
    data object LiveVideoDetailRecVideo : LiveChatroomEnterSource(39) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveVideoDetailRecVideo> = object : Parcelable.Creator<LiveVideoDetailRecVideo> {
            override fun createFromParcel(parcel: Parcel): LiveVideoDetailRecVideo {
                parcel.readInt()
                return LiveVideoDetailRecVideo
            }

            override fun newArray(size: Int): Array<LiveVideoDetailRecVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveVideoDetailRecPage : LiveChatroomEnterSource(38) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveVideoDetailRecPage> = object : Parcelable.Creator<LiveVideoDetailRecPage> {
            override fun createFromParcel(parcel: Parcel): LiveVideoDetailRecPage {
                parcel.readInt()
                return LiveVideoDetailRecPage
            }

            override fun newArray(size: Int): Array<LiveVideoDetailRecPage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 40, the third of the video-detail singletons excluded by isExternal.
     */
    data object LiveVideoDetailPushLive : LiveChatroomEnterSource(40) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveVideoDetailPushLive> = object : Parcelable.Creator<LiveVideoDetailPushLive> {
            override fun createFromParcel(parcel: Parcel): LiveVideoDetailPushLive {
                parcel.readInt()
                return LiveVideoDetailPushLive
            }

            override fun newArray(size: Int): Array<LiveVideoDetailPushLive?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object InAppNotifyPush : LiveChatroomEnterSource(41) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<InAppNotifyPush> = object : Parcelable.Creator<InAppNotifyPush> {
            override fun createFromParcel(parcel: Parcel): InAppNotifyPush {
                parcel.readInt()
                return InAppNotifyPush
            }

            override fun newArray(size: Int): Array<InAppNotifyPush?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object ImMessage : LiveChatroomEnterSource(42) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ImMessage> = object : Parcelable.Creator<ImMessage> {
            override fun createFromParcel(parcel: Parcel): ImMessage {
                parcel.readInt()
                return ImMessage
            }

            override fun newArray(size: Int): Array<ImMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveStreamingMessage : LiveChatroomEnterSource(43) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveStreamingMessage> = object : Parcelable.Creator<LiveStreamingMessage> {
            override fun createFromParcel(parcel: Parcel): LiveStreamingMessage {
                parcel.readInt()
                return LiveStreamingMessage
            }

            override fun newArray(size: Int): Array<LiveStreamingMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveLuckyGiftMarquee : LiveChatroomEnterSource(44) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveLuckyGiftMarquee> = object : Parcelable.Creator<LiveLuckyGiftMarquee> {
            override fun createFromParcel(parcel: Parcel): LiveLuckyGiftMarquee {
                parcel.readInt()
                return LiveLuckyGiftMarquee
            }

            override fun newArray(size: Int): Array<LiveLuckyGiftMarquee?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object LiveTaskDialog : LiveChatroomEnterSource(45) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<LiveTaskDialog> = object : Parcelable.Creator<LiveTaskDialog> {
            override fun createFromParcel(parcel: Parcel): LiveTaskDialog {
                parcel.readInt()
                return LiveTaskDialog
            }

            override fun newArray(size: Int): Array<LiveTaskDialog?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Code 46, the highest in the run that starts at 29; the next singleton jumps to 52.
     */
    data object MallSourceDialog : LiveChatroomEnterSource(46) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<MallSourceDialog> = object : Parcelable.Creator<MallSourceDialog> {
            override fun createFromParcel(parcel: Parcel): MallSourceDialog {
                parcel.readInt()
                return MallSourceDialog
            }

            override fun newArray(size: Int): Array<MallSourceDialog?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries a code chosen by the caller instead of a fixed one: selfIndex is passed straight to
     * sourceCode. SelfPassSource(5) therefore has sourceCode 5, like MyselfRoom, yet is a
     * different type and not equal to it. Any int is accepted, including negatives and codes
     * already used by singletons, and isExternal returns true for every instance.
     */
    data class SelfPassSource(val selfIndex: Int) : LiveChatroomEnterSource(selfIndex) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Unlike the singletons, writes the real code, so the value in the parcel is the one
         * restored. Writing and reading must each stay one int, in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(selfIndex)
        }

        companion object {
            /**
             * Declared in a companion so that JvmField turns it into a static CREATOR field on
             * SelfPassSource itself, where Parcel looks for it.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SelfPassSource> {
                // Builds a new instance from the int instead of returning a singleton. Because
                // this is a data class, the result equals the original by selfIndex. For example,
                // writing SelfPassSource(47) and reading it back gives an equal object with
                // sourceCode 47.
                override fun createFromParcel(parcel: Parcel) =
                    SelfPassSource(parcel.readInt())

                // Same typed-array helper as the singletons; every slot starts null.
                override fun newArray(size: Int): Array<SelfPassSource?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Code 52. From here on the codes run 52, 62, 57, 56, 61, 64, 63, 51, 23, so find a code by
     * searching values, not by position.
     */
    data object MyPageBanner : LiveChatroomEnterSource(52) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MyPageBanner> =
            object : Parcelable.Creator<MyPageBanner> {
                override fun createFromParcel(parcel: Parcel): MyPageBanner {
                    parcel.readInt()
                    return MyPageBanner
                }

                override fun newArray(size: Int): Array<MyPageBanner?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Code 62; codes 58 to 60 are not used by any singleton in this class.
     */
    data object CylaRaRecNotify : LiveChatroomEnterSource(62) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CylaRaRecNotify> =
            object : Parcelable.Creator<CylaRaRecNotify> {
                override fun createFromParcel(parcel: Parcel): CylaRaRecNotify {
                    parcel.readInt()
                    return CylaRaRecNotify
                }

                override fun newArray(size: Int): Array<CylaRaRecNotify?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Code 57, declared after 62 and before 56.
     */
    data object CreateRoomBubble : LiveChatroomEnterSource(57) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CreateRoomBubble> =
            object : Parcelable.Creator<CreateRoomBubble> {
                override fun createFromParcel(parcel: Parcel): CreateRoomBubble {
                    parcel.readInt()
                    return CreateRoomBubble
                }

                override fun newArray(size: Int): Array<CreateRoomBubble?> {
                    return arrayOfNulls(size)
                }
            }
    }

    data object LeaveRoomDialog : LiveChatroomEnterSource(56) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LeaveRoomDialog> =
            object : Parcelable.Creator<LeaveRoomDialog> {
                override fun createFromParcel(parcel: Parcel): LeaveRoomDialog {
                    parcel.readInt()
                    return LeaveRoomDialog
                }

                override fun newArray(size: Int): Array<LeaveRoomDialog?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Code 61.
     */
    data object MineManaged : LiveChatroomEnterSource(61) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MineManaged> =
            object : Parcelable.Creator<MineManaged> {
                override fun createFromParcel(parcel: Parcel): MineManaged {
                    parcel.readInt()
                    return MineManaged
                }

                override fun newArray(size: Int): Array<MineManaged?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Code 64, the highest fixed code among the singletons; only VideoDetailRedPacket's 69 is
     * higher.
     */
    data object AudioRanking : LiveChatroomEnterSource(64) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AudioRanking> =
            object : Parcelable.Creator<AudioRanking> {
                override fun createFromParcel(parcel: Parcel): AudioRanking {
                    parcel.readInt()
                    return AudioRanking
                }

                override fun newArray(size: Int): Array<AudioRanking?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Code 63, declared after 64.
     */
    data object MineQuickly : LiveChatroomEnterSource(63) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MineQuickly> =
            object : Parcelable.Creator<MineQuickly> {
                override fun createFromParcel(parcel: Parcel): MineQuickly {
                    parcel.readInt()
                    return MineQuickly
                }

                override fun newArray(size: Int): Array<MineQuickly?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Code 51. Declared near the end but lower than MyPageBanner's 52.
     */
    data object RoomFreeGiftTipsDialog : LiveChatroomEnterSource(51) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RoomFreeGiftTipsDialog> =
            object : Parcelable.Creator<RoomFreeGiftTipsDialog> {
                override fun createFromParcel(parcel: Parcel): RoomFreeGiftTipsDialog {
                    parcel.readInt()
                    return RoomFreeGiftTipsDialog
                }

                override fun newArray(size: Int): Array<RoomFreeGiftTipsDialog?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Code 23, filling the gap between ChatChatDetail at 22 and LuckyGiftBanner at 24.
     */
    data object RoomTabFreeGift : LiveChatroomEnterSource(23) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RoomTabFreeGift> =
            object : Parcelable.Creator<RoomTabFreeGift> {
                override fun createFromParcel(parcel: Parcel): RoomTabFreeGift {
                    parcel.readInt()
                    return RoomTabFreeGift
                }

                override fun newArray(size: Int): Array<RoomTabFreeGift?> {
                    return arrayOfNulls(size)
                }
            }

    }

    /**
     * Source with a fixed code of 69 and a cid string. Two instances are equal only when their cid
     * strings match. isExternal treats every instance as not external, whatever its cid.
     */
    data class VideoDetailRedPacket(val cid: String) : LiveChatroomEnterSource(69) {
        override fun describeContents(): Int = 0

        /**
         * Writes only cid; no int marker is written for this type, unlike the singletons, and the
         * code comes back from the constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cid)
        }

        companion object {
            /**
             * Kept in the companion so that JvmField exposes it as a static CREATOR on
             * VideoDetailRedPacket, as Parcel reflection expects.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<VideoDetailRedPacket> =
                object : Parcelable.Creator<VideoDetailRedPacket> {
                    override fun createFromParcel(parcel: Parcel): VideoDetailRedPacket {
                        // The non-null assertion throws NullPointerException if the string read
                        // here is null. This class's own writeToParcel writes the non-null cid, so
                        // a round trip through it always gives back an equal instance.
                        return VideoDetailRedPacket(parcel.readString()!!)
                    }

                    // Same typed-array helper as the other variants.
                    override fun newArray(size: Int): Array<VideoDetailRedPacket?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Holds the shared helper. JvmStatic on its function gives Java callers a static method on
     * LiveChatroomEnterSource.
     */
    companion object {

        /**
         * Returns false for the five listed singletons and for any VideoDetailRedPacket, and true
         * for everything else. Singletons are compared with !=, which for data objects is type
         * equality, so a restored instance behaves like the original. For example, WatchTogether
         * fails the fourth comparison and gives false. SelfPassSource(14) has WatchTogether's code
         * but a different type, passes every comparison and gives true, because sourceCode is
         * never consulted.
         */
        @JvmStatic
        fun isExternal(source: LiveChatroomEnterSource): Boolean =
            source != LiveVideoDetailRecPage &&
                    source != LiveVideoDetailRecVideo &&
                    source != LiveVideoDetailPushLive &&
                    source != WatchTogether &&
                    source != AudioDetailRec &&
                    source !is VideoDetailRedPacket

    }
}
