package com.obronix.stat.mtd

// Written from its callers (SwitchLanguageDialog): the pop-up kinds reported under MtdType; each is a
// StatMtdEvents entry, numbered on from StatMtdEvents' own list.

object MtdType {
    object SwitchLanguage : StatMtdEvents(52)
}
