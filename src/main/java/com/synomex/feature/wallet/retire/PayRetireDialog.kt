package com.synomex.feature.wallet.retire

import libx.android.base.BaseDialog

/**
 * The pay retention dialog the video detail page holds (PayRetireDialogBase is its generated base).
 */
class PayRetireDialog : BaseDialog()
