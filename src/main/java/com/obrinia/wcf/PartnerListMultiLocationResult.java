package com.obrinia.wcf;

/**
 * Reply of GetAssociatedPartnersMultiLocation, GetAssociatedPartnersMultiLocationEx. Carries the
 * result code and message of WebMethodResults.
 */
public class PartnerListMultiLocationResult extends WebMethodResults {
}
