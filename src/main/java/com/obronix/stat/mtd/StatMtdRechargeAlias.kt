package com.obronix.stat.mtd

/** The recharge stat object of com.synomex.common.stat.mtd, under the name these callers use. */
typealias StatMtdRechargeUtils = com.synomex.common.stat.mtd.StatMtdRechargeUtils
