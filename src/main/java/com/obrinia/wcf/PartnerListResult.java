package com.obrinia.wcf;

/**
 * Reply of GetAssociatedPartners, GetAssociatedPartnersEx. Carries the result code and message of
 * WebMethodResults.
 */
public class PartnerListResult extends WebMethodResults {
}
