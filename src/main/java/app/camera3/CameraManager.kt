package app.camera3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import app.camera.data.CachedImageData
import app.camera.model.CameraSettings
import app.camera.model.DeviceTypeSchedule
import app.camera.model.QosDetails
import app.camera.model.TransactionDataResponse
import app.camera.model3.CameraListResponse
import app.camera.requests.CameraListCallback
import app.camera.type.CameraType
import app.camera.util.CameraUtils
import app.error.ApiException
import app.network2.RetrofitProvider
import app.request.models.DeviceCreateRequest
import app.request.models.DeviceOperationRequest
import app.request.models.DeviceSelectRequest
import app.tms.TmsToken
import callback.ResponseCallback
import camera.request.EmptyRequest
import com.caldeto.tc2.core.data.model.BaseResponseModel
import com.caldeto.tc2.core.data.model.Result
import kotlinx.coroutines.MainScope
import com.caldeto.tc2.core.utils.BitmapCallback
import com.caldeto.tc2.core.utils.BitmapUtils
import com.caldeto.tc2.core.utils.DateUtils2
import com.caldeto.tc2.core.utils.ImageDownloadCoroutine
import com.caldeto.tc2.events.adapter.TmsTokenManager
import com.caldeto.tc2.home.data.model.response.HomeCardDevice
import com.caldeto.tc2.network.camera.ICameraManager
import com.caldeto.tc2.network.ipvideo.IVideoRestManager
import com.caldeto.tc2.video.camera.data.model.response.CameraStatusInfo
import com.caldeto.tc2.video.model.camera.ICamera
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.SessionManager
import app.session2.CommonCache
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.TimeZone
import java.util.UUID

/**
 * The cameras of the selected location and the current Unicorn camera's settings, shared by the
 * camera tab, the home cards, live view and the settings screens. The list is fetched with
 * fetchCameraList and observed through getCameraList; Unicorn commands (controlCamera and its
 * kin) are sent synchronously and must run off the main thread.
 */
object CameraManager : subscription.Subscriber {
    @JvmField
    val instance: CameraManager = this

    @JvmField
    val TAG: String = "CamerasManager"

    @JvmField
    val LOG_TAG: String = TAG

    /** The configuration of the Unicorn camera whose settings or live view are open. */
    @JvmField
    var configuration: CameraSettings? = null

    /** Outcome of the last device configuration fetch (see fetchDeviceConfiguration). */
    @JvmField
    val configurationResult: MutableLiveData<Result<CameraSettings>> = MutableLiveData()

    /** The same LiveData as configurationResult. */
    @JvmField
    val configResult: MutableLiveData<Result<CameraSettings>> = configurationResult

    /** Latest status of each Edimax camera and of each Motion Viewer camera, by device id. */
    @JvmField
    var cameraStatuses: HashMap<Int, CameraStatusInfo>? = null

    @JvmField
    var viewerCameraStatuses: HashMap<Int, CameraStatusInfo>? = null

    /** The location's service levels by device type (getServiceLevelInfoRequest). */
    @JvmField
    var devices: ArrayList<DeviceTypeSchedule>? = null

    /** Ids of the cameras that have a home card. */
    @JvmField
    var deviceIds: HashSet<Long>? = null

    private val cameraList = ObservableCameraList()

    @Volatile
    private var cameraListLoaded = false

    /** The camera list as a LiveData that the camera tab can also update in place. */
    class ObservableCameraList : MutableLiveData<List<ICamera>>() {
        /** Sets the list from the main thread, or posts it from any other. */
        fun update(cameras: List<ICamera>?) {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                value = cameras
            } else {
                postValue(cameras)
            }
        }
    }

    /** The camera list; asked for before a list of the current location has arrived, it loads one. */
    @JvmStatic
    fun getCameraList(): MutableLiveData<List<ICamera>> {
        if (!cameraListLoaded) fetchCameraList()
        return cameraList
    }

    val observableCameraList: ObservableCameraList get() = cameraList

    /** True once a camera list of the current location has arrived and can be read. */
    @JvmStatic
    fun isCameraListLoaded(): Boolean = cameraListLoaded && cameraList.value != null

    /**
     * Fetches every camera of the selected location (the same list the camera tab shows) and
     * posts it to the camera list. A failure posts nothing; the previous list stays.
     */
    @JvmStatic
    fun fetchCameraList() {
        val service: IVideoRestManager = try {
            RetrofitProvider.createClientService(IVideoRestManager::class.java)
        } catch (e: Exception) {
            CameraUtils.logError(TAG, "fetchCameraList: " + e.message)
            return
        }
        val request = EmptyRequest()
        val locationId = SessionManager.getLocationId()
        service.getAllCameraLocationList(locationId).enqueue(
            CameraListCallback(request.getmNumberOfRetries(), IntArray(0), object : ResponseCallback {
                override fun onError(type: Int, exception: Exception) {
                    CameraUtils.logError(TAG, "fetchCameraList failed: " + exception.message)
                }

                override fun onResponse(baseResponseModel: BaseResponseModel) {
                    if (locationId != SessionManager.getLocationId()) return
                    val cameras = (baseResponseModel as CameraListResponse).cameras ?: ArrayList()
                    cameraListLoaded = true
                    CommonCache.getInstance().cameraMap.put(locationId, cameras.size)
                    cameraList.update(cameras)
                }

                override fun onSuccess(type: Int, apiException: ApiException) {
                    CameraUtils.logError(TAG, "fetchCameraList api failure: " + apiException.errorCode)
                }
            }, request)
        )
    }

    /** Forgets the cameras and settings, as after a location change or a new enrolment. */
    @JvmStatic
    fun reset() {
        cameraListLoaded = false
        cameraList.update(null)
        configuration = null
        cameraStatuses = HashMap()
        viewerCameraStatuses = HashMap()
        deviceIds = null
    }

    @JvmStatic
    fun getCameraByDeviceId(deviceId: Long): ICamera? =
        cameraList.value?.firstOrNull { it.deviceId.toLong() == deviceId }

    fun getCamera(deviceId: Int): ICamera? = getCameraByDeviceId(deviceId.toLong())

    /** The cameras that can have a home card: Edimax cameras, SkyBell and Unicorn doorbells. */
    @JvmStatic
    fun getSupportedCameras(): List<ICamera> =
        cameraList.value.orEmpty().filter {
            it.cameraType == CameraType.ediMax || it.cameraType == CameraType.skyBell ||
                it.cameraType == CameraType.xavi
        }

    /** Keeps the ids of the cameras that have a home card (item types 7 and 9). */
    fun updateDeviceIds(homeCardDevices: List<HomeCardDevice>) {
        deviceIds = homeCardDevices.filter { it.itemTypeId == 7 || it.itemTypeId == 9 }
            .mapTo(HashSet()) { it.deviceId }
    }

    /**
     * Sends a Unicorn operation (home.do.*) to its device and waits for the answer; a request that
     * names no device goes to the camera whose configuration is open.
     */
    fun controlCamera(request: DeviceOperationRequest): Result<TransactionDataResponse> =
        call {
            configuration?.let { if (request.deviceId.isEmpty()) request.deviceId = it.lastUpdateTime.toString() }
            RetrofitProvider.createSecureService(ICameraManager::class.java)
                .controlUnicornCamera(request.deviceId, request, UUID.randomUUID().toString()).execute()
        }

    /** The same operation call, used where the caller only needs to know it went through. */
    fun unicornCameraControl(request: DeviceOperationRequest): Result<TransactionDataResponse> =
        controlCamera(request)

    fun performOperation(request: DeviceOperationRequest): Result<TransactionDataResponse> =
        controlCamera(request)

    /** The clip or snapshot capture operation (home.do.clipcapture). */
    fun performClipCapture(request: DeviceOperationRequest): Result<TransactionDataResponse> =
        controlCamera(request)

    /**
     * Loads a Unicorn camera's configuration and waits for it. The device id is kept on the
     * settings (lastUpdateTime), as GetDeviceConfigurationCallback does.
     */
    fun getDeviceConfiguration(request: DeviceSelectRequest): Result<CameraSettings> {
        val result: Result<CameraSettings> = call {
            RetrofitProvider.createSecureService(ICameraManager::class.java)
                .getDeviceConfiguration(request.deviceId).execute()
        }
        if (result is Result.Success) {
            result.data.lastUpdateTime = request.deviceId
        }
        return result
    }

    /** The device whose configuration was asked for last. */
    @Volatile
    private var configurationDeviceId = 0L

    /**
     * Loads a camera's configuration in the background: a success becomes configuration, and the
     * outcome is posted to configurationResult, which reads Loading until then. The answer for a
     * device other than the one asked for last is dropped.
     */
    fun fetchDeviceConfiguration(deviceId: Long) {
        configurationResult.value = Result.Loading
        configurationDeviceId = deviceId
        MainScope().launch(Dispatchers.IO) {
            val result = getDeviceConfiguration(DeviceSelectRequest(deviceId))
            if (deviceId != configurationDeviceId) return@launch
            if (result is Result.Success) {
                configuration = result.data
            }
            configurationResult.postValue(result)
        }
    }

    /** Saves a device's name, partition or lock and waits for the answer. */
    fun updateDevice(request: DeviceCreateRequest): Result<Any> =
        call {
            RetrofitProvider.createSecureService(ICameraManager::class.java)
                .updateDevice(request, request.deviceId).execute()
        }

    /** Network details (Wi-Fi, Ethernet, signal) of the camera whose configuration is open. */
    fun getUnicornQosDetails(): Result<QosDetails> {
        val deviceId = configuration?.lastUpdateTime ?: return Result.Error(IllegalStateException("no camera"))
        val result: Result<QosDetails> = call {
            RetrofitProvider.createSecureService(ICameraManager::class.java).getQosDetails(deviceId).execute()
        }
        if (result is Result.Success) {
            result.data.cachedHash = deviceId.toInt()
        }
        return result
    }

    /**
     * Loads a Unicorn camera's latest snapshot: a TMS token for the location first, then the image
     * (cached copy first, see CameraImageFetcher). The callback may be called twice.
     */
    fun requestSnapshot(cameraKey: String, callback: BitmapCallback) {
        TmsTokenManager.INSTANCE.fetchToken(cameraKey, 1, object : TmsTokenManager.TokenCallback {
            override fun onTokenError(message: String) {
                CameraUtils.logError(TAG, "requestSnapshot token error: $message")
                callback.onFailed()
            }

            override fun onTokenReceived(tmsToken: TmsToken, key: String) {
                MainScope().launch(Dispatchers.IO) {
                    CameraImageFetcher(cameraKey, callback, tmsToken.token, null).invokeSuspend(Unit)
                }
            }
        })
    }

    /**
     * Downloads a camera's latest snapshot for the settings screens; the listener gets the bitmap
     * with requestId, or an error.
     */
    fun downloadSnapshot(cameraKey: String, requestId: Int, listener: ImageDownloadCoroutine.ImageListener) {
        requestSnapshot(cameraKey, object : BitmapCallback {
            override fun onBitmapReady(bitmap: Bitmap, cameraId: String?) {
                listener.onImageLoaded(bitmap, requestId)
            }

            override fun onFailed() {
                listener.onImageError(requestId)
            }
        })
    }

    /** Decodes a snapshot (Base64), turns it upright and hands it to the callback on the main thread. */
    fun onUnicornSnapshotResponse(data: CachedImageData, callback: BitmapCallback) {
        MainScope().launch(Dispatchers.Main) {
            val bitmap = withContext(Dispatchers.Default) {
                try {
                    val bytes = Base64.decode(data.snapshotData, Base64.DEFAULT)
                    val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    val degrees = when (data.rotatedAngle) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                        else -> 0f
                    }
                    if (decoded != null && degrees != 0f) BitmapUtils.rotateBitmap(decoded, degrees) else decoded
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            if (bitmap != null) callback.onBitmapReady(bitmap, DateUtils2.convertToLocalDateTime(TimeZone.getTimeZone("UTC"), data.eventTimeUtc)) else callback.onFailed()
        }
    }

    /**
     * Downloads a file (an event clip) to path: failure runs on an error, success once the file is
     * written; both on the main thread.
     */
    fun downloadAndSaveFile(url: String, path: String, failure: () -> Unit, success: () -> Unit) {
        MainScope().launch(Dispatchers.IO) {
            val saved = try {
                URL(url).openStream().use { input -> FileOutputStream(File(path)).use { input.copyTo(it) } }
                true
            } catch (e: Exception) {
                CameraUtils.logError(TAG, "downloadAndSaveFile: " + e.message)
                false
            }
            withContext(Dispatchers.Main) { if (saved) success() else failure() }
        }
    }

    private fun <T> call(request: () -> retrofit2.Response<out T>): Result<T> =
        try {
            val response = request()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body)
            } else {
                Result.Error(Exception("HTTP " + response.code()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }

    /** The cached configuration, under the name the enrollment screens use. */
    var cameraSettings: CameraSettings?
        get() = configuration
        set(value) {
            configuration = value
        }

    /**
     * A device's registration status (api/v1/devices/{id}/status), waited for; sync asks the
     * server to read it from the device again. A refused call comes back as an ApiException
     * carrying the HTTP code, so callers can tell a 403 apart.
     */
    fun getDeviceStatus(deviceId: Int, sync: Boolean): Result<app.camera.model.DeviceResponse> =
        try {
            val response = RetrofitProvider.createSecureService(ICameraManager::class.java)
                .getDeviceStatus(deviceId, sync).execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Success(body.toDeviceResponse())
            } else {
                Result.Error(ApiException(response.code(), "HTTP " + response.code()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }

    /**
     * The camera status list the home screen asks for (key 72): each status is kept by its
     * device id, the Edimax ones in cameraStatuses and the Motion Viewer ones in
     * viewerCameraStatuses, so the home cards can draw them.
     */
    override fun onCompleted(result: BaseResponseModel) {
        if (result !is app.camera.model3.CameraStatusListResponse) {
            return
        }
        val statuses = cameraStatuses ?: HashMap<Int, CameraStatusInfo>().also { cameraStatuses = it }
        val viewerStatuses = viewerCameraStatuses ?: HashMap<Int, CameraStatusInfo>().also { viewerCameraStatuses = it }
        result.lyricCameraStatusInfos?.forEach { statuses[it.deviceId.toInt()] = it }
        result.motionViewerStatusInfos?.forEach { viewerStatuses[it.deviceId.toInt()] = it }
        CameraUtils.logDebug(TAG, "camera statuses: " + statuses.size + " viewer statuses: " + viewerStatuses.size)
    }

    /** A failed status fetch keeps the statuses already known. */
    override fun onApiFailure(apiKey: Int, apiException: ApiException) {
        CameraUtils.logError(TAG, "camera status failed: " + apiException.errorCode)
    }

    override fun handleError(apiKey: Int, exception: Exception): Boolean {
        CameraUtils.logError(TAG, "camera status error: " + exception.message)
        return false
    }
}
