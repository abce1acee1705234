/*
 * A Callable whose mode picks one of two jobs. Mode 0 runs an AsyncRequest's execute() and records
 * the result or the failure on the request itself, returning false. Any other mode takes a
 * HeartbeatStore's current snapshot under the store's lock, clears it, and returns its heartbeats
 * as JSON that is gzip-compressed and then Base64-encoded into a string.
 */
package app.network2;

import android.util.Base64OutputStream;

import app.error.DataParseException;

import heartbeat.Heartbeat;
import heartbeat.HeartbeatSnapshot;
import heartbeat.HeartbeatStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

    public final int mode;
    public final Object target;

    public HeartbeatTask(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (mode) {
            case 0:
                // Async request
                final AsyncRequest req = (AsyncRequest) target;
                // Every exception, checked or not, is caught and wrapped, so call() never throws
                // in this mode and AsyncRequest's subscriber always reaches its onError or
                // onSuccess branch.
                try {
                    req.result = req.execute();
                } catch (Exception e) {
                    final DataParseException err = new DataParseException();
                    err.initCause(e);
                    req.error = err;
                }
                break;
            case 1:
            default:
                final HeartbeatStore that = (HeartbeatStore) target;
                synchronized (that) {
                    final HeartbeatSnapshot snapshot = that.holder.get();
                    List<Heartbeat> heartbeatsToProcess = snapshot.getHeartbeats();
                    snapshot.clear();
                    JSONArray heartbeatsArray = new JSONArray();
                    for (Heartbeat formattedHeartbeat : heartbeatsToProcess) {
                        final JSONObject headerObject = new JSONObject();
                        headerObject.put("agent", formattedHeartbeat.getAgent());

                        final JSONArray dates = new JSONArray(formattedHeartbeat.getDates());
                        headerObject.put("dates", dates);
                        heartbeatsArray.put(headerObject);
                    }
                    // Example: one heartbeat with agent A and two dates gives heartbeats [{agent
                    // A, dates [d1, d2]}] plus version "2" before compression; an empty snapshot
                    // still yields an empty heartbeats array.
                    final JSONObject jo = new JSONObject();
                    jo.put("heartbeats", heartbeatsArray);
                    jo.put("version", "2");
                    final ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
                    try (Base64OutputStream b64os = new Base64OutputStream(bytesOutputStream, 11)) {
                        // Gzip writes into the Base64 stream, which writes into the buffer. The
                        // inner try closes first so the gzip trailer is written, then the outer
                        // close flushes Base64's last partial group; reading the buffer before
                        // both closes would cut the output short.
                        try (GZIPOutputStream zos = new GZIPOutputStream(b64os)) {
                            byte[] b = jo.toString().getBytes("UTF-8");
                            zos.write(b);
                        }
                    }
                    return bytesOutputStream.toString("UTF-8");
                }
        }

        return false;
    }

}
