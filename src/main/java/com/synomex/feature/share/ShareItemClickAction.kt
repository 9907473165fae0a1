package com.synomex.feature.share

/**
 * 分享项点击动作。
 */
private class ShareItemClickAction(
    private val click: ((ShareItemInfo) -> Unit)?,
    private val shareItemInfo: ShareItemInfo
) : (() -> Unit) {
    /**
     * Calls the click handler with its bound item info; a null handler makes this a no-op.
     */
    override fun invoke() {
        click?.invoke(shareItemInfo)
    }
}
