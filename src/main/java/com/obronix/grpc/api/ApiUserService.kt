/*
 * Declares the client side of the user service that @RpcService ties to UserServiceGrpc. Each
 * method gives a remote method name through @RpcMethod and a name for each argument through
 * @RpcParam, and each one returns an ApiCall typed with a response binding instead of doing any
 * work itself. Arguments are plain Kotlin values, protobuf messages such as UserInfo, AccountInfo
 * and SimNetworkInfo, or enums from PbUserSvr. Nothing here holds state or needs calls in a set
 * order. Only getConfig and getVerifyCode have defaults, and only getUserStrategy and getConfig
 * carry @ConfigQuery.
 */
package com.obronix.grpc.api

import app.api.ApiCall
import app.proto.UserServiceGrpc
import com.obronix.grpc.model.LoginAccountRespBinding
import com.obronix.grpc.model.QueryIsDeviceBindUidRspBinding
import com.obronix.grpc.model.user.AccountInfoRespBinding
import com.obronix.grpc.model.user.AfReportResponseBinding
import com.obronix.grpc.model.user.BindAccountRespBinding
import com.obronix.grpc.model.user.GetConfigResponseBinding
import com.obronix.grpc.model.user.GetUserBalanceResponseBinding
import com.obronix.grpc.model.user.GetUserInfoResponseBinding
import com.obronix.grpc.model.user.GetUserStrategyRspBinding
import com.obronix.grpc.model.user.GetUserUnionInfoRspBinding
import com.obronix.grpc.model.user.GetVerifyCodeRespBinding
import com.obronix.grpc.model.user.LogoutAccountRespBinding
import com.obronix.grpc.model.user.PointClaimNotifyReportRspBinding
import com.obronix.grpc.model.user.PointClaimNotifyRspBinding
import com.obronix.grpc.model.user.RefreshUserTokenRspBinding
import com.obronix.grpc.model.user.ReportAgencyInviteRspBinding
import com.obronix.grpc.model.user.ReportClipboardRspBinding
import com.obronix.grpc.model.user.SetUserInfoRspBinding
import com.obronix.grpc.model.user.SignInResponseBinding
import com.obronix.grpc.model.user.UnBindAccountRespBinding
import com.obronix.grpc.model.user.UserInfoBatRspBinding
import com.obronix.grpc.model.user.UserReportResponseBinding
import com.synomex.base.grpc.model.user.AdEventReportRspBinding
import com.google.protobuf.FieldMask
import com.synomex.protobuf.AccountInfo
import com.synomex.protobuf.PbUserSvr
import com.synomex.protobuf.SimNetworkInfo
import com.synomex.protobuf.UserInfo
import marker.ConfigQuery
import rpc.RpcMethod
import rpc.RpcParam
import rpc.RpcService

@RpcService(UserServiceGrpc::class)
interface ApiUserService {
    /**
     * The remote name comes from the methodName string, not from the Kotlin function name, so
     * renaming getUserInfo leaves the call unchanged while editing "GetUserInfo" does not;
     * queryUid is sent as query_uid.
     */
    @RpcMethod(methodName = "GetUserInfo")
    fun getUserInfo(@RpcParam("query_uid") queryUid: Long): ApiCall<GetUserInfoResponseBinding>

    /**
     * updatedField is a list of plain strings, unlike the FieldMask that getUserInfoBat takes.
     * photoWall is typed MutableList, so a read-only list from listOf() will not compile here
     * until it is converted with toMutableList().
     */
    @RpcMethod(methodName = "SetUserInfo")
    fun setUserInfo(
        @RpcParam("updated_field") updatedField: List<String>,
        @RpcParam("updated_value") updatedValue: UserInfo,
        @RpcParam("photo_wall") photoWall: MutableList<String>
    ): ApiCall<SetUserInfoRspBinding>

    @RpcMethod(methodName = "GetUserBalance")
    fun getUserBalance(): ApiCall<GetUserBalanceResponseBinding>

    @RpcMethod(methodName = "UserReport")
    fun userReport(@RpcParam("device_token") deviceToken: String): ApiCall<UserReportResponseBinding>

    @RpcMethod(methodName = "AfReport")
    fun afReport(
        @RpcParam("content") content: String,
        @RpcParam("event_name") eventName: String
    ): ApiCall<AfReportResponseBinding>

    /**
     * 广告事件上报
     */
    @RpcMethod(methodName = "AdEventReport")
    fun adEventReport(
        @RpcParam("event_name") eventName: String,
        @RpcParam("event_data") eventData: Map<String, String>
    ): ApiCall<AdEventReportRspBinding>

    @ConfigQuery
    @RpcMethod(methodName = "GetUserStrategy")
    fun getUserStrategy(@RpcParam("params") params: List<PbUserSvr.StrategyParam>): ApiCall<GetUserStrategyRspBinding>

    /**
     * pullMask is a protobuf FieldMask, whose paths list names the fields to return; uids is a
     * List<Long>, so one call covers many users instead of one getUserInfo call per uid.
     */
    @RpcMethod(methodName = "GetUserInfoBat")
    fun getUserInfoBat(
        @RpcParam("uids") uids: List<Long>,
        @RpcParam("pull_mask") pullMask: FieldMask
    ): ApiCall<UserInfoBatRspBinding>

    @RpcMethod(methodName = "PointClaimNotifyReport")
    fun pointClaimNotifyReport(@RpcParam("uid") uid: Long): ApiCall<PointClaimNotifyReportRspBinding>

    @RpcMethod(methodName = "ReportClipboard")
    fun reportClipboard(@RpcParam("content") content: String): ApiCall<ReportClipboardRspBinding>

    /**
     * mcc_info, device_lang and device_region appear with the same names and types here, on signIn
     * and on loginAccount, so one helper that builds these three values can feed all three calls.
     */
    @RpcMethod(methodName = "LogoutAccount")
    fun logoutAccount(
        @RpcParam("mcc_info") mccInfo: List<SimNetworkInfo>, @RpcParam("device_lang") deviceLang: String,
        @RpcParam("device_region") deviceRegion: String
    ): ApiCall<LogoutAccountRespBinding>

    @RpcMethod(methodName = "SignIn")
    fun signIn(
        @RpcParam("device_token") deviceToken: String, @RpcParam("mcc_info") mccInfo: List<SimNetworkInfo>,
        @RpcParam("device_lang") deviceLang: String, @RpcParam("device_region") deviceRegion: String
    ): ApiCall<SignInResponseBinding>

    /**
     * bindType is a raw Int and not an enum, so its allowed values are not visible from this
     * signature; fissionBind also sends its bind_type as an Int.
     */
    @RpcMethod(methodName = "BindAccount")
    fun bindAccount(
        @RpcParam("account_info") accountInfo: AccountInfo,
        @RpcParam("verify_token") verifyToken: String,
        @RpcParam("apple_email") appleEmail: String, @RpcParam("bind_type") bindType: Int,
        @RpcParam("only_bind_account_email") onlyBindAccountEmail: Boolean
    ): ApiCall<BindAccountRespBinding>

    /**
     * Both parameters have defaults, so a caller can pass only key or only multiKeys by name.
     * Kotlin evaluates arrayListOf() again on each call that omits multiKeys, so calls never share
     * one default list.
     */
    @ConfigQuery
    @RpcMethod(methodName = "GetConfig")
    fun getConfig(
        @RpcParam("key") key: String = "",
        @RpcParam("multi_keys") multiKeys: List<String> = arrayListOf(),
    ): ApiCall<GetConfigResponseBinding>

    /**
     * This is the longest signature in the interface, with seven arguments and no defaults, so
     * every call site must supply checkSelf and all the device fields explicitly.
     */
    @RpcMethod(methodName = "LoginAccount")
    fun loginAccount(
        @RpcParam("account_info") accountInfo: AccountInfo,
        @RpcParam("verify_token") verifyToken: String,
        @RpcParam("apple_email") appleEmail: String,
        @RpcParam("mcc_info") mccInfo: List<SimNetworkInfo>,
        @RpcParam("device_lang") deviceLang: String,
        @RpcParam("device_region") deviceRegion: String,
        @RpcParam("check_self") checkSelf: Boolean
    ): ApiCall<LoginAccountRespBinding>

    @RpcMethod(methodName = "GetUserUnionInfo")
    fun getUserUnionInfo(@RpcParam("query_uid") queryUid: Long): ApiCall<GetUserUnionInfoRspBinding>

    /**
     * Despite sharing its name with the imported AccountInfo message, this method takes no
     * arguments and returns AccountInfoRespBinding; the AccountInfo message is what bindAccount,
     * loginAccount and unBindAccount take.
     */
    @RpcMethod(methodName = "AccountInfo")
    fun accountInfo(): ApiCall<AccountInfoRespBinding>

    /** The offer dialog the server has for the user now (type and the dialog's own message as bytes). */
    @RpcMethod(methodName = "GetPreferentialDialog")
    fun getPreferentialDialog(): ApiCall<com.synomex.base.grpc.model.user.GetPreferentialDialogResponseBinding>

    @RpcMethod(methodName = "QueryIsDeviceBindUid")
    fun queryIsDeviceBindUid(): ApiCall<QueryIsDeviceBindUidRspBinding>

    /**
     * When a caller omits smsChannel it becomes 0 and accountType becomes 2. Kotlin forbids an
     * overriding function from redeclaring defaults, so these values hold for every call made
     * through this interface.
     */
    @RpcMethod(methodName = "GetVerifyCode")
    fun getVerifyCode(
        @RpcParam("account_id") accountId: String, @RpcParam("code_type") codeType: PbUserSvr.VerifyCodeType,
        @RpcParam("sms_channel") smsChannel: Int = 0, @RpcParam("account_type") accountType: Int = 2
    ): ApiCall<GetVerifyCodeRespBinding>

    @RpcMethod(methodName = "RefreshUserToken")
    fun refreshUserToken(@RpcParam("refresh_token") refreshToken: String): ApiCall<RefreshUserTokenRspBinding>

    /**
     * This method and pointClaimNotifyReport take the same single uid argument but name different
     * remote methods and return different bindings, so the two are not interchangeable.
     */
    @RpcMethod(methodName = "PointClaimNotify")
    fun pointClaimNotify(@RpcParam("uid") uid: Long): ApiCall<PointClaimNotifyRspBinding>

    /**
     * The remote name is AgencyInviteReport while the binding is ReportAgencyInviteRspBinding, so
     * a search by one word order will miss the other.
     */
    @RpcMethod(methodName = "AgencyInviteReport")
    fun agencyInviteReport(@RpcParam("content") content: String): ApiCall<ReportAgencyInviteRspBinding>

    /** Binds an invite code to the account (the reward coins come back in bindRewardCoin). */
    @RpcMethod(methodName = "FissionBind")
    fun fissionBind(
        @RpcParam("invite_code") inviteCode: String,
        @RpcParam("bind_type") bindType: Int
    ): ApiCall<com.obronix.grpc.model.video.FissionBindRspBinding>

    /**
     * This call sends a verify_code, whereas bindAccount and loginAccount send a verify_token.
     */
    @RpcMethod(methodName = "UnBindAccount")
    fun unBindAccount(
        @RpcParam("account_info") accountInfo: AccountInfo,
        @RpcParam("verify_code") verifyCode: String
    ): ApiCall<UnBindAccountRespBinding>
}
