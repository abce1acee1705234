/*
 * Keeps one lazily created, lock-guarded factory whose getManager returns the cached controller,
 * replacing it with an EdimaxDiyManager only for type 9 when another kind is cached.
 */
package app.ble3

class DIYManagerFactory private constructor() {
    var manager: DiyBleController? = null
    fun getManager(i: Int): DiyBleController? {
        if ((i == 9 && manager !is EdimaxDiyManager)) {
            manager = EdimaxDiyManager()
        }
        return manager
    }

    companion object {
        private var instance: DIYManagerFactory? = null

        @Synchronized
        fun getInstance(): DIYManagerFactory {
            if ((instance == null)) {
                instance = DIYManagerFactory()
            }
            return instance as DIYManagerFactory
        }
    }
}
