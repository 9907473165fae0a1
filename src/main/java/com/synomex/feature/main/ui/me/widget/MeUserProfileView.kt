/*
 * Shows a user's header: avatar, formatted balance, ID, nickname and VIP-dependent styling. The
 * view binds its inflated children in onFinishInflate, and that must run before setUserInfo
 * because every update goes through that binding. setUserInfo can be called again with new data.
 * The VIP and non-VIP branches each set the background, nickname color, start drawable and divider
 * visibility, so a change in status restyles the view.
 */
package com.synomex.feature.main.ui.me.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.cdnAddress
import com.synomex.base.ext.defaultImageBuilder
import com.synomex.base.ext.setOnClickListeners
import com.synomex.base.ext.setStartDrawable
import com.synomex.base.ext.setVisible
import com.synomex.base.utils.ResourceUtils2
import com.synomex.databinding.WidgetMeUserProfileBinding
import java.text.DecimalFormat

class MeUserProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener {

    lateinit var vb: WidgetMeUserProfileBinding

    private var boxClickCallback: (() -> Unit)? = null

    interface ProfileActionListener {

    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding the XML children here, after inflation completes, is what makes vb usable;
        // reading it earlier throws, because it is lateinit.
        vb = WidgetMeUserProfileBinding.bind(this)
        setOnClickListeners(this, vb.tvRecharge)


    }

    /**
     * Stores the block, replacing any earlier one.
     */
    fun setBoxClickCallback(block: () -> Unit) {
        boxClickCallback = block
    }

    fun setProfileActionListener(listener: ProfileActionListener) {
        // The listener is accepted but not kept.
    }

    fun setUserInfo(userInfo: UserInfoBinding?) {
        // A null user leaves everything shown from the previous call unchanged.
        userInfo ?: return
        val vipInfo = userInfo.vipInfo
        vb.ivAvatar.let { ivAvatar ->
            val imageLoader = Coil.imageLoader(ivAvatar.context)
            val request = ImageRequest.Builder(ivAvatar.context)
                .data(userInfo.avatar.cdnAddress())
                .target(ivAvatar)
                .apply(defaultImageBuilder)
                .build()
            // The avatar loads asynchronously, so the text set below appears before the image
            // arrives.
            imageLoader.enqueue(request)
        }

        setUserBalance(userInfo.balance)
        // The uid is shown after a literal prefix; for example, uid 1024 shows as ID:1024.
        vb.tvId.text = "ID:" + userInfo.uid
        vb.tvNickname.text = userInfo.nickname
        AccountManager.getVipInfo()
        if (vipInfo != null && vipInfo.isVip()) {
            vb.lineSapce.setVisible(true)
            vb.idBackground.background = ResourceUtils2.getResources2()
                .getDrawable(com.synomex.base.R.drawable.shape_bg_6190fe_r8)
            vb.tvNickname.setTextColor(ResourceUtils2.getColor2(com.synomex.base.R.color.c33dbf2))
            vb.tvNickname.setStartDrawable(
                ResourceUtils2.getResources2().getDrawable(com.synomex.base.R.mipmap.ic_vip_icon).apply {
                    setBounds(
                        0,
                        0,
                        ResourceUtils2.dpToPx(16),
                        ResourceUtils2.dpToPx(16)
                    )
                }
            )
            // Puts a 4dp gap between the VIP icon and the nickname text.
            vb.tvNickname.compoundDrawablePadding = ResourceUtils2.dpToPx(4)
        } else {
            vb.idBackground.background = ResourceUtils2.getResources2()
                .getDrawable(com.synomex.base.R.drawable.bg_id_1c1f2b_r8)
            // Clears the start drawable so a VIP icon from an earlier call does not remain.
            vb.tvNickname.setStartDrawable()
            vb.tvNickname.setTextColor(ResourceUtils2.getColor2(com.synomex.base.R.color.if_white))
            vb.lineSapce.setVisible(false)
        }

    }

    private fun setUserBalance(balance: Int) {
         // Groups thousands with the default locale's separator and shows no decimals; for
         // example, 1234567 shows as 1,234,567 in an English locale, and 0 shows as 0.
         vb.tvBalance.text = DecimalFormat("#,###").format(balance)
    }

    override fun onClick(v: View?) {
        when (v) {
            vb.tvRecharge -> {

            }
        }
    }
}
