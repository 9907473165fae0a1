/*
 * Shows the goods of one payment channel in a grid and hands a tapped item to the hosting activity
 * for payment. onViewCreated reads the channel from the arguments, builds the adapter around one
 * shared click listener and only then starts loading. loadGoodsList fetches goods for the
 * channel's channelId and methodId inside lifecycleScope and copies them into the adapter.
 * onGoodsClicked reads the Goods back from the tapped view's tag before calling payGoods.
 */
package com.synomex.feature.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import basefragment.BaseBindingFragment
import com.synomex.base.utils.DeviceUtils
import com.synomex.common.widget.GridSpacingDecoration
import com.synomex.databinding.FragmentOnePayBinding
import kotlinx.coroutines.launch
import libx.android.billing.JustPay
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.GoodsFilter
import libx.android.billing.base.model.api.PChannel
import walletadapter.GoodsAdapter

class OnePayFragment : BaseBindingFragment<FragmentOnePayBinding>(), PayActionHandler {
    
    companion object
    
    /**
     * Assigned in onViewCreated; when the arguments lack the channel that method returns early and
     * this stays unset.
     */
    private lateinit var targetChannel: PChannel
    private lateinit var adapter: GoodsAdapter
    private lateinit var clickListener: View.OnClickListener
    
    private fun loadGoodsList() {
        lifecycleScope.launch {
            showLoading()
            val result = JustPay.goods(targetChannel.channelId, targetChannel.methodId, GoodsFilter(listOf(0)))
            hideLoading()
            if (result.success) {
                if (result.data?.goods?.isEmpty() == true) {
                }
            }
            result.data?.goods
            val list = mutableListOf<Goods>()
            result.data?.goods?.forEach {
                list.add(it)
            }
            // A failed or empty result also reaches here, so the adapter is given an empty list.
            adapter.setItems(list)
        }
    }
    
    private fun onGoodsClicked(v: View) {
        // Any tag that is not a Goods throws ClassCastException.
        val goods = v.tag as Goods
        payGoods(goods, targetChannel)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val channel = arguments
            ?.getParcelable<PChannel>("pay_one_channel")
            ?: return
        targetChannel = channel
        clickListener = View.OnClickListener {
            onGoodsClicked(it)
        }
        adapter = GoodsAdapter(requireContext(), clickListener)
        requireBinding().rcvGoodList.adapter = adapter
        requireBinding().rcvGoodList.addItemDecoration(GridSpacingDecoration(requireContext(), 3, DeviceUtils.dpToPx(16)))
        loadGoodsList()
    }
    
    /**
     * Throws ClassCastException if the host is not a WalletActivity.
     */
    override fun payGoods(goods: Goods, targetChannel: PChannel) {
        (activity as WalletActivity).startPayment(goods, targetChannel)
    }
}
