package com.synomex.base.perf

/** 面板内条目排序策略。 */
enum class PerfPanelSortMode { CountDesc, TimeDesc }
