/*
 * Runs one of several actions chosen by the id fixed at construction, using subject and extra as
 * that action's inputs. Id 0 hands the path from a MutableState of GiftAnimParam, restarted from
 * OffsetCache.primaryOffset, to extra. Id 1 hands an IxmeTroStyleMakeupUiModel and the Float
 * argument to extra. Every other id treats the argument as a PChannel, sends an event and opens
 * the diamond purchase flow. Inputs are cast without checks, so their types must match the branch.
 */
package com.obronix.av.room.presentation.screen.gift

import app.analytics.dsl.sendEvent
import androidx.compose.runtime.MutableState
import app.beauty.model.BaseEffectUiModel
import app.beauty.model.IxmeTroStyleMakeupUiModel
import com.obronix.av.room.model.GiftAnimParam
import com.obronix.gift.widget.path.PathParam
import com.synomex.base.serviceapi.RechargeFrom
import com.synomex.feature.wallet.PayActivityStartMgr
import com.synomex.feature.wallet.diamond.DiamondMulChannelActivity
import libx.android.billing.base.model.api.PChannel
import app.room.layout.OffsetCache

class GiftActionHandler(val id:Int,val subject:Any?,val extra:Any?):(Any?)->Unit{
    override fun invoke(arg: Any?) {
        when(id){
            //礼物动画
            0->{
                val animData = (subject as MutableState<GiftAnimParam?>).value
                // A null state, a null animParam or PathParam.EMPTY skips the callback, so extra
                // is never given an empty path from here.
                if (animData?.animParam != null
                    && (subject.value?.animParam ?: null) != PathParam.EMPTY) {
                    //替换路径起点坐标
                    subject.value?.let { param ->
                        param.animParam.let{data->
                            val toValue = PathParam.withStart(data, OffsetCache.primaryOffset)
                            (extra as (PathParam?)->Unit).invoke(toValue)
                        }
                    }
                }
            }
            //美妆效果回调
            1->{
                val effect = subject as BaseEffectUiModel
                val pSkinDeltaX = arg as Float

                // Only IxmeTroStyleMakeupUiModel effects reach the callback. Other effect types
                // are ignored without error.
                val skinEffect = effect as? IxmeTroStyleMakeupUiModel
                skinEffect?.let {
                    (extra as (BaseEffectUiModel, Float) -> Unit).invoke(
                        skinEffect,
                        pSkinDeltaX
                    )
                }
            }
            //跳转充值
            else->{
                val channel = arg as PChannel
                val channelId = channel.channelId.toString()
                //充值渠道埋点
                sendEvent { mapOf("channelId" to channelId, "goodsId" to "") }
                // Any id other than 0 or 1 lands here, so subject must be a
                // DiamondMulChannelActivity and extra a RechargeFrom.
                PayActivityStartMgr.startToDiamondBuyAct(subject as DiamondMulChannelActivity,extra as RechargeFrom,channel)
            }
        }
    }
}
