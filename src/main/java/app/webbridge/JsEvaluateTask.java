/*
 * Runs a script in the host's WebView and passes the result to the given callback through
 * evaluateJavascript.
 */
package app.webbridge;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class JsEvaluateTask implements Runnable {
    public final WebViewHost host;
    public final String script;
    public final ValueCallback callback;

    public JsEvaluateTask(WebViewHost host, String script, ValueCallback callback) {
        this.host = host;
        this.script = script;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The view is read when the task runs, not at construction, so if the host has no view by
        // then the task does nothing.
        final WebView webView = host.webView;
        if (webView == null) return;

        webView.evaluateJavascript(script, callback);
    }
}
