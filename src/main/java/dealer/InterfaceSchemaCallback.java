package dealer;

import app.dealer.AddressResponse;
import app.dealer.CompanyInfo;
import app.error.ApiException;
import app.network2.RetryCallback;
import app.request.LogoutRequest2;
import callback.ResponseCallback;

/**
 * The dealer branding of the current location (request 84): the company's name, whether its logo is
 * used and the logo's URL, its description, the interface schema id and its contact details, as the
 * home card, drawer and dealer screens read them from an AddressResponse.
 */
public final class InterfaceSchemaCallback extends RetryCallback<CompanyInfo> {
    private final ResponseCallback callback;
    private final LogoutRequest2 request;

    public InterfaceSchemaCallback(int maxRetries, int[] retryCodes, ResponseCallback callback, LogoutRequest2 request) {
        super(maxRetries, retryCodes);
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void onSuccess(CompanyInfo info) {
        AddressResponse response = new AddressResponse();
        response.state = info.getCompanyName();
        response.enabled = info.isUseLogo();
        response.city = info.getLogoUrl();
        response.reference = info.getCompanyDescription();
        response.priority = info.getInterfaceSchemaId();
        response.address = info.getCompanyPhoneNumber();
        response.country = info.getCentralStationPhoneNumber();
        response.title = info.getCompanyEmailAddress();
        response.subtitle = info.getWebsiteUrl();
        response.code = info.getWarrantyPortalUrl();
        callback.onResponse(response);
    }

    @Override
    public void onApiError(ApiException error) {
        callback.onSuccess(request.getApiKey(), error);
    }

    @Override
    public void onRequestFailed(String errorMessage) {
        callback.onError(request.getApiKey(), new Exception(errorMessage));
    }
}
