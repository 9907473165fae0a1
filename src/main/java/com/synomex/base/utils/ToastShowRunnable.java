/*
 * Runnable that captures a message and duration at construction. When run, it passes them to
 * ToastHelper.showToast, duration first.
 */
package com.synomex.base.utils;

public final class ToastShowRunnable implements Runnable {
    public final String message;

    public final int duration;

    public ToastShowRunnable(String message, int duration) { this.message = message; this.duration = duration; }

    @Override
    public final void run() {
        ToastHelper.showToast(this.duration, this.message);
    }
}
