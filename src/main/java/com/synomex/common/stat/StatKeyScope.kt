package com.synomex.common.stat

/** The receiver of an MTD event's key block, under the name the common stat objects use. */
typealias StatKeyScope = com.obronix.stat.EventKeyScope
