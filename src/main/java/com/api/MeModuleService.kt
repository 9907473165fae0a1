/*
 * Declares the cross-module contract for the user's profile, balances, recharge and phone-binding
 * screens, offered as reactive flows plus navigation calls. Callers get the implementation through
 * ServiceLocator, which looks up this interface class in ServiceRegistry. The @Keep annotation
 * stops code shrinking from removing or renaming the interface.
 */
package com.api

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.user.UserLevelInfoBinding
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.synomex.base.serviceapi.RechargeFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.service.ServiceRegistry

/**
 * 这个是模块间通用的交互接口，可以做这个参考
 * 服务导出,支持组件间互相调用
 */
@Keep
interface MeModuleService {
    /**
     * 显示信息页面
     */
    fun showInformationPageDialog()

    /**
     * 跳转H5
     */
    fun startNativeWebLink(context: Context?, url: String?, source: String)

    /**
     * 去充值的入口
     */
    fun navigateToRecharge(context: Context, from: RechargeFrom, requestCode: Int)

    /**
     * 刷新余额
     */
    fun refreshBalance(
        scope: CoroutineScope,
    )

    /**
     * 更新当前金币的余额
     */
    fun updateCoins(coins: Double)

    /**
     * 更新当前X币的余额
     */
    fun updateDiamond(diamond: Int)

    /**
     * 更新财富等级
     */
    fun updateWealthLevel(wealthLevel: Int, mValueToNextLevel: Long, mCurrentLevelValue: Long)

    /**
     * 跳转到绑定手机号入口
     * @param context 上下文
     * @param bindPhoneSource 跳转绑定页面的来源
     */
    fun navigationToLinkPhoneNumber(
        context: Context,
        bindPhoneSource: Int,
        fromPage: Int,
    )

    /**
     * 跳转到绑定手机号入口，并传递是否返回结果
     */
    fun navigationToLinkPhoneNumberForResult(
        activity: Activity,
        bindPhoneSource: Int,
        fromPage: Int,
        loginSourceFrom: LoginSourceFrom,
    )

    fun userInfoFlow(): Flow<UserInfoBinding?>

    fun userLevelFlow(): Flow<UserLevelInfoBinding?>

    /**
     * Being a StateFlow, the balance always holds a current value, which each new collector
     * receives at once.
     */
    fun balanceFlow(): StateFlow<Double>

    companion object ServiceLocator {
        fun getService(): MeModuleService {
            // The !! throws a NullPointerException if the registry returns null for this
            // interface.
            return ServiceRegistry.getService(MeModuleService::class.java)!!
        }
    }

    object WebLinkHelper {
        @JvmStatic
        fun openWebLink(service: MeModuleService, context: Context?, url: String?) {
            service.startNativeWebLink(context, url, "")
        }
    }
}
