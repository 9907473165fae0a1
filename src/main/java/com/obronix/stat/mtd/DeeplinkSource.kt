/*
 * Models where a deeplink came from as a closed set of Parcelable cases, each tagged with an
 * integer type passed to the base constructor. Four cases carry a DeepLinkSourceExtraMsg, and
 * getSourceValue reads its paramJson; every other case yields an empty string. Each case writes
 * only its own payload to a Parcel, never the type or a class name, so the reader must already use
 * the matching CREATOR, and each case's write and read must stay in step. Singleton cases write a
 * placeholder int and read it back into the same instance, so identity checks still hold after
 * unparcelling.
 */
package com.obronix.stat.mtd

import android.os.Parcel
import android.os.Parcelable

/**
 * type is fixed by each subclass and is never parcelled; it comes back through the constructor on
 * read. Values used in this file are 0 to 10 and 12.
 */
sealed class DeeplinkSource(val type: Int) : Parcelable {
    companion object {
        @JvmStatic
        fun getSourceValue(source: DeeplinkSource): String = when (source) {
            is FromAfCallBack -> source.extraMsg.paramJson
            is AFToDeepLink -> source.extraMsg.paramJson
            is FromClipBoardCallBack -> source.extraMsg.paramJson
            is FromWebViewCallBack -> source.extraMsg.paramJson
            else -> ""
        }
    }

    /**
     * Has type 0. This is the only case whose payload is itself a polymorphic Parcelable, so it is
     * written with its class name.
     */
    data class Other(val otherExtraMsg: OtherExtraMsg = OtherExtraMsg.Default) : DeeplinkSource(0) {
        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up by reflection.
         */
        companion object CREATOR : Parcelable.Creator<Other> {
            override fun createFromParcel(parcel: Parcel): Other {
                // readParcelable uses the class name stored by writeParcelable to find the
                // OtherExtraMsg object's creator. If the parcel holds null, the !! throws
                // NullPointerException.
                return Other(parcel.readParcelable<OtherExtraMsg>(Other::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Other?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 0 means no file descriptors are in the payload. The same holds for every case here.
         */
        override fun describeContents(): Int = 0


        /**
         * writeParcelable stores the concrete class name first, which the read above needs to
         * choose among the OtherExtraMsg objects.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(otherExtraMsg, flags)
        }
    }

    /**
     * Sub-kinds for Other. Each is a stateless singleton that uses the same one-int layout as the
     * top-level singletons.
     */
    sealed class OtherExtraMsg : Parcelable {
        object Default : OtherExtraMsg() {
            @JvmField
            val CREATOR: Parcelable.Creator<Default> = object : Parcelable.Creator<Default> {
                override fun createFromParcel(parcel: Parcel): Default {
                    // Consumes the placeholder int so the parcel position matches what
                    // writeToParcel wrote; the value is ignored.
                    parcel.readInt()
                    // Returning the existing object instead of a new one keeps Default === Default
                    // true after a round trip.
                    return Default
                }

                override fun newArray(size: Int): Array<Default?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The placeholder int carries no data. It gives the payload a fixed size that the
                // matching read skips over.
                dest.writeInt(1)
            }
        }

        /**
         * Same layout as Default: one ignored int in, the singleton out.
         */
        object GoldSubscriptionDialog : OtherExtraMsg() {
            @JvmField
            val CREATOR: Parcelable.Creator<GoldSubscriptionDialog> =
                object : Parcelable.Creator<GoldSubscriptionDialog> {
                    override fun createFromParcel(parcel: Parcel): GoldSubscriptionDialog {
                        parcel.readInt()
                        return GoldSubscriptionDialog
                    }

                    override fun newArray(size: Int): Array<GoldSubscriptionDialog?> {
                        return arrayOfNulls(size)
                    }
                }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Same one-int layout, so only the class name written by Other tells it apart from the
         * other sub-kinds.
         */
        object AdUnlockDialog : OtherExtraMsg() {
            @JvmField
            val CREATOR: Parcelable.Creator<AdUnlockDialog> = object : Parcelable.Creator<AdUnlockDialog> {
                override fun createFromParcel(parcel: Parcel): AdUnlockDialog {
                    parcel.readInt()
                    return AdUnlockDialog
                }

                override fun newArray(size: Int): Array<AdUnlockDialog?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        /**
         * Same one-int layout as the other OtherExtraMsg objects.
         */
        object InAppNotifyPushType : OtherExtraMsg() {
            @JvmField
            val CREATOR: Parcelable.Creator<InAppNotifyPushType> = object : Parcelable.Creator<InAppNotifyPushType> {
                override fun createFromParcel(parcel: Parcel): InAppNotifyPushType {
                    parcel.readInt()
                    return InAppNotifyPushType
                }

                override fun newArray(size: Int): Array<InAppNotifyPushType?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    /**
     * Type 1, with no default for extraMsg, so callers must supply one. Its parcel holds only the
     * extraMsg fields.
     */
    data class FromAfCallBack(val extraMsg: DeepLinkSourceExtraMsg) : DeeplinkSource(1) {
        companion object CREATOR : Parcelable.Creator<FromAfCallBack> {
            override fun createFromParcel(parcel: Parcel): FromAfCallBack {
                // Reads through DeepLinkSourceExtraMsg.CREATOR directly, with no class name,
                // because writeToParcel below calls extraMsg.writeToParcel rather than
                // writeParcelable; changing one side requires changing the other.
                return FromAfCallBack(DeepLinkSourceExtraMsg.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FromAfCallBack?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the extraMsg fields straight into this parcel, with no null marker or class
            // name in front.
            extraMsg.writeToParcel(dest, flags)
        }
    }

    /**
     * Type 2. Unlike FromAfCallBack, it can be built without arguments through the default
     * DeepLinkSourceExtraMsg().
     */
    data class FromClipBoardCallBack(val extraMsg: DeepLinkSourceExtraMsg = DeepLinkSourceExtraMsg()) :
        DeeplinkSource(2) {
        companion object CREATOR : Parcelable.Creator<FromClipBoardCallBack> {
            override fun createFromParcel(parcel: Parcel): FromClipBoardCallBack {
                // Same direct read as FromAfCallBack, so the two cases have identical bytes and
                // only the chosen CREATOR tells them apart.
                return FromClipBoardCallBack(DeepLinkSourceExtraMsg.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FromClipBoardCallBack?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            extraMsg.writeToParcel(dest, flags)
        }
    }

    /**
     * Type 3, with the same default and parcel layout as FromClipBoardCallBack.
     */
    data class FromWebViewCallBack(val extraMsg: DeepLinkSourceExtraMsg = DeepLinkSourceExtraMsg()) :
        DeeplinkSource(3) {
        companion object CREATOR : Parcelable.Creator<FromWebViewCallBack> {
            override fun createFromParcel(parcel: Parcel): FromWebViewCallBack {
                return FromWebViewCallBack(DeepLinkSourceExtraMsg.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<FromWebViewCallBack?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            extraMsg.writeToParcel(dest, flags)
        }
    }

    /**
     * Type 4. Its only payload is isOffline, and getSourceValue returns "" for it.
     */
    data class FromNotifyCallBack(val isOffline: Boolean = false) : DeeplinkSource(4) {
        companion object CREATOR : Parcelable.Creator<FromNotifyCallBack> {
            override fun createFromParcel(parcel: Parcel): FromNotifyCallBack {
                // Any nonzero int reads as true. For example, 1 gives true, 0 gives false and 7
                // also gives true.
                return FromNotifyCallBack(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<FromNotifyCallBack?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Encodes the Boolean as an int because this is written with writeInt rather than a
            // Boolean writer: true becomes 1 and false becomes 0.
            dest.writeInt(if (isOffline) 1 else 0)
        }
    }

    /**
     * Type 5, a stateless singleton. Its parcel is one placeholder int.
     */
    object FromRoomBannerCallBack : DeeplinkSource(5) {
        @JvmField
        val CREATOR: Parcelable.Creator<FromRoomBannerCallBack> =
            object : Parcelable.Creator<FromRoomBannerCallBack> {
                override fun createFromParcel(parcel: Parcel): FromRoomBannerCallBack {
                    // Skips the placeholder so the parcel position stays aligned, then hands back
                    // the one instance.
                    parcel.readInt()
                    return FromRoomBannerCallBack
                }

                override fun newArray(size: Int): Array<FromRoomBannerCallBack?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the placeholder that createFromParcel above reads and discards.
            dest.writeInt(1)
        }
    }

    /**
     * Type 6, with the same one-int singleton layout as FromRoomBannerCallBack.
     */
    object FromMainPopWindowCallBack : DeeplinkSource(6) {
        @JvmField
        val CREATOR: Parcelable.Creator<FromMainPopWindowCallBack> =
            object : Parcelable.Creator<FromMainPopWindowCallBack> {
                override fun createFromParcel(parcel: Parcel): FromMainPopWindowCallBack {
                    parcel.readInt()
                    return FromMainPopWindowCallBack
                }

                override fun newArray(size: Int): Array<FromMainPopWindowCallBack?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

    }

    /**
     * Type 7, with the same one-int singleton layout.
     */
    object FromMessageCallBack : DeeplinkSource(7) {
        @JvmField
        val CREATOR: Parcelable.Creator<FromMessageCallBack> =
            object : Parcelable.Creator<FromMessageCallBack> {
                override fun createFromParcel(parcel: Parcel): FromMessageCallBack {
                    parcel.readInt()
                    return FromMessageCallBack
                }

                override fun newArray(size: Int): Array<FromMessageCallBack?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

    }

    /**
     * Type 8, with the same one-int singleton layout. getSourceValue returns "" for it.
     */
    object FromFbDeepLinkCallBack : DeeplinkSource(8) {
        @JvmField
        val CREATOR: Parcelable.Creator<FromFbDeepLinkCallBack> =
            object : Parcelable.Creator<FromFbDeepLinkCallBack> {
                override fun createFromParcel(parcel: Parcel): FromFbDeepLinkCallBack {
                    parcel.readInt()
                    return FromFbDeepLinkCallBack
                }

                override fun newArray(size: Int): Array<FromFbDeepLinkCallBack?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

    }

    /**
     * Type 9, with the same one-int singleton layout.
     */
    object PushApiDeepLink : DeeplinkSource(9) {
        @JvmField
        val CREATOR: Parcelable.Creator<PushApiDeepLink> =
            object : Parcelable.Creator<PushApiDeepLink> {
                override fun createFromParcel(parcel: Parcel): PushApiDeepLink {
                    parcel.readInt()
                    return PushApiDeepLink
                }

                override fun newArray(size: Int): Array<PushApiDeepLink?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

    }

    /**
     * Type 10. Like FromAfCallBack it requires an extraMsg and uses the same direct, untagged
     * layout, and getSourceValue returns its paramJson.
     */
    data class AFToDeepLink(val extraMsg: DeepLinkSourceExtraMsg) : DeeplinkSource(10) {
        companion object CREATOR : Parcelable.Creator<AFToDeepLink> {
            override fun createFromParcel(parcel: Parcel): AFToDeepLink {
                // Must mirror extraMsg.writeToParcel below exactly, because no length or tag
                // guards the payload.
                return AFToDeepLink(DeepLinkSourceExtraMsg.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<AFToDeepLink?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            extraMsg.writeToParcel(dest, flags)
        }
    }

    /**
     * Type 12, a singleton with the one-int layout. It is not among the cases in getSourceValue,
     * so it yields "".
     */
    object FromInWebView : DeeplinkSource(12) {
        @JvmField
        val CREATOR: Parcelable.Creator<FromInWebView> =
            object : Parcelable.Creator<FromInWebView> {
                override fun createFromParcel(parcel: Parcel): FromInWebView {
                    // Consumes the placeholder written by writeToParcel below.
                    parcel.readInt()
                    return FromInWebView
                }

                override fun newArray(size: Int): Array<FromInWebView?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

    }
}
