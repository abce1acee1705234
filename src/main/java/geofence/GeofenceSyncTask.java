/*
 * Posts one JSON request per geofence ID to the URL held in the request's token field, running
 * synchronously inside performRequest. Each body pairs the request's groupName, sent as
 * AccessToken, with one geofence ID. The result callbacks do nothing and performRequest returns
 * null, so the server replies are only logged.
 */
package geofence;

import android.util.Log;

import com.caldeto.tc2.core.data.model.BaseResponseModel;

import java.io.IOException;

import app.network2.LoggingInterceptor;
import app.network2.NetworkCall;

import app.camera.util.CameraUtils;

import app.error.ApiException;
import app.error.NoInternetException;

import geofence.map.GeofenceListRequest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class GeofenceSyncTask implements NetworkCall.Callback2 {

    public final GeofenceListRequest request;

    public GeofenceSyncTask(GeofenceListRequest request) {
        this.request = request;
    }


    @Override
    public BaseResponseModel performRequest() throws NoInternetException {
        // Fails before any request is built when there is no connection and the app is not in demo
        // mode.
        if (!NetworkCall.isConnectedOrDemo()) {
            throw new NoInternetException();
        }

        try {
            for (String geofenceId : request.geofenceIds) {
                // JSONObject.quote wraps each value in quotes and escapes characters such as
                // quotes and backslashes, so the hand-built body stays valid JSON.
                String json = "{\"AccessToken\":" + JSONObject.quote(request.groupName) + ",\"GeofenceID\" :" + JSONObject.quote(geofenceId) + "}";
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                LoggingInterceptor logging = new LoggingInterceptor();
                logging.setLogLevel(Log.INFO);
                OkHttpClient client = new OkHttpClient().newBuilder()
                        .addInterceptor(logging).build();

                Request requestParams = new Request.Builder()
                        .url(request.token)
                        .post(body)
                        .build();


                CameraUtils.logDebug("ac.a", "Request is for GeofenceID " + geofenceId);

                // execute blocks until the reply arrives, so the IDs are sent one after another,
                // and string() reads the whole body.
                Response response = client.newCall(requestParams).execute();
                CameraUtils.logDebug("ac.a", response.body().string());

                response.body().close();
            }
        } catch (IOException ie) {
            CameraUtils.logError("ac.a", "IOException");
        }
        return null;
    }

    @Override
    public void onSuccess(BaseResponseModel result) {

    }

    @Override
    public void onApiFailure(ApiException e) {

    }

    @Override
    public void onFailure(Exception e) {

    }
}
