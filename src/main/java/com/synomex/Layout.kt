/*
 * Maps each layout that callers inflate to its generated R.layout id under a fixed name. Each
 * value is a compile-time constant, so the compiler copies the number into every caller instead of
 * reading this object at run time.
 */
package com.synomex

/** The app's layout resources under the names that callers use (R.layout). */
object Layout {
    /**
     * Resource ids are generated for each build, so pass these to an inflater or a setContentView
     * call and never keep them on disk.
     */
    const val activity_main_ui = R.layout.activity_main_ui
    const val activity_me = R.layout.activity_me
    const val buy_vip_confirm_discount = R.layout.buy_vip_confirm_discount
    const val buy_vip_discount_tip = R.layout.buy_vip_discount_tip
    const val dialog_buy_video_confirm = R.layout.dialog_buy_video_confirm
    const val dialog_buy_video_confirm_discount = R.layout.dialog_buy_video_confirm_discount
    const val fragment_history = R.layout.fragment_history
    const val fragment_one_pay = R.layout.fragment_one_pay
    const val fragment_pay_channel_list = R.layout.fragment_pay_channel_list
    const val item_payment_channel = R.layout.item_payment_channel
    const val layout_footer_common_load = R.layout.layout_footer_common_load
    const val mini_classics_header = R.layout.mini_classics_header
    const val widget_me_vip_status = R.layout.widget_me_vip_status
    const val widget_video_player = R.layout.widget_video_player
    const val widget_video_player_controller_mini = R.layout.widget_video_player_controller_mini
}
