package com.synomex.base.utils

import com.synomex.base.app.AppInfoData

/** The holder of the application context, under the name these callers use. */
typealias AppContext2 = AppInfoData
