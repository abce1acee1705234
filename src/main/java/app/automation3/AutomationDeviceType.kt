package app.automation3

/**
 * The kind of automation device a scheduled refresh reads again (AutomationManager.scheduleDeviceRefresh).
 */
enum class AutomationDeviceType {
    LOCK,
    SWITCH,
    THERMOSTAT
}
