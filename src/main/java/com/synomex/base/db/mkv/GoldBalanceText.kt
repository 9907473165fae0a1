package com.synomex.base.db.mkv

import com.obronix.grpc.model.user.BalanceInfoBinding
import java.text.DecimalFormat

/** The gold balance as the Me page shows it: whole coins with thousands separators (12,345). */
fun goldBalanceText(balanceInfo: BalanceInfoBinding): String = DecimalFormat("#,###").format(balanceInfo.gold)
