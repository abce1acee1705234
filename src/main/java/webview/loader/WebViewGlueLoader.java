/*
 * Loads WebView's support-library glue by reflection and adapts it for androidx.webkit.
 * loadProviderFactoryHandler finds a glue class in WebView's own class loader and calls a static
 * factory method to get an InvocationHandler. ProviderHolder wraps that handler in a proxy of the
 * boundary interface and then in an adapter. ConverterHolder builds its converter from
 * ProviderHolder.provider, so touching it first also triggers the provider load. The nested
 * holders make each value be built once, on first use, under JVM class-initialization rules.
 */
package webview.loader;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import androidx.webkit.internal.WebViewProviderFactory;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import session.SessionManager;

public class WebViewGlueLoader {
    public static InvocationHandler loadProviderFactoryHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Passing false finds the class without running its static initializer.
        Class<?> cls = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, androidx.webkit.internal.WebViewGlueCommunicator.getWebViewClassLoader());
        // The null target means a static call. Anything the method throws arrives wrapped in
        // InvocationTargetException.
        return (InvocationHandler) cls.getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    public static class ProviderHolder {
        public static final WebViewProviderFactory provider;

        static {
            WebViewProviderFactory factory;
            try {
                InvocationHandler handler = WebViewGlueLoader.loadProviderFactoryHandler();
                WebViewProviderFactoryBoundaryInterface boundary = (WebViewProviderFactoryBoundaryInterface) SessionManager.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler);
                factory = new androidx.webkit.internal.WebViewProviderFactoryAdapter(boundary);
            } catch (IllegalAccessException e) {
                // A RuntimeException leaving a static initializer becomes
                // ExceptionInInitializerError, and later uses of ProviderHolder fail with
                // NoClassDefFoundError.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // The installed WebView ships no support library glue
                factory = new androidx.webkit.internal.IncompatibleApkWebViewProviderFactory();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            // Both the success path and the missing-class fallback reach this single assignment.
            provider = factory;
        }
    }

    public static class ConverterHolder {
        public static final androidx.webkit.internal.WebkitToCompatConverter converter = new androidx.webkit.internal.WebkitToCompatConverter(ProviderHolder.provider.getWebkitToCompatConverter());
    }
}
