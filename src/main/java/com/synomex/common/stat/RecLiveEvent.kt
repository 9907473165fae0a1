package com.synomex.common.stat

/**
 * The latest AppsFlyer attribution (AppsFlyerUtils.afInfoFlow): the deep link it resolved to (key)
 * and the AF data it came from (value). enabled is false until a report has been handled, so the
 * initial value opens nothing.
 */
data class RecLiveEvent(val key: String = "", val value: String = "", val enabled: Boolean = false)
