package com.obrinia.wcf;

/**
 * Reply of ArmSecuritySystem, ArmSecuritySystemPartitions. Carries the result code and message of
 * WebMethodResults.
 */
public class ArmSecuritySystemResults extends WebMethodResults {
}
