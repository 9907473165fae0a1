/*
 * Renders the secondary text line under a wallet item, chosen by its discountItemShowType.
 * DiscountHidden shows the given description. DiscountText shows one of three formatted discount
 * strings, picked by goodsInfoItem.type and filled with the current and original price.
 * DiscountNone and DiscountTag render nothing here. Every shown text uses the same color, 12sp
 * size, 14sp line height and 16dp start padding.
 */
package com.synomex.feature.wallet.screen.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.feature.wallet.model.DiscountItemShowType
import com.synomex.feature.wallet.model.ProductDetailsSelf

@Composable
fun renderWalletItemText(
    item: ProductDetailsSelf,
    price: String,
    desc: String,
) {
    when (item.discountItemShowType) {
        // The description is shown as given, and price is not used in this branch.
        DiscountItemShowType.DiscountHidden -> {
            Text(
                text = desc,
                color = Color(0x80ffd898),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                lineHeight = 14.sp,
                modifier = Modifier.padding(start = 16.dp),
            )
        }

        // These two branches emit no composable, so the item gets no secondary line.
        DiscountItemShowType.DiscountNone -> {
        }

        is DiscountItemShowType.DiscountTag -> {
        }

        is DiscountItemShowType.DiscountText -> {
            // Each discount string takes price as its first format argument and this original
            // price as its second, for example "9.99" then "14.99".
            val origin = item.originalPrice

            // Any type other than 1, 2 or 3 matches no branch and renders no text.
            when (item.goodsInfoItem.type) {
                1 -> Text(
                    text = stringResource(R.string.mini_friday_wallet_discount, price, origin),
                    color = Color(0x80ffd898),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 14.sp,
                    modifier = Modifier.padding(start = 16.dp),
                )

                2 -> Text(
                    text = stringResource(R.string.mini_monday_wallet_discount, price, origin),
                    color = Color(0x80ffd898),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 14.sp,
                    modifier = Modifier.padding(start = 16.dp),
                )

                // This branch takes the same arguments and style as types 1 and 2; only the string
                // resource differs.
                3 -> Text(
                    text = stringResource(
                        R.string.edw_wallet_recharge_discount_percent_text,
                        price,
                        origin
                    ),
                    color = Color(0x80ffd898),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 14.sp,
                    modifier = Modifier.padding(start = 16.dp),
                )
            }
        }
    }
}
