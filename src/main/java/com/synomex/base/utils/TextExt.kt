package com.synomex.base.utils

/** True for null or "", as StringUtils.isEmpty. */
fun CharSequence?.isEmptyText(): Boolean = StringUtils.isEmpty(this)
