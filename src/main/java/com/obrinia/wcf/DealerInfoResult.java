package com.obrinia.wcf;

/**
 * Reply of GetDealerInfo. Carries the result code and message of WebMethodResults.
 */
public class DealerInfoResult extends WebMethodResults {
}
