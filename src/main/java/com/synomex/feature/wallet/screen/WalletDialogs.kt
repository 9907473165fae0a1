package com.synomex.feature.wallet.screen

// Written from their callers (WalletPanel's limited-coin half and its agreement line): the tree holds
// neither dialog nor the tracker that shows them. Each tells what its tap points at, in the strings
// the wallet screen already names, on the activity in front.

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.synomex.base.app.ActivityStack
import com.synomex.base.db.mkv.AccountManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Shows a dialog by its class on the activity in front. */
internal class WalletDialogTracker {
    fun showDialog(type: Class<out DialogFragment>) {
        val activity = ActivityStack.getTopActivity() as? FragmentActivity ?: return
        if (activity.supportFragmentManager.isStateSaved) return
        type.getDeclaredConstructor().newInstance().show(activity.supportFragmentManager, type.simpleName)
    }
}

internal fun dialogTrackerRefactored() = WalletDialogTracker()

/** The limited-time coins: how many, and until when (the balance card's own reminder). */
class DiscountGoldDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val balance = AccountManager.getBalanceInfo()
        val limitTime = balance.limitTimeGold
        val message = if ((limitTime?.amount ?: 0) > 0) {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date((limitTime?.expire ?: 0L) * 1000))
            getString(2131951932, limitTime?.amount ?: 0, date)
        } else {
            balance.limitGold.toString()
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(2131954246)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}

/** The pay agreement that buying accepts. */
class PayProtocolDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(com.synomex.R.string.kiwi_pay_i)
            .setMessage(com.synomex.R.string.hint_kiwi_agree)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
