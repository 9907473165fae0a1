package com.synomex.common.grpc.api

import apicall.ApiCall
import com.synomex.common.grpc.model.user.AccountInfoRespBinding
import com.synomex.common.grpc.model.user.AdEventReportRspBinding
import com.synomex.common.grpc.model.user.AfReportResponseBinding
import com.synomex.common.grpc.model.user.BindAccountRespBinding
import com.synomex.common.grpc.model.user.GetConfigResponseBinding
import com.synomex.common.grpc.model.user.GetPreferentialDialogResponseBinding
import com.synomex.common.grpc.model.user.GetStayGoodsInfoRspBinding
import com.synomex.common.grpc.model.user.GetUserBalanceResponseBinding
import com.synomex.common.grpc.model.user.GetUserInfoResponseBinding
import com.synomex.common.grpc.model.user.GetUserStrategyRspBinding
import com.synomex.common.grpc.model.user.GetVerifyCodeRespBinding
import com.synomex.common.grpc.model.user.GetVipInfoResponseBinding
import com.synomex.common.grpc.model.user.RefreshUserTokenRspBinding
import com.synomex.common.grpc.model.user.SetUserInfoRspBinding
import com.synomex.common.grpc.model.user.SignInResponseBinding
import com.synomex.common.grpc.model.user.UnBindAccountRespBinding
import com.synomex.common.grpc.model.user.UserReportResponseBinding
import com.synomex.common.grpc.model.video.FissionBindRspBinding
import com.synomex.common.grpc.model.video.QueryDeviceUserExistRspBinding
import com.synomex.protobuf.AccountInfo
import com.synomex.protobuf.PbUserSvr
import com.synomex.protobuf.UserInfo
import rpc.GrpcMethod
import rpc.GrpcParam
import rpc.GrpcService

/**
 * 用户服务 API 接口
 */
@GrpcService
interface ApiUserService {

    /**
     * 刷新用户令牌
     */
    @GrpcMethod(methodName = "RefreshUserToken")
    fun refreshUserToken(): ApiCall<RefreshUserTokenRspBinding>

    /**
     * 获取用户余额
     */
    @GrpcMethod(methodName = "GetUserBalance")
    fun getUserBalance(): ApiCall<GetUserBalanceResponseBinding>

    /**
     * 设置用户信息
     */
    @GrpcMethod(methodName = "SetUserInfo")
    fun setUserInfo(
        @GrpcParam("updated_field") updatedField: MutableList<String>,
        @GrpcParam("updated_value") updateData: UserInfo
    ): ApiCall<SetUserInfoRspBinding>

    /**
     * 用户数据上报
     */
    @GrpcMethod(methodName = "UserReport")
    fun userReport(
        @GrpcParam("device_token") deviceToken: String
    ): ApiCall<UserReportResponseBinding>

    /**
     * 获取配置信息
     */
    @GrpcMethod(methodName = "GetConfig")
    fun getConfig(
        @GrpcParam("key") key: String
    ): ApiCall<GetConfigResponseBinding>

    /**
     * 获取用户信息
     */
    @GrpcMethod(methodName = "GetUserInfo")
    fun getUserInfo(): ApiCall<GetUserInfoResponseBinding>

    /**
     * 获取VIP信息
     */
    @GrpcMethod(methodName = "GetVipInfo")
    fun getVipInfo(): ApiCall<GetVipInfoResponseBinding>

    /**
     * 用户登录
     */
    @GrpcMethod(methodName = "SignIn")
    fun signIn(
        @GrpcParam("country_code") countryCode: String,
        @GrpcParam("mcc") mcc: Int,
        @GrpcParam("device_token") deviceToken: String,
        @GrpcParam("is_h5") isH5: Boolean
    ): ApiCall<SignInResponseBinding>

    /**
     * 裂变绑定
     */
    @GrpcMethod(methodName = "FissionBind")
    fun fissionBind(
        @GrpcParam("invite_code") inviteCode: String,
        @GrpcParam("bind_type") bindType: Int
    ): ApiCall<FissionBindRspBinding>

    /**
     * 广告事件上报
     */
    @GrpcMethod(methodName = "AdEventReport")
    fun adEventReport(
        @GrpcParam("event_name") eventName: String,
        @GrpcParam("event_data") eventData: Map<String, String>
    ): ApiCall<AdEventReportRspBinding>

    /**
     * 获取优惠弹窗
     */
    @GrpcMethod(methodName = "GetPreferentialDialog")
    fun getPreferentialDialog(): ApiCall<GetPreferentialDialogResponseBinding>

    /**
     * 获取验证码
     */
    @GrpcMethod(methodName = "GetVerifyCode")
    fun getVerifyCode(
        @GrpcParam("account_id") accountId: String,
        @GrpcParam("code_type") codeType: PbUserSvr.VerifyCodeType = PbUserSvr.VerifyCodeType.VERIFYCODE_BINDPHONE,
        @GrpcParam("sms_channel") smsChannel: Int = 0,
    ): ApiCall<GetVerifyCodeRespBinding>

    /**
     * 绑定账号
     */
    @GrpcMethod(methodName = "BindAccount")
    fun bindAccount(
        @GrpcParam("account_info") accountInfo: AccountInfo,
        @GrpcParam("verify_token") verifyToken: String
    ): ApiCall<BindAccountRespBinding>

    /**
     * 解绑账号
     */
    @GrpcMethod(methodName = "UnBindAccount")
    fun unBindAccount(
        @GrpcParam("account_info") accountInfo: AccountInfo,
        @GrpcParam("verify_code") verifyCode: String
    ): ApiCall<UnBindAccountRespBinding>

    /**
     * 获取用户策略
     */
    @GrpcMethod(methodName = "GetUserStrategy")
    fun getUserStrategy(): ApiCall<GetUserStrategyRspBinding>

    /**
     * 账号信息
     */
    @GrpcMethod(methodName = "AccountInfo")
    fun accountInfo(): ApiCall<AccountInfoRespBinding>

    /**
     * 上报AF数据
     */
    @GrpcMethod(methodName = "AfReport")
    fun afReport(
        @GrpcParam("content") content: String
    ): ApiCall<AfReportResponseBinding>

    /**
     * 获取留存弹窗商品信息
     */
    @GrpcMethod(methodName = "GetStayGoodsInfo")
    fun getStayGoodsInfo(): ApiCall<GetStayGoodsInfoRspBinding>

    /**
     * 查询设备用户是否存在
     */
    @GrpcMethod(methodName = "QueryDeviceUserExist")
    fun queryDeviceUserExist(): ApiCall<QueryDeviceUserExistRspBinding>
}
