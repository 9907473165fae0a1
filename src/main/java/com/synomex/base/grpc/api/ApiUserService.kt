/*
 * Declares the user-account remote calls: tokens, profile, sign-in, balance and VIP info, account
 * binding with verification codes, and event reports. Every method returns a GrpcCall typed by its
 * reply binding. Each argument is keyed by its GrpcParam string, which is snake_case throughout
 * this interface, not by the Kotlin parameter name. FissionBind and QueryDeviceUserExist return
 * bindings from the video model package rather than the user one.
 */
package com.synomex.base.grpc.api

import com.synomex.base.grpc.model.user.AccountInfoRespBinding
import com.synomex.base.grpc.model.user.AdEventReportRspBinding
import com.synomex.base.grpc.model.user.AfReportResponseBinding
import com.synomex.base.grpc.model.user.BindAccountRespBinding
import com.synomex.base.grpc.model.user.GetConfigResponseBinding
import com.synomex.base.grpc.model.user.GetPreferentialDialogResponseBinding
import com.synomex.base.grpc.model.user.GetStayGoodsInfoRspBinding
import com.synomex.base.grpc.model.user.GetUserBalanceResponseBinding
import com.synomex.base.grpc.model.user.GetUserInfoResponseBinding
import com.synomex.base.grpc.model.user.GetUserStrategyRspBinding
import com.synomex.base.grpc.model.user.GetVerifyCodeRespBinding
import com.synomex.base.grpc.model.user.GetVipInfoResponseBinding
import com.synomex.base.grpc.model.user.RefreshUserTokenRspBinding
import com.synomex.base.grpc.model.user.SetUserInfoRspBinding
import com.synomex.base.grpc.model.user.SignInResponseBinding
import com.synomex.base.grpc.model.user.UnBindAccountRespBinding
import com.synomex.base.grpc.model.user.UserReportResponseBinding
import com.synomex.base.grpc.model.video.FissionBindRspBinding
import com.synomex.base.grpc.model.video.QueryDeviceUserExistRspBinding
import com.synomex.protobuf.AccountInfo
import com.synomex.protobuf.PbUserSvr.VerifyCodeType
import com.synomex.protobuf.UserInfo
import call.GrpcCall
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

@GrpcService
interface ApiUserService {

    @GrpcMethod(methodName = "RefreshUserToken")
    fun refreshUserToken(): GrpcCall<RefreshUserTokenRspBinding>

    @GrpcMethod(methodName = "GetUserBalance")
    fun getUserBalance(): GrpcCall<GetUserBalanceResponseBinding>

    /**
     * updatedField is a list of field names that travels beside one whole UserInfo value in the
     * same request.
     */
    @GrpcMethod(methodName = "SetUserInfo")
    fun setUserInfo(
        @GrpcParam("updated_field") updatedField: List<String>,
        @GrpcParam("updated_value") updatedValue: UserInfo
    ): GrpcCall<SetUserInfoRspBinding>

    /**
     * userReport and signIn both take a String under the device_token key.
     */
    @GrpcMethod(methodName = "UserReport")
    fun userReport(@GrpcParam("device_token") deviceToken: String): GrpcCall<UserReportResponseBinding>

    @GrpcMethod(methodName = "GetConfig")
    fun getConfig(@GrpcParam("key") key: String): GrpcCall<GetConfigResponseBinding>

    @GrpcMethod(methodName = "GetUserInfo")
    fun getUserInfo(): GrpcCall<GetUserInfoResponseBinding>


    @GrpcMethod(methodName = "GetVipInfo")
    fun getVipInfo(): GrpcCall<GetVipInfoResponseBinding>

    /**
     * All four arguments are required and none has a default: countryCode as String, mcc as Int,
     * deviceToken as String, and the isH5 flag.
     */
    @GrpcMethod(methodName = "SignIn")
    fun signIn(
        @GrpcParam("country_code") countryCode: String,
        @GrpcParam("mcc") mcc: Int,
        @GrpcParam("device_token") deviceToken: String,
        @GrpcParam("is_h5") isH5: Boolean
    ): GrpcCall<SignInResponseBinding>

    @GrpcMethod(methodName = "FissionBind")
    fun fissionBind(
        @GrpcParam("invite_code") inviteCode: String,
        @GrpcParam("bind_type") bindType: Int
    ): GrpcCall<FissionBindRspBinding>

    /**
     * eventData is a String-to-String map, so the caller must turn any numeric or nested values
     * into strings first.
     */
    @GrpcMethod(methodName = "AdEventReport")
    fun adEventReport(
        @GrpcParam("event_name") eventName: String,
        @GrpcParam("event_data") eventData: Map<String, String>
    ): GrpcCall<AdEventReportRspBinding>

    @GrpcMethod(methodName = "GetPreferentialDialog")
    fun getPreferentialDialog(): GrpcCall<GetPreferentialDialogResponseBinding>

    /**
     * Only accountId is required; a call such as getVerifyCode("x") takes code type
     * VERIFYCODE_BINDPHONE and sms channel 0 from the defaults.
     */
    @GrpcMethod(methodName = "GetVerifyCode")
    fun getVerifyCode(
        @GrpcParam("account_id") accountId: String,
        @GrpcParam("code_type") codeType: VerifyCodeType = VerifyCodeType.VERIFYCODE_BINDPHONE,
        @GrpcParam("sms_channel") smsChannel: Int = 0
    ): GrpcCall<GetVerifyCodeRespBinding>

    /**
     * The verify token goes as a String next to an AccountInfo message, whereas unBindAccount
     * below takes a verify code instead.
     */
    @GrpcMethod(methodName = "BindAccount")
    fun bindAccount(
        @GrpcParam("account_info") accountInfo: AccountInfo,
        @GrpcParam("verify_token") verifyToken: String
    ): GrpcCall<BindAccountRespBinding>

    /**
     * content is a single String, so the caller must serialize any structured report before
     * passing it.
     */
    @GrpcMethod(methodName = "AfReport")
    fun afReport(@GrpcParam("content") content: String): GrpcCall<AfReportResponseBinding>

    @GrpcMethod(methodName = "QueryDeviceUserExist")
    fun queryDeviceUserExist(): GrpcCall<QueryDeviceUserExistRspBinding>

    @GrpcMethod(methodName = "UnBindAccount")
    fun unBindAccount(
        @GrpcParam("account_info") accountInfo: AccountInfo,
        @GrpcParam("verify_code") verifyCode: String
    ): GrpcCall<UnBindAccountRespBinding>

    @GrpcMethod(methodName = "GetUserStrategy")
    fun getUserStrategy(): GrpcCall<GetUserStrategyRspBinding>

    /**
     * The remote method is named AccountInfo, which is the same simple name as the imported
     * protobuf type that bindAccount takes as a parameter.
     */
    @GrpcMethod(methodName = "AccountInfo")
    fun accountInfo(): GrpcCall<AccountInfoRespBinding>

    @GrpcMethod(methodName = "GetStayGoodsInfo")
    fun getStayGoodsInfo(): GrpcCall<GetStayGoodsInfoRspBinding>
}
