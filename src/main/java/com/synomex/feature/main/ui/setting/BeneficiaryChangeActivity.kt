package com.synomex.feature.main.ui.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ad.BaseActivity2
import app.ui.animation.ActionButton
import com.synomex.R

/**
 * The beneficiary-change screen that the account-safety screen opens. Only its start is in the
 * tree (no version holds its content), so it shows its title bar, whose back closes it.
 */
class BeneficiaryChangeActivity : BaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(Modifier.fillMaxSize().statusBarsPadding()) {
                ActionButton(text = stringResource(R.string.res_account_beneficiary_change), onClick = { finish() })
            }
        }
    }
}
