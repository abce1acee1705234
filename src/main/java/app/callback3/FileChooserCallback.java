/*
 * Holds a boolean and one target, and works in one of two roles. As a listener-list action it
 * reports a chooser result with its context. As a channel reply it turns a list of URI strings
 * into a Uri array for a ValueCallback. The constructor used decides which role works, because
 * each method casts target to its own type.
 */
package app.callback3;

import android.net.Uri;
import android.webkit.ValueCallback;

import listeners.ListenerList;
import webview.WebChromeHost;
import webview.WebViewApi;

import java.util.List;

public final class FileChooserCallback implements ListenerList.Action, WebViewApi.Channel.Reply {

    public final boolean flag;

    public final Object target;

    public FileChooserCallback(EventListener.ListenerContext listenerContext, boolean flag) {
        this.target = listenerContext;
        this.flag = flag;
    }

    public FileChooserCallback(boolean flag, ValueCallback valueCallback) {
        this.flag = flag;
        this.target = valueCallback;
    }

    @Override
    public void reply(Object result) {
        boolean flag = this.flag;
        ValueCallback valueCallback = (ValueCallback) this.target;
        List list = (List) result;
        int mode = WebChromeHost.FileChooser.mode;
        // When flag is false the callback never receives a value. When it is true, the strings are
        // parsed in list order, so an empty list yields an empty array.
        if (flag) {
            Uri[] uriArr = new Uri[list.size()];
            for (int index = 0; index < list.size(); index++) {
                uriArr[index] = Uri.parse((String) list.get(index));
            }
            valueCallback.onReceiveValue(uriArr);
        }
    }

    @Override
    public void invoke(Object listener) {
        EventListener.ListenerContext listenerContext = (EventListener.ListenerContext) this.target;
        boolean flag = this.flag;
        ((EventListener) listener).onChooserResult(listenerContext, flag);
    }
}
