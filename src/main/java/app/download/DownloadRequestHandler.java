/*
 * Checks the outcome of one DownloadManager download and reports it to a ResponseCallback. execute
 * wraps the work in a NetworkCall.Callback2 and hands it to a NetworkCall built with the request's
 * retry count, run with the request's serial flag. performRequest looks up the download by id and
 * maps its status to a DownloadResponse code. onSuccess forwards that response, while errors
 * become a DownloadErrorResponse tagged with the same download id.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;


import app.camera.util.CameraUtils;
import app.error.ApiException;
import app.network2.NetworkCall;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.caldeto.tc2.core.data.model.request.download.DownloadRequest;
import com.caldeto.tc2.core.data.model.response.download.DownloadResponse;

import java.util.Objects;

public class DownloadRequestHandler {

    private static final String TAG = "a";

    /**
     * This DownloadRequestHandler is used for getting update from Download manager queue
     */

    public static void execute(final BaseRequestModel requestModel, final ResponseCallback callback) {

        CameraUtils.logDebug(TAG, "Enter downloadRequest");

        // The request must be a DownloadRequest; any other BaseRequestModel throws
        // ClassCastException here.
        final DownloadRequest downloadRequest = (DownloadRequest) requestModel;

        final NetworkCall.Callback2 networkCallback = new NetworkCall.Callback2() {
            @Override
            public BaseResponseModel performRequest() {
                CameraUtils.logDebug(TAG, "Enter doNetworkAction downloadRequest");

                DownloadResponse downloadResponse = null;

                // The id comes from the request; both error paths copy this same id into
                // DownloadErrorResponse.
                long completeDownloadId = ((DownloadRequest) requestModel).getDownloadRequestId();

                // With no context the query is skipped and null is returned.
                if (((DownloadRequest) requestModel).getContext() != null) {
                    CameraUtils.logDebug(TAG, "downloadRequest.getContext() completeDownloadId: " + completeDownloadId);

                    DownloadManager downloadManager = (DownloadManager) ((DownloadRequest) requestModel).getContext().getSystemService(Context.DOWNLOAD_SERVICE);

                    DownloadManager.Query query = new DownloadManager.Query();

                    query.setFilterById(completeDownloadId);
                    Objects.requireNonNull(downloadManager);
                    Cursor cursor = downloadManager.query(query);

                    // Determine if download was successful
                    int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);

                    // Mapping: successful gives 100; failed gives 101 for insufficient space and
                    // 102 for any other reason; no row for the id gives 103. Any other status,
                    // such as pending or running, leaves the response null.
                    if (cursor.moveToFirst()) {
                        if (cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL) {
                            downloadResponse = new DownloadResponse(100, completeDownloadId);
                        } else if (cursor.getInt(columnIndex) == DownloadManager.STATUS_FAILED) {

                            int columnReason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                            // A failed download is removed from DownloadManager before its result
                            // is returned.
                            downloadManager.remove(completeDownloadId);
                            if (columnReason == DownloadManager.ERROR_INSUFFICIENT_SPACE) {
                                downloadResponse = new DownloadResponse(101, completeDownloadId);
                            } else {
                                downloadResponse = new DownloadResponse(102, completeDownloadId);
                            }
                        }
                    } else {
                        downloadResponse = new DownloadResponse(103, completeDownloadId);
                    }
                    cursor.close();
                }

                // A null response is logged as state 0.
                CameraUtils.logDebug(TAG, "downloadResponse: " + ((downloadResponse != null) ? downloadResponse.getDownloadState() : 0));
                return downloadResponse;
            }

            @Override
            public void onSuccess(BaseResponseModel response) {
                CameraUtils.logInfo(TAG, "downloadRequest: onPostSuccess ");
                callback.onResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                CameraUtils.logErrorWithThrowable(TAG, "downloadRequest: onPostFault ", e);
                DownloadErrorResponse errorResponse = new DownloadErrorResponse();
                errorResponse.downloadId = downloadRequest.getDownloadRequestId();
                // An exception is reported through onError, using the default error code -1.
                callback.onError(requestModel.getApiKey(), errorResponse);
            }

            @Override
            public void onApiFailure(ApiException failure) {
                CameraUtils.logInfo(TAG, "downloadRequest: " + failure);
                DownloadErrorResponse errorResponse = new DownloadErrorResponse(failure.errorCode, failure.message, null);
                errorResponse.downloadId = downloadRequest.getDownloadRequestId();
                // An API failure keeps its code and message but is passed to callback.onSuccess,
                // not onError, carrying the download id.
                callback.onSuccess(requestModel.getApiKey(), errorResponse);
            }
        };

        new NetworkCall(downloadRequest.getmNumberOfRetries(), networkCallback).execute(requestModel.isSerial());
        CameraUtils.logDebug(TAG, "Exit downloadRequest");
    }

    /**
     * An ApiException that also carries the id of the download it concerns; both failure paths
     * above set downloadId after construction.
     */
    public static class DownloadErrorResponse extends ApiException {

        public long downloadId;

        public DownloadErrorResponse() {
            // The no-argument form uses error code -1.
            super(-1, "");
        }

        public DownloadErrorResponse(Integer errorCode, String message, Object ignored) {
            super(errorCode, message);
        }
    }
}
