package com.synomex.base.db.mkv

import com.obronix.grpc.model.user.BalanceInfoBinding

/** The gold balance as the wallet shows it: the same text as the Me page's (goldBalanceText). */
val BalanceInfoBinding.formatCoin: String
    get() = goldBalanceText(this)
