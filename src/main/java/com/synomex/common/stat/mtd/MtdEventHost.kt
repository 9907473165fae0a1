package com.synomex.common.stat.mtd

/** The MTD event DSL of com.obronix.stat, under the names these stat objects use. */
typealias MtdEventHost = com.obronix.stat.MtdTracker

typealias MtdEventBuilder = com.obronix.stat.MtdEventBuilder
