/*
 * Lists payment channels, each with its own list of goods, and routes a chosen item to the hosting
 * activity for payment. newInstance stores the channel-and-goods list in the arguments, and
 * onViewCreated reads it back, fills a vertical list with spacing and resets the first channel
 * after 100 ms. Resetting a channel clears its row's selection, scrolls to it 50 ms later, and
 * then, while the stored pay_guide_goods flag is true, highlights the item at index 2 of the first
 * channel after another 25 ms. findViewHolderForAdapterPosition returns null for rows not yet laid
 * out, so any step whose holder is missing simply does nothing.
 */
package com.synomex.feature.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import basefragment.BaseBindingFragment
import com.synomex.base.db.mkv.MkvStore
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.DeviceUtils
import com.synomex.databinding.FragmentPayChannelListBinding
import com.synomex.feature.wallet.model.PChannelAndGoods
import app.log.LogHub
import kotlinx.coroutines.launch
import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel
import walletadapter.ChannelViewHolder
import walletadapter.GoodsAdapter
import walletadapter.GuideViewHolder
import walletadapter.PayChannelAdapter

class PayChannelListFragment : BaseBindingFragment<FragmentPayChannelListBinding>(), PayActionHandler {
    
    companion object {
        fun newInstance(
            payChannelList: List<PChannelAndGoods>,
        ): PayChannelListFragment {
            val fragment = PayChannelListFragment()
            // 传递数据
            val args = Bundle()
            // The cast requires the caller to pass an ArrayList; any other List type throws
            // ClassCastException here.
            args.putParcelableArrayList("pay_channel_and_goods_list", payChannelList as ArrayList<PChannelAndGoods>)
            fragment.arguments = args
            return fragment
        }
    }

    
    private lateinit var channelList: List<PChannelAndGoods>
    private lateinit var adapter: PayChannelAdapter
    
    /**
     * 处理付费引导逻辑
     */
    private fun handlePayGuide() {
        val showGuide = MkvStore.getBoolean("pay_guide_goods")
        if (!showGuide) return
        
        // Posted so the holder lookup runs in a later message than the scrollToPosition that
        // precedes it.
        requireBinding().rcvChannelList.postDelayed({
            highlightPayGuide()
        }, 25)
    }
    
    /**
     * 高亮显示付费引导
     */
    private fun highlightPayGuide() {
        // 获取第一个渠道的 ViewHolder
        val firstChannelHolder = requireBinding().rcvChannelList.findViewHolderForAdapterPosition(0)
        // Returns when row 0 is unbound or not a channel row.
        if (firstChannelHolder !is ChannelViewHolder) return
        
        val goodsRecyclerView = firstChannelHolder.goodsListView()
        // -1 stands for a missing adapter; with 2 goods nothing is highlighted, while with 3 or
        // more index 2 is used.
        val goodsCount = goodsRecyclerView.adapter?.itemCount ?: -1
        
        // 如果有道具且 index=2 存在
        if (goodsCount != -1 && goodsCount >= 3) {
            // 高亮第三个道具 (index=2)
            val secondGoodsHolder = goodsRecyclerView.findViewHolderForAdapterPosition(2)
            
            // 设置高亮索引变量
            val goodsAdapter = goodsRecyclerView.adapter
            if (goodsAdapter is GoodsAdapter) {
                // The adapter is updated even when the holder at index 2 is off screen and the
                // guide view below is not shown.
                goodsAdapter.updateSelection { it == 2 }
            }
            
            // 显示引导视图
            if (secondGoodsHolder is GuideViewHolder) {
                secondGoodsHolder.showGuide(true)
            }
        }
        
    }
    
    /**
     * 重置指定渠道的选项
     */
    private fun resetGoodsOption(pos: Int) {
        // 获取对应渠道的 ViewHolder
        val channelHolder = requireBinding().rcvChannelList.findViewHolderForAdapterPosition(pos)
        // An unbound position skips the reset, but the scroll is still scheduled.
        if (channelHolder is ChannelViewHolder) {
            channelHolder.resetSelection()
        }
        requireBinding().rcvChannelList.postDelayed({
            scrollToGoodsOption(pos)
        }, 50)
    }
    
    private fun scrollToGoodsOption(pos: Int) {
        // Runs after every reset, so each toggle re-highlights the first channel while the flag
        // stays true.
        requireBinding().rcvChannelList.scrollToPosition(pos)
        
        // 处理付费引导逻辑
        handlePayGuide()
    }
    
    /**
     * 重置第一个选项
     */
    private fun resetFirstGoodsOption() {
        resetGoodsOption(0)
    }

    private fun askFatetoChange() {
        lifecycleScope.launch {
            val result = GrpcManager.payApi().getCurrencyRate().execute()
            // The first lambda receives a completed call; the rate is applied only when the
            // response head code is 0.
            result.onResult({
                LogHub.payLogger().i("PayChannelListFragment 获取汇率情况: $it")
                if (it.response().rspHead?.code == 0) {
                    val rate = it.response().rate
                    val currencySign = it.response().currency
                    val decimal = it.response().decimal
                    // Walks the attached child views rather than adapter positions, so rows bound
                    // later keep their previous rate.
                    for (i in 0 until requireBinding().rcvChannelList.childCount) {
                        // 获取对应渠道的 ViewHolder
                        val channelHolder = requireBinding().rcvChannelList.getChildViewHolder(requireBinding().rcvChannelList.getChildAt(i))
                        // Only channel rows on screen get the new rate; other holders fail the
                        // type check and are skipped.
                        if (channelHolder is ChannelViewHolder) {
                            val goodsRecyclerView = channelHolder.goodsListView()
                            val goodsAdapter = goodsRecyclerView.adapter
                            if (goodsAdapter is GoodsAdapter) {
                                goodsAdapter.updateCurrencyRate(rate, currencySign, decimal)
                            }
                        }
                    }
                }
            }) {

            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 从 arguments 中获取 channelList
        channelList = arguments?.getParcelableArrayList<PChannelAndGoods>(
            "pay_channel_and_goods_list"
        ) ?: return
        
        // 定义 toggleGoodsOption lambda，传递给适配器
        val toggleGoodsOption: (Int) -> Unit = { pos ->
            // 重置指定渠道的选项
            resetGoodsOption(pos)
        }
        
        val firstChannel = channelList.firstOrNull()
        
        // The fragment itself is passed as the PayActionHandler, and toggleGoodsOption lets the
        // adapter trigger resetGoodsOption for a position.
        adapter = PayChannelAdapter(requireContext(), this, toggleGoodsOption = toggleGoodsOption)
        // 设置 RecyclerView
        requireBinding().rcvChannelList.adapter = adapter
        requireBinding().rcvChannelList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        
        // 添加垂直间距
        val spacing = DeviceUtils.dpToPx(10)
        requireBinding().rcvChannelList.addItemDecoration(SpaceItemDecoration(spacing))
        
        // Items are set before the delayed reset, so position 0 exists when it runs.
        adapter.setItems(channelList)
        
        // 延迟重置第一个渠道的选项状态
        requireBinding().rcvChannelList.postDelayed({
            resetFirstGoodsOption()
        }, 100)
    }
    
    /**
     * Throws ClassCastException if the host is not a WalletActivity.
     */
    override fun payGoods(goods: Goods, targetChannel: PChannel) {
        (activity as WalletActivity).startPayment(goods, targetChannel)
    }
}
