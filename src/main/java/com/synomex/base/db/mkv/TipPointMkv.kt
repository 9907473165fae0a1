package com.synomex.base.db.mkv

import com.synomex.base.utils.SimInfoUtils
import kvdb.MkvStore

/**
 * The device's store of tip points (the red dots' shown-state), written from its callers: the
 * closed account's final screen and the test menu clear it.
 */
object TipPointMkv : MkvStore("TIP_POINT", SimInfoUtils.getFallback())
