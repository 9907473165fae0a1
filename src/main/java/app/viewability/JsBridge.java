/*
 * Runs OMID bridge calls inside a WebView. callBridgeMethod turns a method name and arguments into
 * a guarded JavaScript statement. It then either posts the statement to the WebView's handler
 * thread or evaluates it directly through evaluateScript.
 */
package app.viewability;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

public final class JsBridge {

    public static final JsBridge INSTANCE = new JsBridge();

    public static void evaluateScript(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: " + script);
            }
        }

    }


    @VisibleForTesting
    public final void callBridgeMethod(WebView webView, String methodName, Object... params) {
        if (webView != null) {
            StringBuilder builder = new StringBuilder(128);

            // Example: setState with "foregrounded" and null builds
            // if(window.omidBridge!==undefined){omidBridge.setState("foregrounded",null)}, which
            // does nothing on pages without the bridge.
            builder.append("if(window.omidBridge!==undefined){omidBridge.");
            builder.append(methodName);
            builder.append("(");
            if (params.length > 0) {
                for (Object element : params) {
                    if (element == null) {
                        builder.append("null");
                    } else if (element instanceof String) {
                        String value = element.toString();
                        // JSON objects are passed through, other strings are quoted
                        if (!value.startsWith("{")) {
                            builder.append('"').append(value).append('"');
                        } else {
                            builder.append(value);
                        }
                    } else {
                        // Numbers, booleans and other objects are appended through their string
                        // form.
                        builder.append(element);
                    }

                    builder.append(",");
                }

                // Drops the trailing comma left by the loop.
                builder.setLength(builder.length() - 1);
            }

            String fullMethodCall = builder.append(")}").toString();

            Handler handler = webView.getHandler();

            // Calls from another thread are posted to the view's looper. If the view has no
            // handler, as when it is detached, or the call is already on that looper, the script
            // runs immediately.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new ScriptRunnable(this, webView, fullMethodCall));
            } else {
                evaluateScript(webView, fullMethodCall);
            }
        }

    }
}
