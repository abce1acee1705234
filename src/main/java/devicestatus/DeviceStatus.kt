package devicestatus

/** A zero device status means the device is online. */
fun Int.isZero(): Boolean = this == 0
