package app.imagecache;

import com.bumptech.glide.load.model.GlideUrl;

public class GlideCacheKey extends GlideUrl {

    public GlideCacheKey(String url) {
        super(url);
    }

    // Drops the query string so the same image is cached under one key
    @Override
    public String getCacheKey() {
        // Keeps everything before the first '?': "/img/a.jpg?sig=1" becomes "/img/a.jpg".
        String strReturnUrl = toStringUrl();
        if (strReturnUrl.contains("?")) {
            strReturnUrl = strReturnUrl.substring(0, strReturnUrl.indexOf("?"));
        }
        androidx.activity.g_2.h("Glide image cache key: ", strReturnUrl, "d");
        return strReturnUrl;
    }
}
