package com.synomex.feature.main.ui.foryou.widget

/**
 * The state of a segmented gift sending on the For You page (ForYouViewModel.giftSegmentationState),
 * written from what the screen reads: it resets the state once a run reaches FinishSending.
 */
sealed class GiftSegmentationState {
    data object Idle : GiftSegmentationState()

    /** A run is going; [sent] segments of it are out. */
    data class Sending(val sent: Int) : GiftSegmentationState()

    data object FinishSending : GiftSegmentationState()
}
