/*
 * Coroutine body that gets a camera snapshot for one image key, first from the disk cache and then
 * from the network, and passes each result to CameraManager.onUnicornSnapshotResponse with the
 * caller's BitmapCallback. A cached entry that parses as JSON is delivered at once, yet the
 * network request still runs, so the callback can be served twice: cached data first, fresh data
 * second. The network path signs the request with a random salt and a value derived from the user
 * ID, reads the image's EXIF orientation, writes the new record back to the disk cache and
 * delivers it. A null response body launches FetchImageSuccessAction, and any exception launches
 * FetchImageErrorAction, each in a new AppSession scope.
 */
package app.camera3;

import android.media.ExifInterface;

import androidx.activity.g_2;

import app.camera.data.CachedImageData;
import app.camera.model.SnapshotEvent;
import app.camera.util.CameraUtils;
import app.imagecache.DiskCache;
import app.imagecache.DiskCacheStore;
import app.network2.RetrofitProvider;
import app.session2.CommonCache;

import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.AppSession;
import com.caldeto.tc2.core.utils.BitmapCallback;
import com.caldeto.tc2.core.utils.BitmapUtils;
import com.caldeto.tc2.network.camera.ICameraManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.caldeto.tc2.home.card.camera.data.CamerasManager$fetchImage$1", f = "CamerasManager.kt", l = {}, m = "invokeSuspend")
public final class CameraImageFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Identifies the camera: it is the disk-cache key, the camera key in the snapshot-info request
    // and the input to the snapshot URL.
    public final String imageKey;
    public final BitmapCallback callback;
    // Sent both as the Bearer Authorization value and as the token query parameter of the image
    // URL.
    public final String token;

    public CameraImageFetcher(String imageKey, BitmapCallback bitmapCallback, String token, Continuation<? super CameraImageFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.imageKey = imageKey;
        this.callback = bitmapCallback;
        this.token = token;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance through create with the same captured fields, then runs its body
        // with Unit as the resumed value.
        return ((CameraImageFetcher) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CameraImageFetcher(this.imageKey, this.callback, this.token, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure. The body has no suspension points, so it runs to the
        // end in one call and blocks its thread on disk and network I/O.
        ResultKt.throwOnFailure(result);
        CameraManager cameraManager = CameraManager.instance;
        String key = this.imageKey;
        BitmapCallback bitmapCallback = this.callback;

        // Look up a previously stored snapshot in the disk cache
        DiskCacheStore cacheStore = new DiskCache().diskCacheStore;
        CachedImageData cachedData;
        if (cacheStore != null) {
            String cachedValue = null;
            synchronized (cacheStore) {
                try {
                    DiskLruCache diskLruCache = DiskCacheStore.diskLruCache;
                    if (diskLruCache == null) {
                        CameraUtils.logDebug("c", "[DiskCache] unable to get the cache value: since mDiskLruCache is null");
                    } else {
                        // md5Key turns the image key into the entry key. A null snapshot means no
                        // entry, and getString(0) reads the entry's first value.
                        DiskLruCache.Snapshot snapshot = diskLruCache.get(cacheStore.md5Key(key));
                        if (snapshot != null) {
                            cachedValue = snapshot.getString(0);
                        }
                    }
                } catch (IOException e) {
                    CameraUtils.logError("c", "[DiskCache] Non-Fatal Exception while getting value from diskcache, reason: " + e.getLocalizedMessage());
                }
            }
            // A string Gson can't parse is logged and treated like a miss, so a corrupt entry
            // falls through to the network fetch.
            if (cachedValue != null) {
                g_2.h("[DiskCache] data from cache: ", cachedValue, "c");
                try {
                    cachedData = new Gson().fromJson(cachedValue, CachedImageData.class);
                } catch (JsonSyntaxException e) {
                    g_2.h("Non-Fatal Exception unable to covert with type: ", e.getMessage(), "c");
                    cachedData = null;
                }
            } else {
                CameraUtils.logDebug("c", "[DiskCache] data from cache: null");
                cachedData = null;
            }
        } else {
            cachedData = null;
        }
        // There is no return here: after the cached record is delivered, execution still goes on
        // to the network request below.
        if (cachedData != null) {
            cameraManager.onUnicornSnapshotResponse(cachedData, bitmapCallback);
        } else {
            CameraUtils.logDebug(CameraManager.TAG, "Cache reponse is null");
        }

        CameraManager manager = CameraManager.instance;
        String tag = CameraManager.TAG;
        CameraUtils.logDebug(tag, "TMS debug Enter fetchUnicornSnapshotInfo");
        try {
            // A new 12-character salt is drawn per call. It is mixed with the user ID, sent to the
            // service and appended to the image URL as salt.
            String generateRandomString = AppHelper.generateRandomString(12);
            String computeSaltedSha256 = AppHelper.computeSaltedSha256(String.valueOf(CommonCache.getInstance().userInfo.getUserID()), generateRandomString);
            // Replaces every plus sign with %2B so it survives in a query string, where a bare +
            // reads as a space; for example ab+cd becomes ab%2Bcd. The same encoded value goes to
            // the service call.
            String replace = StringsKt.replace(computeSaltedSha256, "+", "%2B", false);

            ICameraManager thirdPartyService = RetrofitProvider.createThirdPartyService(ICameraManager.class);
            String cameraKey = this.imageKey;
            String authorization = "Bearer " + this.token;

            // execute() is synchronous. body() is null for a non-2xx reply, which takes the else
            // branch below rather than the catch.
            SnapshotEvent body = thirdPartyService.getUnicornSnapshotInfo(cameraKey, authorization, replace, generateRandomString).execute().body();
            CameraUtils.logDebug(tag, "TMS debug Unicorn snapshot response: " + (body != null ? body.getEventTimeUtc() : null));
            if (body != null) {
                String snapshotUrl = AppHelper.buildLatestSnapshotUrl(this.imageKey);
                // Builds snapshotUrl?token=T&clientId=C&salt=S, with C the encoded hash and S the
                // raw salt; the token goes in as it stands, without encoding.
                StringBuilder sb = new StringBuilder(snapshotUrl);
                sb.append("?");
                sb.append("token");
                sb.append("=" + this.token + "&");
                sb.append("clientId");
                sb.append("=" + replace + "&");
                sb.append("salt");
                sb.append("=" + generateRandomString);
                String imageUrl = sb.toString();
                int defaultValue = BitmapUtils.DEFAULT_VALUE;
                // Holds the EXIF Orientation tag, starting at 1, which is also the value used when
                // the tag is missing.
                int rotatedAngle = 1;
                // Downloads the image only to read its EXIF header; try-with-resources closes the
                // stream on every path.
                try (InputStream imageStream = new URL(imageUrl).openStream()) {
                    rotatedAngle = new ExifInterface(imageStream).getAttributeInt("Orientation", 1);
                } catch (IOException e) {
                    CameraUtils.logDebug("d", "Non-Fatal Exception, image not converting");
                }
                CameraManager loggingManager = CameraManager.instance;
                // snapshotUrl is logged, not imageUrl, so the query parameters are not written to
                // the log.
                CameraUtils.logDebug(CameraManager.TAG, "[DiskCache] - imageUrl: " + snapshotUrl + " rotatedAngle: " + rotatedAngle);
                CachedImageData cachedImageData = new CachedImageData(body.getSnapshotData(), body.getEventTimeUtc(), rotatedAngle);

                // Overwrites this image key's entry with the new record as JSON, which the lookup
                // above reads on the next call. With no store, the record is still delivered but
                // not kept.
                DiskCacheStore store = new DiskCache().diskCacheStore;
                if (store != null) {
                    String cameraId = this.imageKey;
                    String json = new Gson().toJson(cachedImageData);
                    store.put(cameraId, json);
                }
                CameraManager.instance.onUnicornSnapshotResponse(cachedImageData, this.callback);
            } else {
                // A null body is not an exception. It launches FetchImageSuccessAction in a new
                // AppSession scope, which calls the callback's onFailed.
                BuildersKt.launch(AppSession.newCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchImageSuccessAction(this.callback, null));
            }
        } catch (Exception exception) {
            CameraManager errorManager = CameraManager.instance;
            CameraUtils.logDebug(CameraManager.TAG, "TMS debug Unicorn snapshot response: " + exception.getMessage());
            BuildersKt.launch(AppSession.newCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchImageErrorAction(this.callback, null));
        }
        return Unit.INSTANCE;
    }
}
