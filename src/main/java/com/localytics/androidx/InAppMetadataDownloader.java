/*
 * Fetches creative preview metadata for one campaign on an AsyncTask background thread and hands
 * the parsed JSON to a callback on the UI thread. The constructor builds the request URL from the
 * SDK scheme and the campaign, creative and app keys. doInBackground opens the connection, reads
 * the body as UTF-8 text, decompressing it when needed, and parses it. onPostExecute passes the
 * result to the callback, or null after any failure.
 */
package com.localytics.androidx;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class InAppMetadataDownloader extends AsyncTask<Void, Void, JSONObject> {
  public final ResultCallback<JSONObject> callback;
  public LiveLogger logger;
  public final String url;

  @Override
  public void onPostExecute(JSONObject result) {
    // A null result means the download or the parse failed.
    this.callback.onResult(result);
  }

  public InAppMetadataDownloader(String appKey, String campaignKey, String creativeKey, LiveLogger logger, ResultCallback<JSONObject> callback) {
    this.logger = logger;
    this.callback = callback;
    // The keys are inserted as given, with no URL encoding.
    this.url = String.format("%sdashboard.localytics.com/interact/creative_preview?campaign_id=%s&creative_id=%s&app_sha=%s", SdkConfig.getScheme(), campaignKey, creativeKey, appKey);
  }

  @Override
  public JSONObject doInBackground(Void... arg0) {
    HttpURLConnection urlConnection = null;
    try {
      try {
        urlConnection = ApiRequest.openConnection(new URL(this.url), null, this.logger);
        // Connect and read each allow 60000 ms, so a stalled server can take up to a minute per
        // phase before the catch returns null.
        urlConnection.setConnectTimeout(60000);
        urlConnection.setReadTimeout(60000);
        urlConnection.setDoOutput(false);
        urlConnection.setUseCaches(false);
        urlConnection.addRequestProperty("Cache-Control", "no-cache");
        // Because Accept-Encoding is set by hand, the body may arrive compressed, so the next
        // lines decompress it when Content-Encoding is gzip or x-gzip.
        urlConnection.setRequestProperty("Accept-Encoding", "gzip");
        InputStream input = urlConnection.getInputStream();
        String response = "gzip".equals(urlConnection.getHeaderField("Content-Encoding")) || "x-gzip".equals(urlConnection.getHeaderField("Content-Encoding")) ? readStream(new GZIPInputStream(input)) : readStream(input);
        JSONObject jSONObject = new JSONObject(response);
        if (urlConnection != null) {
          urlConnection.disconnect();
        }
        return jSONObject;
      } catch (Exception ex) {
        // Any exception, including a JSON parse error, is logged at level 6 (Log.ERROR) and yields
        // null for the callback.
        this.logger.log(6, "An error occurred while downloading In-App meta data. Failing to show campaign.", ex);
        if (urlConnection != null) {
          urlConnection.disconnect();
        }
        return null;
      }
    } catch (Throwable th) {
      // Reached only for throwables the inner catch does not take, such as Errors; the connection
      // is still closed before rethrowing.
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
      throw th;
    }
  }

  public final String readStream(InputStream in) throws IOException {
    BufferedReader reader = null;
    try {
      reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
      StringBuilder stringBuilder = new StringBuilder();
      while (true) {
        // readLine strips line breaks, so lines are joined with nothing between them; an empty
        // stream gives an empty string.
        String line = reader.readLine();
        if (line == null) {
          return stringBuilder.toString();
        }
        stringBuilder.append(line);
      }
    } finally {
      // The reader goes to StreamUtils.close with the logger on every exit, including after an
      // IOException.
      StreamUtils.close(reader, this.logger);
    }
  }
}
