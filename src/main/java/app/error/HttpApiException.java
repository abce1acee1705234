/*
 * ApiException that also holds the parsed error body and the request's CorrelationId header.
 * RetryCallback sets both after construction.
 */
package app.error;

public final class HttpApiException extends ApiException {
  public ApiErrorBody apiErrorBody;
  public String requestCorrelationId;

  public HttpApiException(Integer errorCode, String message) {
    super(errorCode, message);
  }

}
