/*
 * Shows a scrolling test list of the subscription products held in PayFacade.subscriptionState and
 * starts a purchase when one of their offers is tapped. On entry a one-time effect hands two goods
 * ids to PayFacade.preCheckSubscriptionGoods, while the body re-renders each time the collected
 * state changes. Each product gets a gray block with its id and one blue row per subscription
 * offer. Tapping a row launches a coroutine that passes that product's id and that offer's token
 * to PayPanelHelper.launchSubscription.
 */
package com.synomex.feature.test.compoose

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.synomex.base.ext.myClickable
import com.synomex.feature.pay.PayFacade
import com.synomex.feature.test.R
import com.synomex.feature.wallet.model.ProductDetailsSelfType
import com.synomex.feature.wallet.model.SubscribeMethod
import com.synomex.feature.wallet.paypanel.PayPanelHelper
import com.synomex.feature.wallet.paypanel.bean.PayLoad

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Composable
fun SubscriptionTestScreen() {

    // Collection runs only while the lifecycle is at least STARTED, and each new emission
    // recomposes the screen from list.value.
    val list = PayFacade.subscriptionState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the pre-check runs once each time the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        val goodsIds = arrayListOf(
            "vip_basic",
            "coin_basic",
        )
        PayFacade.preCheckSubscriptionGoods(goodsIds)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
    ) {
        // An empty state draws only the outer column, so the screen stays blank until the state
        // holds products; each product gets its own block with system bar insets applied inside
        // it.
        list.value.forEach { details ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .background(color = Color.Gray, shape = RectangleShape)
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .statusBarsPadding()
            ) {
                Text(
                    text = "productId: ${details.productId}",
                    fontSize = 24.sp,
                    color = Color.Black
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The safe call makes a product whose offer list is null draw just its id and
                // spacer with no tappable rows.
                details.subscriptionOfferDetails?.forEach { offer ->
                    Box(
                        contentAlignment = Alignment.TopCenter,
                        modifier = Modifier
                            .height(30.dp)
                            .fillMaxWidth()
                            .background(color = colorResource(id = R.color.blue_40a2f2), shape = RoundedCornerShape(16.dp))
                            .clip(shape = RoundedCornerShape(16.dp))
                    ) {
                        // The offer token is not shown; only the base plan and offer ids identify
                        // the row, so two offers with equal ids look the same but launch with
                        // different tokens.
                        Text(
                            text = "${offer.basePlanId} + ${offer.offerId} + ",
                            fontSize = 16.sp,
                            color = Color.Black,
                            modifier = Modifier.myClickable {
                                // The scope is tied to this composition, so the launch is
                                // cancelled when the screen leaves.
                                scope.launch {
                                    // The composition's context is cast to Activity below, so the
                                    // screen must be hosted directly by an Activity or the cast
                                    // throws when a row is tapped.
                                    val localContext = context
                                    val productId = details.productId
                                    val offerToken = offer.offerToken
                                    // Every tapped offer is launched with
                                    // ProductDetailsSelfType.Vip, an empty first argument, a new
                                    // PayLoad, a null currentActivity and the fixed location tag,
                                    // whichever product it belongs to.
                                    PayPanelHelper.launchSubscription(
                                        app = localContext as Activity,
                                        subscribeMethod = SubscribeMethod.GpSubscriptionMethod(
                                            "",
                                            productId,
                                            offerToken,
                                            ProductDetailsSelfType.Vip
                                        ),
                                        payLoad = PayLoad(),
                                        currentActivity = null,
                                        location = "TestScreen",
                                        // the purchase result is ignored on this test screen
                                        rechargeCallback = { }
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
