/*
 * Makes the builders this manager creates GlideRequestBuilder instances and the options it stores
 * GlideRequestOptions.
 */
package app.imagecache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide,
                               Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode,
                               Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // The cast holds because Glide's base asBitmap builds its builder through as(), which is
        // overridden above.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    /**
     * Both load overrides start from asDrawable, so a resource id or string loads as a Drawable on
     * a GlideRequestBuilder.
     */
    @Override
    public RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder) asDrawable().load(resourceId);
    }

    @Override
    public RequestBuilder load(String s) {
        return (GlideRequestBuilder) asDrawable().load(s);
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Foreign options are copied into a fresh GlideRequestOptions through applyFrom; options
        // already of that type pass through unchanged.
        super.setRequestOptions(!(requestOptions instanceof GlideRequestOptions)
                ? new GlideRequestOptions().applyFrom(requestOptions)
                : requestOptions);
    }
}
