/*
 * API result type that adds no fields to those inherited from ApiResult.
 */
package mfa;

import app.partition.model.ApiResult;

public final class EmptyMfaData extends ApiResult {
}
