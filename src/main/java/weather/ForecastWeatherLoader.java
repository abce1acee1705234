/*
 * Runs the forecast weather request as a NetworkCall.Callback2 and passes the outcome to a
 * ResponseCallback. performRequest throws NoInternetException when there is neither a connection
 * nor demo mode. Otherwise it calls the SOAP GetForecastWeatherWithURL with the cached session id
 * and the selected location id, then parses the result. onSuccess hands the model to onResponse.
 * onFailure goes to onError and onApiFailure to onApiError, and both are tagged with the request
 * model's API key.
 */
package weather;

import app.session2.CommonCache;

import callback.ResponseCallback;

import com.caldeto.tc2.core.data.model.BaseRequestModel;
import com.caldeto.tc2.core.data.model.BaseResponseModel;
import com.obrinia.wcf.ForecastWeatherRecord;
import com.obrinia.wcf.ForecastWeatherURLResult;

import app.events4.AppConfig;

import app.error.ApiException;
import app.error.DataParseException;
import app.error.NoInternetException;

import java.util.ArrayList;
import java.util.List;

import app.network2.NetworkCall;

import request.GenericRequest;

import data.response.DailyForecast;
import data.response.EmptyResponse;

import session.SessionManager;

import app.camera.util.CameraUtils;

public class ForecastWeatherLoader implements NetworkCall.Callback2 {

    public final GenericRequest callContext;

    public final ResponseCallback callback;

    public final BaseRequestModel requestModel;

    public ForecastWeatherLoader(GenericRequest callContext, ResponseCallback callback,
                          BaseRequestModel requestModel) {
        this.callContext = callContext;
        this.callback = callback;
        this.requestModel = requestModel;

    }

    @Override
    public void onSuccess(BaseResponseModel model) {
        this.callback.onResponse(model);
    }

    @Override
    public void onFailure(Exception e) {
        this.callback.onError(this.requestModel.getApiKey(), e);
    }

    @Override
    public BaseResponseModel performRequest() throws Exception {
        EmptyResponse response;
        if (!NetworkCall.isConnectedOrDemo()) {
            // something is wrong
            throw new NoInternetException();
        }

        // The session id comes from CommonCache and the selected location's id from SessionManager; both go to the
        // SOAP call as they are.
        ForecastWeatherURLResult result = AppConfig.soapClient.GetForecastWeatherWithURL(CommonCache.getInstance().sessionId,
                SessionManager.getSelectedLocationId());
        // Parsing throws for a null result or a nonzero result code, so a response is returned
        // only for an accepted result.
        response = parseForecastWeatherDetails(result);

        return response;
    }

    /**
     * Parses the forecast weather details from the SOAP response.
     *
     * @param result forecast weather result.
     * @return the parsed response.
     * @throws DataParseException if the result is null.
     * @throws ApiException if the result code is not zero.
     */
    private EmptyResponse parseForecastWeatherDetails(final ForecastWeatherURLResult result) throws DataParseException, ApiException {
        CameraUtils.logDebug("a", "Enter parseForecastWeatherDetails");
        EmptyResponse response = new EmptyResponse();
        List<DailyForecast> dailyForecastList = null;
        // A null SOAP result gives nothing to read and becomes DataParseException.
        if (result != null) {
            CameraUtils.logDebug("a", "soapResponse != null");
            // Any code other than 0 becomes an ApiException carrying the code and ResultData.
            if (result.ResultCode != Defaults.ZERO) {
                CameraUtils.logError("a", "result.ResultCode::+" + result.ResultCode);
                throw new ApiException(result.ResultCode, result.ResultData);
            }
            int temperatureUnit = result.WeatherData.Unit;
            // Each ForecastWeatherRecord becomes a DailyForecast with its day code, icon and high
            // and low temperatures, and checkWeatherIcon is then given the result's BaseURL.
            if (!result.WeatherData.ForecastWeatherList.isEmpty()) {
                dailyForecastList = new ArrayList<>();
                for (ForecastWeatherRecord forecastWeatherRecord : result.WeatherData.ForecastWeatherList) {
                    DailyForecast dailyForecast = new DailyForecast();
                    dailyForecast.setDayCode(forecastWeatherRecord.DayCode);
                    dailyForecast.setWeatherIcon(forecastWeatherRecord.WeatherIcon);
                    dailyForecast.setHighTemperature(forecastWeatherRecord.HighTemperature);
                    dailyForecast.setLowTemperature(forecastWeatherRecord.LowTemperature);
                    dailyForecast.checkWeatherIcon(result.BaseURL);
                    dailyForecastList.add(dailyForecast);
                }
            }

        } else {
            CameraUtils.logDebug("a", "Exit parseForecastWeatherDetails DataParseException");
            throw new DataParseException();
        }

        CameraUtils.logDebug("a", "Exit parseForecastWeatherDetails");
        return response;
    }

    @Override
    public void onApiFailure(ApiException error) {
        // Logged under the tag defined in ForecastWeatherLoaderBase.
        CameraUtils.logError(ForecastWeatherLoaderBase.TAG, "onPostAPIFailure: " + error);
        callback.onApiError(requestModel.getApiKey(), error);
    }
}
