package com.synomex.common.stat.mtd

// Written from its callers: the tree holds no PopUpClickType. userPopUpsClick and trackPopUpShow send
// its code as the "type" parameter of the pop-up events; the pop-up kinds that report them implement it.

/** A pop-up's type, as the pop-up stat events report it. */
interface PopUpClickType {
    val code: Int
}
