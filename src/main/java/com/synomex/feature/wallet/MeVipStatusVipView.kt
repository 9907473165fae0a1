/*
 * Renders the user's VIP subscription state in a title, a status line and an action button inside
 * a ConstraintLayout. The binding attaches to the already inflated children in onFinishInflate, so
 * both setters work only after inflation. setVipStatus picks the subscribed or unsubscribed text
 * set, and setVipGuideBuy always applies the unsubscribed one. Tapping the action button runs
 * optionCallBack and records a click stat.
 */
package com.synomex.feature.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.synomex.StringRes
import com.synomex.base.ext.setOnClickListeners
import com.synomex.base.grpc.model.user.VipInfoBinding
import com.synomex.base.utils.ResourceHelper
import com.synomex.common.stat.StatReporter
import com.synomex.databinding.WidgetMeVipStatusBinding
import datetime.DateUtils

class MeVipStatusVipView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    ConstraintLayout(context, attr),
    View.OnClickListener {

    /**
     * Assigned in onFinishInflate; calling a setter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: WidgetMeVipStatusBinding

    var optionCallBack: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewBinding =  WidgetMeVipStatusBinding.bind(this)

        setOnClickListeners(this, viewBinding.tvVipActionBtn)
    }

    override fun onClick(v: View) {
        when(v) {
            viewBinding.tvVipActionBtn -> {
                // The stat is reported even when no callback is set, since reporting does not
                // depend on the callback.
                optionCallBack?.invoke()
                StatReporter.reportVipActionClick()
            }
        }
    }

    /**
     * Applies the same three texts as the non-VIP case of setVipStatus; uid does not affect the
     * output.
     */
    fun setVipGuideBuy(uid: Long) {
        viewBinding.tvVipTitle.text = ResourceHelper.getString(StringRes.me_vip_title_unsubscribed)
        viewBinding.tvVipStatus.text = ResourceHelper.getString(StringRes.me_vip_status_not_vip)
        viewBinding.tvVipActionBtn.text = ResourceHelper.getString(StringRes.me_vip_action_subscribe)
    }

    fun setVipStatus(vipInfo: VipInfoBinding) {
        val titleRes = if (vipInfo.isVip)
            StringRes.me_vip_title_subscribed
        else
            StringRes.me_vip_title_unsubscribed
        viewBinding.tvVipTitle.text = ResourceHelper.getString(titleRes)

        val statusText = if (vipInfo.isVip) {
            // vipExpire is multiplied by 1000 before formatting, so 60 becomes 60000; the expiry
            // appears only for VIP users.
            val expireTime = DateUtils.formatTime(vipInfo.vipExpire * 1000)
            ResourceHelper.getString(StringRes.me_vip_status_valid, expireTime)
        } else {
            ResourceHelper.getString(StringRes.me_vip_status_not_vip)
        }
        viewBinding.tvVipStatus.text = statusText

        val actionTextRes = if (vipInfo.isVip)
            StringRes.me_vip_action_renewal
        else
            StringRes.me_vip_action_subscribe
        viewBinding.tvVipActionBtn.text = ResourceHelper.getString(actionTextRes)
    }
}
