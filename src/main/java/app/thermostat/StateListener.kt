package app.thermostat

/**
 * Told when a heat (true) or cool (false) set point change is to be applied; a Dispatcher hands
 * the change to its listener from a posted ThermostatRunnable.
 */
interface StateListener {
    fun onStateChanged(heatPoint: Boolean)

    class Dispatcher(@JvmField val listener: StateListener)
}
