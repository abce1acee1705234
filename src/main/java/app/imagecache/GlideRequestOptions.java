/*
 * Subclasses Glide's RequestOptions so that chained option calls keep returning this type: each
 * override delegates to the base method and casts the result. The casts hold because the base
 * methods return this instance or a clone of it, and cloning keeps the runtime class. A chain
 * started on a GlideRequestOptions therefore ends on one.
 */
package app.imagecache;

import android.content.res.Resources;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {

    @Override
    public RequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public RequestOptions apply(BaseRequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public RequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    /**
     * Goes through the base clone(), so the copy is cast the same way as every other override.
     */
    @Override
    public RequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy chooses which forms, source data or transformed resource, Glide writes to
        // its own disk cache, which is separate from the DiskLruCache used by DiskCacheStore.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public RequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        // Sets the decode format under both the Downsampler and the GIF option keys through the
        // set override below, so bitmap and GIF decodes use the same format and each step is cast.
        return (GlideRequestOptions) set(Downsampler.DECODE_FORMAT, format).set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, format);
    }

    // Sets the flag through the base implementation
    @Override
    public RequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public RequestOptions override(int width, int height) {
        // Fixes the target width and height in pixels; Glide's Target.SIZE_ORIGINAL keeps the
        // source size.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public RequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public RequestOptions theme(Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @Override
    public RequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        // The base call applies it as a required transformation.
        return (GlideRequestOptions) super.transform(transformation);
    }

    /**
     * Copies the given options onto this instance. GlideRequestManager.setRequestOptions() uses it to turn foreign
     * options into this type.
     */
    public GlideRequestOptions applyFrom(BaseRequestOptions<?> options) {
        // Calls super.apply directly rather than the apply override above; both return the same
        // instance, and this method only declares the narrower return type so callers need no
        // cast.
        return (GlideRequestOptions) super.apply(options);
    }
}
