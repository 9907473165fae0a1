package com.synomex

/** The app's drawable resources under the names that callers use (R.drawable). */
object DrawableRes {
    const val bg_subscription = R.drawable.bg_subscription
    const val episodeCoinIcon = R.drawable.episode_coin_icon
    const val foryou_choose_bg = R.drawable.foryou_choose_bg
    const val icClose = R.drawable.ic_close
    const val ic_back = R.drawable.ic_back
    const val ic_close = R.drawable.ic_close
    const val ic_privilege_left = R.drawable.ic_privilege_left
    const val ic_privilege_right = R.drawable.ic_privilege_right
    const val ic_record = R.drawable.ic_record
    const val iconArrowEnd = R.drawable.icon_arrow_end
    const val iconCoin = R.drawable.icon_coin
    const val iconFemaleDefault = R.drawable.icon_female_default
    const val iconFemaleSelected = R.drawable.icon_female_selected
    const val iconMaleDefault = R.drawable.icon_male_default
    const val iconMaleSelected = R.drawable.icon_male_selected
    const val iconOtherDefault = R.drawable.icon_other_default
    const val iconOtherSelected = R.drawable.icon_other_selected
    const val iconSelectPicture = R.drawable.icon_select_picture
    const val img_subscription_header = R.drawable.img_subscription_header
    const val rewardConnect = R.drawable.reward_connect
    const val rewardStep1 = R.drawable.reward_step1
    const val rewardStep2 = R.drawable.reward_step2
    const val rewardStep3 = R.drawable.reward_step3
    const val subscriptionCardBackground = R.drawable.subscription_card_background
    const val vipIcon = R.drawable.vip_icon
}
