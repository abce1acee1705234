package app.imagecache;

public class GlideCacheKey extends nh.g_2 {

    public GlideCacheKey(String url) {
        super(url);
    }

    // Drops the query string so the same image is cached under one key
    @Override
    public String c() {
        // Keeps everything before the first '?': "/img/a.jpg?sig=1" becomes "/img/a.jpg".
        String strReturnUrl = d();
        if (strReturnUrl.contains("?")) {
            strReturnUrl = strReturnUrl.substring(0, strReturnUrl.indexOf("?"));
        }
        androidx.activity.g_2.h("Glide image cache key: ", strReturnUrl, "d");
        return strReturnUrl;
    }
}
