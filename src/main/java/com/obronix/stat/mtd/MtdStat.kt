package com.obronix.stat.mtd

// Written from its caller (AdUnlockDialogScreen): the stat types under the names MtdStat.Type gives
// them; each is the StatMtdEvents entry of the same meaning.
object MtdStat {
    object Type {
        /** The ad-unlock pop-up shown. */
        val AD_UNLOCK_POPUP: StatMtdEvents get() = StatMtdEvents.AdUnlockEvent
    }
}
