package com.obrinia.wcf;

/**
 * Reply of ControlAThermostat, ControlAThermostatEx, ControlMultiFamilyThermostat,
 * SetThermostatSchedule. Carries the result code and message of WebMethodResults.
 */
public class ThermostatControlDataResults extends WebMethodResults {
}
