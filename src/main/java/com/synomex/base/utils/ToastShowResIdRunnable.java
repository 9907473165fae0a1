/*
 * Runnable that formats the string for resId with no arguments. It passes the result to
 * ToastHelper.showToast with 2000 as the duration argument.
 */
package com.synomex.base.utils;

public final class ToastShowResIdRunnable implements Runnable {
    public final int resId;

    public ToastShowResIdRunnable(int resId) { this.resId = resId; }

    @Override
    public final void run() {
        ToastHelper.showToast(2000, ResourceUtils2.getFormattedString(this.resId, new Object[0]));
    }
}
