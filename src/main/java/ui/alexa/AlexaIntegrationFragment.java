/*
 * Shows a fixed web page inside a WebView, with JavaScript enabled and a client that retries a
 * failed main-frame load once. onCreate builds the presenter and registers the fragment with it
 * before any view exists, and onCreateView then inflates the layout, configures the WebView and
 * starts the load. The nested client reads the fragment's hasRetried flag and web view, so retry
 * state is shared by every load this fragment makes.
 */
package ui.alexa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.core.view.BaseFragment;

import app.camera.util.CameraUtils;

import presenter.ScreenContract;

import devices.ThermostatViewAdapter;

/** A fragment that displays the web view of Alexa Store Link. */
public final class AlexaIntegrationFragment extends BaseFragment {
  public ScreenContract mPresenter;
  public final String tag = "AlexaIntegrationFragment";
  public WebView webView;
  public boolean hasRetried;

  public AlexaIntegrationFragment() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // The presenter is kept in mPresenter so getPresenter returns this same instance.
    ThermostatViewAdapter presenter = new ThermostatViewAdapter(1);
    mPresenter = presenter;
    presenter.onDataReady(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.fragment_alexa_integration, container, false /* attachToRoot */);
    View webViewView = view.findViewById(R.id.alexa_integration_web_view);
    webView = (WebView) webViewView;

    // This static call turns off web contents debugging for every WebView in the app process, not
    // only this one.
    WebView.setWebContentsDebuggingEnabled(false);
    getWebView().getSettings().setJavaScriptEnabled(true);
    getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    getWebView().setWebViewClient(new AlexaWebViewClient());

    getWebView().loadUrl("https://www.amazon.com/dp/B07B8PPVHH");

    return view;
  }

  @Override
  public ScreenContract getPresenter() {
    return mPresenter;
  }

  public final WebView getWebView() {
    return webView;
  }

  public final class AlexaWebViewClient extends WebViewClient {
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      CameraUtils.logDebug(tag, "webview loading onReceivedError:" + error);
      // Reload the failed URL once.
      if (request != null && request.isForMainFrame() && !hasRetried) {
        getWebView().loadUrl(String.valueOf(request != null ? request.getUrl() : null));
        hasRetried = true;
      }
    }
  }
}
