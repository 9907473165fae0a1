package com.obronix.stat.mtd

/** The stat objects of com.synomex.common.stat.mtd, under the names these callers use. */
typealias StatMtdClickUtils = com.synomex.common.stat.mtd.StatMtdClickUtils

typealias PopUpSource = com.synomex.common.stat.mtd.PopUpClickType
