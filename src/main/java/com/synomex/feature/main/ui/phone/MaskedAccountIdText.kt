/*
 * Shows the account id with four characters masked, formatted as an international number, in white
 * 20sp text.
 */
package com.synomex.feature.main.ui.phone

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.user.AccountInfoBinding

@Composable
fun MaskedAccountIdText(
    accountInfo: AccountInfoBinding?
) {
    // A null account gives an empty string, so nothing is drawn apart from the empty Text.
    val accountId = accountInfo?.accountId ?: ""
    val hidStr = StringBuilder()
    // Hide the four characters that start four places after the first '-'
    val start = accountId.indexOf("-") + 4
    // Example: for "86-13812345678" the dash is at 2, so indices 6..9 become "*", giving
    // "86-138****5678". With no dash, indexOf is -1 and indices 3..6 are masked. Ids shorter than
    // start are left unchanged.
    val end = accountId.indexOf("-") + 7
    for (i in accountId.indices) {
        val c = accountId[i]
        if (i in start..end) {
            hidStr.append("*")
        } else {
            hidStr.append(c)
        }
    }
    // TOA_International makes PhoneNumberUtils prefix "+" when the string doesn't already start
    // with one.
    val txtId = PhoneNumberUtils.stringFromStringAndTOA(hidStr.toString(), PhoneNumberUtils.TOA_International)
    Text(
        text = txtId,
        modifier = Modifier
            .padding(top = 32.dp),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight(500),
    )
}
