/*
 * Tags where a video was entered from with an integer sourceCode, and lets each tag be written to
 * and rebuilt from an Android Parcel. Most kinds are Kotlin objects with a fixed code. Each writes
 * one marker int, and on create reads one int back and returns the same singleton, so the parcel
 * position stays in step with what was written. Three kinds carry data: Other keeps a free code
 * field while its sourceCode stays 0, MainPage writes tabId then moduleId, and
 * SelfEntryVideoSource uses its sourceId as the sourceCode itself. Nothing in the written values
 * names the kind, so the reader must choose the matching CREATOR, as Parcel.writeParcelable and
 * readParcelable do by writing the class name first.
 */
package com.obronix.stat.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subclass fixes sourceCode through the constructor argument it passes. The class is abstract
 * but not sealed, so a when expression over it needs an else branch. The fixed codes used here are
 * 0 to 12, 14 to 22, 24 to 27, 29 and 30; no kind in this file uses 13, 23 or 28.
 */
abstract class EntryVideoSource(val sourceCode: Int) : Parcelable {

    /**
     * Other reports sourceCode 0 whatever code it holds: Other(7).sourceCode is 0 while
     * Other(7).code is 7, and code defaults to 0. As a plain class it compares by identity, so two
     * separate Other(7) instances are not equal.
     */
    class Other(val code: Int = 0) : EntryVideoSource(0) {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Other> = object : Parcelable.Creator<Other> {
                // Reads back the single int that writeToParcel wrote, so Other(7) comes back as a
                // new Other with code 7. The sourceCode is not stored because the constructor
                // always fixes it at 0.
                override fun createFromParcel(parcel: Parcel): Other = Other(parcel.readInt())

                // arrayOfNulls returns an array of the requested size with every slot null, which
                // is what Parcelable.Creator.newArray expects; a size of 0 gives an empty array.
                override fun newArray(size: Int): Array<Other?> = arrayOfNulls(size)
            }
        }

        /**
         * Returning 0 declares that the written content holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes only code. The number and order of values written here must match
         * createFromParcel, which reads exactly one int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(code)
        }
    }

    /**
     * An object has a single instance, so a kind like this carries no state beyond its sourceCode
     * of 1. The parcel round trip hands back that same instance instead of building a new one, so
     * == and identity checks still hold afterwards.
     */
    object ContinuePlay : EntryVideoSource(1) {
        @JvmField
        val CREATOR: Parcelable.Creator<ContinuePlay> = object : Parcelable.Creator<ContinuePlay> {
            // The int is read and thrown away only to step past the marker that writeToParcel
            // wrote. Without the read, the parcel position would stay one int behind and shift
            // every value read after it.
            override fun createFromParcel(parcel: Parcel): ContinuePlay = ContinuePlay.also { parcel.readInt() }

            override fun newArray(size: Int): Array<ContinuePlay?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The marker is 1 for every object kind, not its sourceCode, so the written value
            // alone does not tell ContinuePlay apart from any other object kind.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * As a data class, MainPage gets equals and hashCode from tabId and moduleId, unlike the plain
     * classes Other and SelfEntryVideoSource, which compare by identity.
     */
    data class MainPage(val tabId: Int, val moduleId: String) : EntryVideoSource(2) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MainPage> = object : Parcelable.Creator<MainPage> {
                override fun createFromParcel(parcel: Parcel): MainPage {
                    // Reads tabId first and moduleId second, the same order writeToParcel uses.
                    // The !! throws a NullPointerException if readString returns null.
                    return MainPage(parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<MainPage?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // tabId must be written before moduleId. Swapping these two lines without also
            // swapping the reads in createFromParcel would make it read mismatched values.
            dest.writeInt(tabId)
            dest.writeString(moduleId)
        }
    }

    /**
     * Follows the same pattern as ContinuePlay, with code 3: one marker int is written, one int is
     * read back, and the shared instance is returned.
     */
    object ExitVideoRetireDialog : EntryVideoSource(3) {
        @JvmField
        val CREATOR: Parcelable.Creator<ExitVideoRetireDialog> = object : Parcelable.Creator<ExitVideoRetireDialog> {
            // also runs the read only for its side effect and returns ExitVideoRetireDialog
            // unchanged, whatever int was read.
            override fun createFromParcel(parcel: Parcel): ExitVideoRetireDialog = ExitVideoRetireDialog.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<ExitVideoRetireDialog?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object EndVideoCommendFragment : EntryVideoSource(4) {
        @JvmField
        val CREATOR: Parcelable.Creator<EndVideoCommendFragment> = object : Parcelable.Creator<EndVideoCommendFragment> {
            override fun createFromParcel(parcel: Parcel): EndVideoCommendFragment = EndVideoCommendFragment.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<EndVideoCommendFragment?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * CollectRecommend uses code 22 even though it sits between the kinds with codes 4 and 5.
     * Codes come from the constructor arguments, not from declaration order, so reordering these
     * declarations changes no sourceCode.
     */
    object CollectRecommend : EntryVideoSource(22) {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectRecommend> = object : Parcelable.Creator<CollectRecommend> {
            override fun createFromParcel(parcel: Parcel): CollectRecommend = CollectRecommend.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<CollectRecommend?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object RecentWatchFloat : EntryVideoSource(5) {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentWatchFloat> = object : Parcelable.Creator<RecentWatchFloat> {
            override fun createFromParcel(parcel: Parcel): RecentWatchFloat = RecentWatchFloat.also {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<RecentWatchFloat?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object CollectPage : EntryVideoSource(6) {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectPage> = object : Parcelable.Creator<CollectPage> {
            override fun createFromParcel(parcel: Parcel): CollectPage = CollectPage.also { parcel.readInt() }
            override fun newArray(size: Int): Array<CollectPage?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * ForYouEpisodeOpen, ForYouWatchNow and ForYouEpisodeNext take the consecutive codes 7, 8 and
     * 9.
     */
    object ForYouEpisodeOpen : EntryVideoSource(7) {
        @JvmField
        val CREATOR: Parcelable.Creator<ForYouEpisodeOpen> = object : Parcelable.Creator<ForYouEpisodeOpen> {
            override fun createFromParcel(parcel: Parcel): ForYouEpisodeOpen = ForYouEpisodeOpen.also { parcel.readInt() }
            override fun newArray(size: Int): Array<ForYouEpisodeOpen?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object ForYouWatchNow : EntryVideoSource(8) {
        @JvmField
        val CREATOR: Parcelable.Creator<ForYouWatchNow> = object : Parcelable.Creator<ForYouWatchNow> {
            override fun createFromParcel(parcel: Parcel): ForYouWatchNow = ForYouWatchNow.also { parcel.readInt() }
            override fun newArray(size: Int): Array<ForYouWatchNow?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object ForYouEpisodeNext : EntryVideoSource(9) {
        @JvmField
        val CREATOR: Parcelable.Creator<ForYouEpisodeNext> = object : Parcelable.Creator<ForYouEpisodeNext> {
            override fun createFromParcel(parcel: Parcel): ForYouEpisodeNext = ForYouEpisodeNext.also { parcel.readInt() }
            override fun newArray(size: Int): Array<ForYouEpisodeNext?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object VideoSearchResultPage : EntryVideoSource(10) {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSearchResultPage> = object : Parcelable.Creator<VideoSearchResultPage> {
            override fun createFromParcel(parcel: Parcel): VideoSearchResultPage = VideoSearchResultPage.also { parcel.readInt() }
            override fun newArray(size: Int): Array<VideoSearchResultPage?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object VideoSearchPeopleSearch : EntryVideoSource(11) {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSearchPeopleSearch> = object : Parcelable.Creator<VideoSearchPeopleSearch> {
            override fun createFromParcel(parcel: Parcel): VideoSearchPeopleSearch = VideoSearchPeopleSearch.also { parcel.readInt() }
            override fun newArray(size: Int): Array<VideoSearchPeopleSearch?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object VideoSearchMayYouLike : EntryVideoSource(12) {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSearchMayYouLike> = object : Parcelable.Creator<VideoSearchMayYouLike> {
            override fun createFromParcel(parcel: Parcel): VideoSearchMayYouLike = VideoSearchMayYouLike.also { parcel.readInt() }
            override fun newArray(size: Int): Array<VideoSearchMayYouLike?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * No kind here uses code 13, so the code after VideoSearchMayYouLike's 12 is 14.
     */
    object CountDownGoDetailVideo : EntryVideoSource(14) {
        @JvmField
        val CREATOR: Parcelable.Creator<CountDownGoDetailVideo> = object : Parcelable.Creator<CountDownGoDetailVideo> {
            override fun createFromParcel(parcel: Parcel): CountDownGoDetailVideo = CountDownGoDetailVideo.also { parcel.readInt() }
            override fun newArray(size: Int): Array<CountDownGoDetailVideo?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object WalletGoDetailVideo : EntryVideoSource(15) {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletGoDetailVideo> = object : Parcelable.Creator<WalletGoDetailVideo> {
            override fun createFromParcel(parcel: Parcel): WalletGoDetailVideo = WalletGoDetailVideo.also { parcel.readInt() }
            override fun newArray(size: Int): Array<WalletGoDetailVideo?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object WatchHistoryList : EntryVideoSource(16) {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchHistoryList> = object : Parcelable.Creator<WatchHistoryList> {
            override fun createFromParcel(parcel: Parcel): WatchHistoryList = WatchHistoryList.also { parcel.readInt() }
            override fun newArray(size: Int): Array<WatchHistoryList?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object MainPageRecommendDialog : EntryVideoSource(17) {
        @JvmField
        val CREATOR: Parcelable.Creator<MainPageRecommendDialog> = object : Parcelable.Creator<MainPageRecommendDialog> {
            override fun createFromParcel(parcel: Parcel): MainPageRecommendDialog = MainPageRecommendDialog.also { parcel.readInt() }
            override fun newArray(size: Int): Array<MainPageRecommendDialog?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object DeepLinkGoDetailVideo : EntryVideoSource(18) {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkGoDetailVideo> = object : Parcelable.Creator<DeepLinkGoDetailVideo> {
            override fun createFromParcel(parcel: Parcel): DeepLinkGoDetailVideo = DeepLinkGoDetailVideo.also { parcel.readInt() }
            override fun newArray(size: Int): Array<DeepLinkGoDetailVideo?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object OffPushDetailVideo : EntryVideoSource(19) {
        @JvmField
        val CREATOR: Parcelable.Creator<OffPushDetailVideo> = object : Parcelable.Creator<OffPushDetailVideo> {
            override fun createFromParcel(parcel: Parcel): OffPushDetailVideo = OffPushDetailVideo.also { parcel.readInt() }
            override fun newArray(size: Int): Array<OffPushDetailVideo?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object ImAppDetailVideo : EntryVideoSource(20) {
        @JvmField
        val CREATOR: Parcelable.Creator<ImAppDetailVideo> = object : Parcelable.Creator<ImAppDetailVideo> {
            override fun createFromParcel(parcel: Parcel): ImAppDetailVideo = ImAppDetailVideo.also { parcel.readInt() }
            override fun newArray(size: Int): Array<ImAppDetailVideo?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object EpisodeDetailsDialog : EntryVideoSource(21) {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeDetailsDialog> = object : Parcelable.Creator<EpisodeDetailsDialog> {
            override fun createFromParcel(parcel: Parcel): EpisodeDetailsDialog = EpisodeDetailsDialog.also { parcel.readInt() }
            override fun newArray(size: Int): Array<EpisodeDetailsDialog?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Code 24 follows EpisodeDetailsDialog's 21 because CollectRecommend holds 22 and no kind in
     * this file uses 23.
     */
    object EntryGoldSubscriptionDialog : EntryVideoSource(24) {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryGoldSubscriptionDialog> = object : Parcelable.Creator<EntryGoldSubscriptionDialog> {
            override fun createFromParcel(parcel: Parcel): EntryGoldSubscriptionDialog = EntryGoldSubscriptionDialog.also { parcel.readInt() }
            override fun newArray(size: Int): Array<EntryGoldSubscriptionDialog?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object AdUnlockDialog : EntryVideoSource(25) {
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnlockDialog> = object : Parcelable.Creator<AdUnlockDialog> {
            override fun createFromParcel(parcel: Parcel): AdUnlockDialog = AdUnlockDialog.also { parcel.readInt() }
            override fun newArray(size: Int): Array<AdUnlockDialog?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object H5IAARecommend : EntryVideoSource(26) {
        @JvmField
        val CREATOR: Parcelable.Creator<H5IAARecommend> = object : Parcelable.Creator<H5IAARecommend> {
            override fun createFromParcel(parcel: Parcel): H5IAARecommend = H5IAARecommend.also { parcel.readInt() }
            override fun newArray(size: Int): Array<H5IAARecommend?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object RecentWatchImmediately : EntryVideoSource(27) {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentWatchImmediately> = object : Parcelable.Creator<RecentWatchImmediately> {
            override fun createFromParcel(parcel: Parcel): RecentWatchImmediately = RecentWatchImmediately.also { parcel.readInt() }
            override fun newArray(size: Int): Array<RecentWatchImmediately?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * No kind in this file uses code 28, so TagSubModule takes 29 right after
     * RecentWatchImmediately's 27.
     */
    object TagSubModule : EntryVideoSource(29) {
        @JvmField
        val CREATOR: Parcelable.Creator<TagSubModule> = object : Parcelable.Creator<TagSubModule> {
            override fun createFromParcel(parcel: Parcel): TagSubModule = TagSubModule.also { parcel.readInt() }
            override fun newArray(size: Int): Array<TagSubModule?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    object TagDetailPage : EntryVideoSource(30) {
        @JvmField
        val CREATOR: Parcelable.Creator<TagDetailPage> = object : Parcelable.Creator<TagDetailPage> {
            override fun createFromParcel(parcel: Parcel): TagDetailPage = TagDetailPage.also { parcel.readInt() }
            override fun newArray(size: Int): Array<TagDetailPage?> = arrayOfNulls(size)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0
    }

    /**
     * sourceId passes straight through as sourceCode, so SelfEntryVideoSource(40).sourceCode is
     * 40. Any Int is accepted, including negatives. Nothing checks it against the fixed codes, so
     * SelfEntryVideoSource(6) reports the same sourceCode as CollectPage while still being a
     * different type.
     */
    class SelfEntryVideoSource(val sourceId: Int) : EntryVideoSource(sourceId) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelfEntryVideoSource> = object : Parcelable.Creator<SelfEntryVideoSource> {
                override fun createFromParcel(parcel: Parcel): SelfEntryVideoSource {
                    // The int read here becomes both sourceId and sourceCode, so writing
                    // SelfEntryVideoSource(40) and reading it back gives a new instance with 40 in
                    // both. Being a plain class, that new instance is not == to the original.
                    return SelfEntryVideoSource(parcel.readInt())
                }

                override fun newArray(size: Int): Array<SelfEntryVideoSource?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object kinds write the marker 1, but this writes the real code, because here the
            // code cannot be recovered from the type alone.
            dest.writeInt(sourceId)
        }
    }
}
