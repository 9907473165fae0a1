/*
 * Renders the subscription page for SubscriptionActivity: a full-size box filled with the
 * subscribed background colour holds SubscriptionScreen, centred at the top, and passes it the
 * activity's view model and the payload held in payloadRef.
 */
package com.synomex.feature.wallet.subscribed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.synomex.feature.wallet.R
import com.synomex.feature.wallet.paypanel.bean.PayLoad
import com.synomex.feature.wallet.screen.SubscriptionScreen
import kotlin.jvm.internal.Ref

class SubscriptionContentLambda(
    val activity: SubscriptionActivity,
    val payloadRef: Ref.ObjectRef<PayLoad?>
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.feature_wallet_bg_subscribed)),
            contentAlignment = Alignment.TopCenter
        ) {
            // payloadRef.element is a plain field read during composition, so a later change to it
            // is not observed until this lambda composes again; back finishes the activity.
            SubscriptionScreen(
                viewModel = activity.getViewModel(),
                payload = payloadRef.element,
                backClick = { activity.finish() }
            )
        }
    }
}
