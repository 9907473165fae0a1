/*
 * Process-wide holder for an application Context, null until something assigns it.
 */
package app.viewability;

import android.content.Context;

public final class AppContextHolder {

    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public Context appContext;
}
