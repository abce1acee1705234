/*
 * Combines a reflective lookup-and-call helper with a Glide drawable transcoder. findMethod
 * resolves a public method by name and parameter types and rejects it when the return type does
 * not fit. invokeIfPresent, invokeOrThrow and invoke all build on findMethod and differ only in
 * how a missing method or a thrown exception reaches the caller. transcode inspects the decoded
 * drawable and routes bitmaps and GIFs to the delegate transcoders held in the fields.
 */
package app.binding;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The three fields serve two uses. For reflective calls they are a method name, a return type and
 * parameter types. For transcode they are a bitmap ResourceTranscoder, a BitmapPool and a
 * GifDrawable ResourceTranscoder. Using one in the wrong role throws ClassCastException.
 */
public class DrawableTransformer implements ResourceTranscoder {
    public final Object methodName;
    public final Object returnType;
    public final Object parameterTypes;

    /**
     * Arguments land in differently named fields: the first becomes returnType, the second
     * methodName and the third parameterTypes, so callers must pass them in that order.
     */
    public DrawableTransformer(Object type, Object method, Object returnTypeParam) {
        this.returnType = type;
        this.methodName = method;
        this.parameterTypes = returnTypeParam;
    }

    /**
     * Returns null when methodName is null, when getMethod finds no match for these parameter
     * types, or when a set returnType cannot hold the method's return type. A null returnType
     * accepts any return type.
     */
    public Method findMethod(final Class clazz) {
        Method method = null;
        if (methodName != null) {
            try {
                method = clazz.getMethod((String) methodName,
                        (Class[]) parameterTypes);
                if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                    method = null;
                }
            } catch (final NoSuchMethodException ignore) {
            }
            // Example: with returnType Object.class every return type passes isAssignableFrom;
            // with String.class, a method declared to return Object is rejected.
            if (method != null
                    && (returnType != null && !((Class) returnType).isAssignableFrom(method
                    .getReturnType(    )))) {
                method = null;
            }
        }
        return method;
    }

    /**
     * Yields null both for a missing method and for denied access. A null result therefore cannot
     * tell those cases apart from a method that itself returned null.
     */
    public Object invokeIfPresent(final Object target, final Object... args) {
        try {
            final Method method = findMethod(target.getClass());
            Object result;
            if (method != null) {
                try {
                    result = method.invoke(target, args);
                } catch (final IllegalAccessException ignore) {
                    result = null;
                }
            } else {
                result = null;
            }
            return result;
        } catch (final InvocationTargetException ite) {
            final Throwable cause = ite.getTargetException();
            // Unchecked exceptions from the called method are rethrown unchanged. Checked ones are
            // wrapped in an AssertionError that keeps the original as its cause.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                final AssertionError ae = new AssertionError("Unexpected exception");
                ae.initCause(cause);
                throw ae;
            }
        }
    }

    /**
     * Unlike invokeIfPresent, a missing method raises an AssertionError, and exceptions thrown by
     * the target reach the caller still wrapped in InvocationTargetException.
     */
    public Object invokeOrThrow(
            final Object target, final Object... args) throws InvocationTargetException {
        final Method method = findMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + methodName + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (final IllegalAccessException e) {
            final AssertionError ae = new AssertionError(
                    "Unexpectedly could not call: " + method);
            ae.initCause(e);
            throw ae;
        }
    }

    /**
     * Same lookup and failure on a missing method as invokeOrThrow, but it unwraps the target's
     * exception by the same rules as invokeIfPresent, so callers handle no checked exception.
     */
    public Object invoke(final Object target, final Object... args) {
        try {
            return invokeOrThrow(target, args);
        } catch (final InvocationTargetException ite) {
            final Throwable cause = ite.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                final AssertionError ae = new AssertionError("Unexpected exception");
                ae.initCause(cause);
                throw ae;
            }
        }
    }

    /**
     * Bitmap drawables are rewrapped as a BitmapResource backed by the pool in returnType before
     * going to the bitmap transcoder. GIFs go unchanged to the GIF transcoder, and any other
     * drawable yields null.
     */
    @Override
    public Resource transcode(final Resource resource, final Options option) {
        Resource result = null;
        final Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) methodName).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(),
                    (BitmapPool) returnType), option);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) parameterTypes).transcode(resource, option);
        }
        return result;
    }
}
