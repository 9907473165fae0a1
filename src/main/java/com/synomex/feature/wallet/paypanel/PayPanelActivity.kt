package com.synomex.feature.wallet.paypanel

import androidx.activity.ComponentActivity

/**
 * The quick-buy pay panel. The pay center, the push dispatcher and the main module close it when a
 * payment is delivered (the only uses the tree makes of it).
 */
class PayPanelActivity : ComponentActivity()
