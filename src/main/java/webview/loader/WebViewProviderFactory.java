/*
 * Contract for a WebView provider factory: it reports supported feature names and returns boundary
 * objects for drop-data content and webkit-to-compat conversion.
 */
package webview.loader;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {
    String[] getFeatureNames();

    DropDataContentProviderBoundaryInterface getDropDataProvider();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
