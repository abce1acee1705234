package com.obrinia.wcf;

/**
 * Reply of ArmSecuritySystemPartitionsV1. Carries the result code and message of WebMethodResults.
 */
public class ArmSecuritySystemPartitionResults extends WebMethodResults {
}
