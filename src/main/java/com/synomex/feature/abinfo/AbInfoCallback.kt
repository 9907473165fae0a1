package com.synomex.feature.abinfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obronix.grpc.model.user.GetUserStrategyRspBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.db.mkv.UserInfoExpandMkv
import com.synomex.base.stat.AbTestConfig
import com.synomex.databinding.LayoutCommonToolBarBinding
import com.synomex.feature.main.ui.setting.FinishActivityClickListener
import app.log.LogHub
/**
 * Shared callback.
 * kind - 0 handles the experiment group result, any other value builds the common tool bar
 * text - log prefix, or the tool bar title
 * target - listener that receives the experiment group result, or the context for the back button
 */
class AbInfoCallback(
    @JvmField val text: String,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // kind picks one of two unrelated jobs; input and target must match it, or the casts throw
        // ClassCastException.
        when (kind) {
            0 -> {
                // Kind 0 accepts only a success result; any other ApiResource fails this cast.
                val resource = input as ApiResource.Success<*>
                LogHub.main.i(text + "ab实验组为 " + resource.data)
                (target as (Any?) -> Any?).invoke(resource.data)
                AbTestConfig.eventCache
                val data = resource.data as GetUserStrategyRspBinding
                AbTestConfig.abConfig = data.strategyInfo
                // Only the exact value "B" gives a page count of 1; a missing key or any other
                // value gives 0.
                if (data.strategyInfo[AbTestConfig.AD_PLATFORM_TEST_KEY] == "B") {
                    AbTestConfig.pageCountFlow.value = 1
                } else {
                    AbTestConfig.pageCountFlow.value = 0
                }
                // store the source tag group when the key has a non-empty value
                data.strategyInfo[AbTestConfig.M3U8_RATE_TEST_KEY]?.run {
                    // An empty value keeps the earlier sourceTag.
                    if (this.isNotEmpty()) {
                        AbTestConfig.sourceTag =
                            data.strategyInfo[AbTestConfig.M3U8_RATE_TEST_KEY]
                                ?: ""
                    }
                }
                // store the Facebook login tag group when the key has a non-empty value
                data.strategyInfo[AbTestConfig.FB_LOGIN_TAG_KEY]?.run {
                    // An empty value keeps the earlier tag, and with no session nothing is stored.
                    if(this.isNotEmpty()){
                        AccountManager.getSession()?.fbLoginTag = data.strategyInfo[AbTestConfig.FB_LOGIN_TAG_KEY] ?: UserInfoExpandMkv.OPTION_A
                    }
                }
                return Unit
            }

            else -> {
                // Any other kind expects both input and target to be a Context; the back button
                // finishes target.
                val context = input as Context
                val view: View = LayoutInflater.from(context).inflate(2131558506, null, false)
                val binding = LayoutCommonToolBarBinding.bind(view)
                binding.ivBack.setOnClickListener(FinishActivityClickListener(target as Context))
                binding.tvTitle.text = text
                binding.tvTitle.setTextColor(-1)
                return view
            }
        }
    }
}
