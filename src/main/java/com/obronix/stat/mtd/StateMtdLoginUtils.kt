/*
 * Defines the integer codes for a login analytics event and sends that event. Each option is a
 * singleton object that carries a code. userLoginDetail turns the action, the optional type, the
 * source and the page codes into strings. It passes them as named params to
 * StatMtdRechargeUtils.onMtdEvent under one event key. The source objects are also Parcelable, so
 * each one can be written to a Parcel and read back as the same singleton.
 */
package com.obronix.stat.mtd

import android.os.Parcel
import android.os.Parcelable

object StateMtdLoginUtils {

    /**
     * The code becomes the event's action param, so Register is sent as "1".
     */
    sealed class LoginAction(val code: Int) {
        object Logout: LoginAction(0)
        object Register: LoginAction(1)
        object Login: LoginAction(2)
    }

    /**
     * Codes run from 2 to 6, and userLoginDetail sends this code only when the action is Login.
     */
    sealed class LoginType(val code: Int) {
        //密码
        object PasswordLogin: LoginType(2)
        //otp
        object OtpLogin: LoginType(3)
        //谷歌
        object GoogleLogin: LoginType(4)
        //facebook
        object FacebookLogin: LoginType(5)
        //邮箱
        object EmailLogin: LoginType(6)
    }

    /**
     * Sent as page_type, so DetailPage becomes "0" and HomePage becomes "1".
     */
    sealed class PageType2(val code: Int) {
        //短剧详情页
        object DetailPage: PageType2(0)
        //首页
        object HomePage: PageType2(1)
    }

    /**
     * Sent as source, with codes 1 to 8. Every subclass is an object with its own CREATOR, so
     * reading one back from a Parcel returns the existing singleton instead of a new instance.
     * Identity checks against the object still hold after a round trip.
     */
    sealed class LoginSourceFrom(val code: Int) : Parcelable {
        //侧滑到个人中心，点击注册/解锁所有功能
        object MeToLogin: LoginSourceFrom(1) {
            @JvmField
            val CREATOR: Parcelable.Creator<MeToLogin> = MeToLoginCreator()

            class MeToLoginCreator : Parcelable.Creator<MeToLogin> {
                override fun createFromParcel(parcel: Parcel): MeToLogin {
                    // This consumes the int that writeToParcel wrote, which keeps the parcel's
                    // read position in step with what was written. The value is then dropped and
                    // does not affect which object comes back.
                    parcel.readInt()
                    return MeToLogin
                }

                // Required by the Creator contract for typed arrays, and every slot starts out
                // null.
                override fun newArray(size: Int): Array<MeToLogin?> {
                    return arrayOfNulls(size)
                }
            }
            /**
             * No file descriptors are written, so the content flags are 0.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Every source object writes the same int 1, not its own code. Which object comes back
             * is decided by the CREATOR used when reading, not by this value.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        //点击充值目标：弹出登录窗
        object RechargeGoalToLogin: LoginSourceFrom(2) {
            /**
             * Same pattern as MeToLogin, and only the type and the code 2 differ.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<RechargeGoalToLogin> = RechargeGoalToLoginCreator()

            class RechargeGoalToLoginCreator : Parcelable.Creator<RechargeGoalToLogin> {
                override fun createFromParcel(parcel: Parcel): RechargeGoalToLogin {
                    parcel.readInt()
                    return RechargeGoalToLogin
                }

                override fun newArray(size: Int): Array<RechargeGoalToLogin?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes 1 even though this object's code is 2. RechargeGoalToLoginCreator reads
                // the int and discards it.
                out.writeInt(1)
            }
        }

        //点击Vip会员：弹出登录窗
        object RechargeVipToLogin: LoginSourceFrom(3) {
            @JvmField
            val CREATOR: Parcelable.Creator<RechargeVipToLogin> = RechargeVipToLoginCreator()

            class RechargeVipToLoginCreator : Parcelable.Creator<RechargeVipToLogin> {
                override fun createFromParcel(parcel: Parcel): RechargeVipToLogin {
                    parcel.readInt()
                    return RechargeVipToLogin
                }

                override fun newArray(size: Int): Array<RechargeVipToLogin?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes one int, matching the single readInt in RechargeVipToLoginCreator.
                out.writeInt(1)
            }
        }

        //点击单章钻石：弹出登录窗
        object RechargeDiamondToLogin: LoginSourceFrom(4) {
            @JvmField
            val CREATOR: Parcelable.Creator<RechargeDiamondToLogin> = RechargeDiamondToLoginCreator()

            class RechargeDiamondToLoginCreator : Parcelable.Creator<RechargeDiamondToLogin> {
                override fun createFromParcel(parcel: Parcel): RechargeDiamondToLogin {
                    parcel.readInt()
                    return RechargeDiamondToLogin
                }

                override fun newArray(size: Int): Array<RechargeDiamondToLogin?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // One int out here and one int read back in the creator, so parcel positions stay
                // aligned.
                out.writeInt(1)
            }
        }

        /**
         * Code 5. It is parceled like the other sources, with a single int that its creator reads
         * and discards.
         */
        object GuideSignDialog: LoginSourceFrom(5) {
            @JvmField
            val CREATOR: Parcelable.Creator<GuideSignDialog> = GuideSignDialogCreator()

            class GuideSignDialogCreator : Parcelable.Creator<GuideSignDialog> {
                override fun createFromParcel(parcel: Parcel): GuideSignDialog {
                    parcel.readInt()
                    return GuideSignDialog
                }

                override fun newArray(size: Int): Array<GuideSignDialog?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        //H5任务中心->去登录：跳转登录
        object H5TaskGuide: LoginSourceFrom(6) {
            @JvmField
            val CREATOR: Parcelable.Creator<H5TaskGuide> = H5TaskGuideCreator()

            class H5TaskGuideCreator : Parcelable.Creator<H5TaskGuide> {
                override fun createFromParcel(parcel: Parcel): H5TaskGuide {
                    parcel.readInt()
                    return H5TaskGuide
                }

                override fun newArray(size: Int): Array<H5TaskGuide?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // As with the other sources, the value written does not identify H5TaskGuide.
                out.writeInt(1)
            }
        }

        //从my详情页进入的登录面板
        object AccountInfo: LoginSourceFrom(7) {
            @JvmField
            val CREATOR: Parcelable.Creator<AccountInfo> = AccountInfoCreator()

            class AccountInfoCreator : Parcelable.Creator<AccountInfo> {
                override fun createFromParcel(parcel: Parcel): AccountInfo {
                    parcel.readInt()
                    return AccountInfo
                }

                override fun newArray(size: Int): Array<AccountInfo?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        //从me引导弹窗进入的登录面板
        object MeGuideDialog: LoginSourceFrom(8) {
            @JvmField
            val CREATOR: Parcelable.Creator<MeGuideDialog> = MeGuideDialogCreator()

            class MeGuideDialogCreator : Parcelable.Creator<MeGuideDialog> {
                override fun createFromParcel(parcel: Parcel): MeGuideDialog {
                    // The read must stay even though its result is unused, to keep reads in step
                    // with the single writeInt.
                    parcel.readInt()
                    return MeGuideDialog
                }

                override fun newArray(size: Int): Array<MeGuideDialog?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

    /**
     * Builds and sends one user_login_detail event. loginType may be null and is used only for
     * Login. For Logout or Register it is ignored even when given.
     */
    fun userLoginDetail(
        loginAction: LoginAction,
        loginType: LoginType?,
        loginSourceFrom: LoginSourceFrom,
        pageType: PageType2
    ) {
        // The lambda sets the event name through key and adds each field through addParam as a
        // name-to-string pair.
        StatMtdRechargeUtils.onMtdEvent{
            key { "user_login_detail"}
            addParam { ("action" to loginAction.code.toString()) }
            // == works here because each action is a single object instance.
            if (loginAction == LoginAction.Login) {
                // If loginType is null, loginType?.code is null and toString() on it yields the
                // text "null". So a Login with no type is sent with type "null".
                addParam { ("type" to loginType?.code.toString()) }
            }
            // Example: a Login with OtpLogin from RechargeVipToLogin on HomePage sends action "2",
            // type "3", source "3" and page_type "1".
            addParam { ("source" to loginSourceFrom.code.toString()) }
            addParam { ("page_type" to pageType.code.toString()) }
        }
    }
}
