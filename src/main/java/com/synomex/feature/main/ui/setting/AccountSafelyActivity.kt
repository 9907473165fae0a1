/*
 * Shows an account-safety screen built from the signed-in user's profile in MeViewModel and the
 * account entries in AccountFlowManager. onCreate collects both flows as Compose state inside
 * setContent, so each new emission recomposes the screen with fresh values. SafetyContent stacks
 * three parts: a top action that closes the activity, a profile card drawn by UserHeader, and a
 * rounded group with one entry that opens BeneficiaryChangeActivity. UserHeader lays an avatar
 * over that card and insets the card's text so the two sit side by side without overlapping.
 */
package com.synomex.feature.main.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ad.BaseActivity2
import com.obronix.grpc.model.user.AccountInfoBinding
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.ext.ClippedImage
import com.synomex.base.ext.ImageSize
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.feature.main.R
import com.synomex.feature.main.ui.me.MeUiState
import com.synomex.feature.main.ui.me.MeViewModel
import kotlinx.coroutines.launch
import app.ui.animation.ActionButton

class AccountSafelyActivity : BaseActivity2(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {

        }

        setContent {
            // viewModel() scopes the instance to this activity, so recompositions and
            // configuration changes reuse the same MeViewModel and its state.
            val meViewModel: MeViewModel = viewModel()

            val preferenceState = meViewModel.uiStateFlow.collectAsState()

            // collectAsState with no initial value only compiles for a StateFlow, so the first
            // frame already has the flow's current value, which may be null.
            var state = AccountFlowManager.accountInfoFlow.collectAsState()

            // Yields null when there is no account info yet, no list, or no entry whose
            // accountType is 2; otherwise it yields the first match.
            val accountInfoResList = state.value?.accountInfoList?.firstOrNull { it.accountType == 2 }

            ScaledContent {
                // The gold count is converted to Int here and becomes null when either userInfo or
                // balanceInfo is missing.
                SafetyContent(preferenceState.value.userInfo,accountInfoResList,preferenceState.value.userInfo?.balanceInfo?.gold ?.toInt())
            }

        }

    }

    /**
     * Fills the window but pads for the status and navigation bars, so the action row and cards
     * stay clear of system UI.
     */
    @Preview
    @Composable
    fun SafetyContent(user: UserInfoBinding?,accountInfoResList: AccountInfoBinding ?,gold: Int?) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ){

            // Finishing the activity returns to whichever screen launched it.
            ActionButton(
                text = stringResource(R.string.res_account_safety),
                btnClick = {
                    finish()
                },
            )

            Spacer(
                modifier = Modifier.height(16.dp)
            )

            UserHeader(modifier = Modifier, user = user)

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .background(
                        color = colorResource(R.color.color_g2),
                        shape = RoundedCornerShape(16.dp)
                    )
            ){
                // The new activity is pushed on top of this one, so going back from it lands here
                // again.
                SettingItem(
                    title = R.string.res_account_beneficiary_change,
                    onClick = {
                        startActivity(
                            Intent(this@AccountSafelyActivity,BeneficiaryChangeActivity::class.java)
                        )
                    }
                )

            }


        }

    }

    /**
     * Box draws its children in order, so the avatar added after the card is painted on top of it.
     * The card has 20dp of top padding and the avatar has none, so the avatar rises 20dp above the
     * card's top edge.
     */
    @Composable
    fun UserHeader(modifier: Modifier,user: UserInfoBinding?) {
        Box(
            modifier = modifier
        ) {

            Box(
                modifier = Modifier
                    .padding(top = 20.dp,end = 16.dp, start = 16.dp)
                    .fillMaxWidth(1f)
                    .background(
                        colorResource(R.color.color_g2),
                        shape = RoundedCornerShape(16.dp)
                    )
            ){

                Column(
                    modifier = Modifier
                ) {
                    Spacer(Modifier.height(16.dp))

                    // Column 112dp is the avatar's right edge, 32dp start padding plus 80dp width.
                    // This column begins 16dp from the outer Box plus 112dp, so the name and ID
                    // start at 128dp, 16dp right of the avatar.
                    Column(
                        modifier = Modifier
                            .padding(start = 112.dp, end = 12.dp,)
                    ) {

                        // An empty string is shown in place of a missing nickname, so the layout
                        // keeps its height when no user is loaded yet.
                        Text(
                            text = user?.nickname ?: "",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                            overflow = TextOverflow.Ellipsis,
                        )

                        Spacer(
                            modifier = Modifier.height(8.dp)
                        )

                        Text(
                            text = "ID:${user?.uid}",
                            color = colorResource(R.color.colorB2),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                        )

                    }

                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )


                    // The gold label and value span the card's full width below the name block. By
                    // this point the text is 36dp past the card top plus the name and ID, so it
                    // sits below the avatar's 80dp bottom.
                    Text(
                        text = stringResource(R.string.res_gold),
                        color = colorResource(R.color.colorB2),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        modifier = Modifier
                            .padding(start = 16.dp)
                    )

                    Spacer(
                        modifier = Modifier
                            .height(4.dp)
                    )


                    Text(
                        text = "${user?.balanceInfo?.gold}",
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight(700),
                        modifier = Modifier
                            .padding(start = 16.dp)
                    )

                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )

                }


            }


            // A missing avatar URL is passed on as an empty model. Clipping to CircleShape after
            // size makes the 80dp square render as a circle.
            ClippedImage(
                model = user?.avatar ?: "",
                modifier = Modifier
                    .padding(start = 32.dp)
                    .size(80.dp)
                    .clip(CircleShape),
                imageSize = ImageSize(80.dp, 0)
            )


        }
    }

}
