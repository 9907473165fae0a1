/*
 * Maps string resources to their R.string ids under fixed names. If a resource is removed or
 * renamed, this object stops compiling, so such a change shows up here before it reaches any
 * caller.
 */
package com.synomex

/** The app's string resources under the names that callers use (R.string). */
object StringResIds {
    const val image_saved = R.string.image_saved
    const val link_copied = R.string.link_copied
    const val shareRewardStep1 = R.string.shareRewardStep1
    const val shareRewardStep2 = R.string.shareRewardStep2
    const val shareRewardStep3 = R.string.shareRewardStep3
    const val shareRewardTip = R.string.shareRewardTip
    const val shareTitle = R.string.shareTitle
    const val shareToGetCoinsTitle = R.string.shareToGetCoinsTitle
    /**
     * The names mix snake_case and camelCase because each constant keeps its resource's exact
     * name.
     */
    const val share_facebook = R.string.share_facebook
    const val share_failed = R.string.share_failed
    const val share_link = R.string.share_link
    const val share_more = R.string.share_more
    const val share_save_image = R.string.share_save_image
    const val share_twitter = R.string.share_twitter
    const val share_whatsapp = R.string.share_whatsapp
}
