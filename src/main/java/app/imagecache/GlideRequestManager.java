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

    /**
     * Builders come out as GlideRequestBuilder, which the casts in the other overrides rely on.
     */
    @Override
    public RequestBuilder c(Class resourceClass) {
        return new GlideRequestBuilder<>(k, this, resourceClass, l);
    }

    @Override
    public RequestBuilder e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public RequestBuilder j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public RequestBuilder p(Integer resourceId) {
        return (GlideRequestBuilder) j().load(resourceId);
    }

    @Override
    public RequestBuilder q(String s) {
        return (GlideRequestBuilder) j().load(s);
    }

    /**
     * Options of any other class are copied into a fresh GlideRequestOptions first. The stored
     * options therefore always have the subclass type that GlideRequestOptions' casts expect.
     */
    @Override
    public void t(yh.h_2 requestOptions) {
        super.t(!(requestOptions instanceof GlideRequestOptions)
                ? new GlideRequestOptions().applyFrom(requestOptions)
                : requestOptions);
    }
}
