/*
 * Hands the WebView given at construction to the context's chat widget. If the widget is gone when
 * the task runs, the view is not passed on.
 */
package app.webbridge;

import android.webkit.WebView;

public class WebViewInjectTask implements Runnable {
    public final BridgeContext context;
    public final WebView webView;

    public WebViewInjectTask(BridgeContext context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void run() {
        final ChatWidget chatWidget = context.chatWidgetRef.get();
        if (chatWidget != null) {
            chatWidget.injectWebView(webView);
        }
    }
}
