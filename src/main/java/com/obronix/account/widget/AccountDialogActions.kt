package com.obronix.account.widget

/**
 * The answer to the bind helper's account dialog, as the email task page's bind handles it
 * (`EmailBoundTaskViewModel.bindEmail`); written from that one caller. The decompiled
 * `AccountDialogAction.java` beside it is another class under the same name (a click dispatcher)
 * and stays out of the build.
 */
enum class AccountDialogAction { Cancel, Confirm }
