/*
 * Wraps three location endpoints: reading the home card order, writing it, and fetching a
 * location's details. Each static method casts the generic request model to its concrete type and
 * builds an ILocationManager client from RetrofitProvider. It then enqueues the call with a
 * RetryCallback sized by the request's retry count and reports results through the given
 * ResponseCallback. Fetching details also writes the returned fields into the Location already
 * cached by SessionManager, so that shared cache changes as well as the response.
 */
package app.network.location;

import callback.ResponseCallback;
import request.PingRequest;
import request.UserInfoRequest;

import app.events4.AppConfig;

import cache.CacheClearedException;
import app.error.ApiException;
import app.camera.model.ResultResponse;
import app.camera.util.CameraUtils;
import app.network2.RetrofitProvider;
import app.network2.RetryCallback;
import session.SessionManager;
import app.session2.CommonCache;

import com.caldeto.tc2.automation.common.data.model.DeviceOptions;
import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.Location;
import com.caldeto.tc2.core.data.model.request.location.GetLocationRequest;
import com.caldeto.tc2.core.data.model.response.location.LocationInfo;
import com.caldeto.tc2.core.data.model.response.location.LocationInfoRestResponse;
import com.caldeto.tc2.core.utils.AppHelper;
import com.caldeto.tc2.core.utils.LocaleUtils;
import com.caldeto.tc2.network.location.ILocationManager;

import data.response.DeviceOrderResponse;
import data.response.HomeCardItemList;

import java.util.Objects;

public class LocationApiTasks extends AppConfig {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * invoke the API for get Home Card Order
	 *
	 * @param baseRequestModel base request model
	 * @param callback         response callback
	 */
	public static void getHomeCardOrder(BaseRequestModel baseRequestModel, final ResponseCallback callback) {
		CameraUtils.logInfo("b", "Enter  getHomeCardOrder");
		// The cast throws ClassCastException for any other BaseRequestModel subtype; the apiKey
		// and retry count used below come from this object.
		final PingRequest request = (PingRequest) baseRequestModel;
		try {
			ILocationManager locationManager = RetrofitProvider.createClientService(ILocationManager.class);
			Objects.requireNonNull(request);
			// When no user info is cached, the user ID sent is 0L; the location always comes from
			// the session's current location rather than from the request.
			locationManager.getHomeCardOrder(CommonCache.getInstance().userInfo != null ? CommonCache.getInstance().userInfo.getUserID() : 0L, SessionManager.getCurrentLocationId()).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
				@Override
				public void onApiError(ApiException apiException) {
					callback.onError(request.getApiKey(), apiException);
				}

				@Override
				public void onSuccess(Object response) {
					// The body must be a HomeCardItemList; only its item order info is copied into
					// a new DeviceOrderResponse, so no other field of the body reaches the caller.
					final HomeCardItemList orderResponse = (HomeCardItemList) response;
					final DeviceOrderResponse deviceOrderResponse = new DeviceOrderResponse();
					deviceOrderResponse.setDeviceOrderInfo(orderResponse.getItemOrderInfo());
					callback.onResponse(deviceOrderResponse);
				}

				@Override
				public void onRequestFailed(String errorMessage) {
					androidx.activity.h_2.j(errorMessage, callback, request.getApiKey());
				}
			});
		} catch (CacheClearedException e) {
			// A CacheClearedException thrown while building the client or the call is only logged;
			// in that case the callback gets neither a response nor an error.
			CameraUtils.logError("b", "CacheClearedException");
		}
	}

	/**
	 * invoke the API to set Home Card Order
	 *
	 * @param baseRequestModel base request model
	 * @param callback         response callback
	 */
	public static void setHomeCardOrder(BaseRequestModel baseRequestModel, final ResponseCallback callback) {
		// Unlike the read, the user ID comes from the request itself, and the body sent is the
		// request's userInfo field.
		final UserInfoRequest request = (UserInfoRequest) baseRequestModel;
		try {
			ILocationManager locationManager = RetrofitProvider.createClientService(ILocationManager.class);
			locationManager.setHomeCardOrder(request.getUserId(), SessionManager.getCurrentLocationId(), request.userInfo).enqueue(new RetryCallback(request.getmNumberOfRetries()) {

				@Override
				public void onApiError(ApiException apiException) {
					callback.onError(new ResultResponse(2).getApiKey(), apiException);
				}

				@Override
				public void onRequestFailed(String errorMessage) {
					androidx.activity.h_2.j(errorMessage, callback, request.getApiKey());
				}

				@Override
				public void onSuccess(Object response) {
					// The server's response body is ignored; success is always reported as a fresh
					// ResultResponse(2).
					final ResultResponse resultResponse = new ResultResponse(2);
					callback.onResponse(resultResponse);
				}
			});
		} catch (CacheClearedException e) {
			CameraUtils.logError("b", "CacheClearedException");
		}
	}

	/**
	 * fetch  location details from the Location info api response
	 *
	 * @param baseRequestModel base request model
	 * @param callback         response callback
	 */
	public static void getLocationInfo(final BaseRequestModel baseRequestModel, final ResponseCallback callback) {
		CameraUtils.logInfo("b", "Enter getLocationInfo");
		// The location ID sent comes from the request, not from the session's current location.
		final GetLocationRequest request = (GetLocationRequest) baseRequestModel;
		try {
			ILocationManager locationManager = RetrofitProvider.createClientService(ILocationManager.class);
			locationManager.getLocation(request.getLocationID()).enqueue(new RetryCallback(request.getmNumberOfRetries()) {
				@Override
				public void onApiError(ApiException apiException) {
					CameraUtils.logInfo("b", "interface schema api failure exception");
					callback.onError(request.getApiKey(), apiException);
				}

				@Override
				public void onSuccess(Object response) {
					final LocationInfoRestResponse restResponse = (LocationInfoRestResponse) response;
					CameraUtils.logDebug("a", "Enter parseLocationResponse");
					// The LocationInfo is built before the null check, so the caller receives one
					// even when the body is null; its location and time zone are then left as the
					// constructor set them.
					final LocationInfo locationInfo = new LocationInfo(restResponse);
					if (restResponse != null) {
						final Location location = restResponse.location;
						final Location cachedLocation;
						if (location != null) {
							// Only a location already cached in SessionManager is updated; an ID
							// with no cached match leaves cachedLocation null, and the server's
							// Location is not added to the cache.
							cachedLocation = SessionManager.getLocationById(location.getLocationID());
							if (cachedLocation != null) {
								CameraUtils.logDebug("a", "extractLocationInfo locationInfo.PhotoId: " + location.getPhotoId()
										+ " : locationInfo.LocationName: " + location.getLocationName());
								// Fields are copied onto the cached object in place, so every
								// other holder of a reference to that Location sees the new
								// values.
								cachedLocation.setPhotoId(location.getPhotoId());
								cachedLocation.setAccountId(location.getAccountId());
								cachedLocation.setDefaultLocationName(location.isDefaultLocationName());
								cachedLocation.setSecuritySystemAlias(location.getSecuritySystemAlias());
								cachedLocation.setSecuritySystemPanelDeviceID(location.getSecuritySystemPanelDeviceID());
								cachedLocation.setCountryID(location.getCountryID());
								cachedLocation.setStreetNumber(location.getStreetNumber());
								cachedLocation.setStreetName(location.getStreetName());
								cachedLocation.setCity(location.getCity());
								cachedLocation.setStateID(location.getStateID());
								cachedLocation.setPostalCode(location.getPostalCode());
								cachedLocation.TemperatureUnitString = location.TemperatureUnitString;
								final String temperatureUnit = location.TemperatureUnitString;
								// The unit code is chosen from the first letter, ignoring case:
								// "F" or "fahrenheit" gives 1, and anything else, such as "C",
								// gives 0.
								if (temperatureUnit != null) {
									if (temperatureUnit.toUpperCase().startsWith("F")) {
										cachedLocation.setTemperatureUnit(1);
									} else {
										cachedLocation.setTemperatureUnit(0);
									}
								} else {
									// no unit from the server: fall back to the device's country
									final String displayCountry = java.util.Locale.getDefault().getDisplayCountry();
									// The device's localized country name must be in the list and
									// the default-Celsius flag must be on to set 0; otherwise the
									// cached unit code keeps its earlier value.
									if (LocaleUtils.COUNTRY_NAMES.contains(displayCountry) && AppHelper.isDefaultCelsiusEnabled()) {
										cachedLocation.setTemperatureUnit(0);
									}
								}
								cachedLocation.setTimeZoneId(location.getTimeZoneId());
								cachedLocation.setIsDaylightSavingTime(location.isDaylightSavingTime());
							}
						} else {
							cachedLocation = null;
						}
						// The info gets the cached, updated object, not the raw server Location;
						// when the server sent no location or it was not cached, null is stored
						// and no time zone is set.
						locationInfo.setLocationInfo(cachedLocation);
						if (cachedLocation != null) {
							locationInfo.setTimeZoneId(cachedLocation.getTimeZoneId());
						}
					}
					callback.onResponse(locationInfo);
				}

				@Override
				public void onRequestFailed(String errorMessage) {
					// The failure is logged first, then handed to h_2.j with the callback and the
					// request's apiKey.
					DeviceOptions.logMessage("interface schema api failure error ", errorMessage, "b");
					androidx.activity.h_2.j(errorMessage, callback, request.getApiKey());
				}
			});
		} catch (CacheClearedException e) {
			CameraUtils.logError("b", "CacheClearedException");
		}
	}
}
