package unnamed

/** The persistence stores of the app's caches, one per key, made the first time a key is asked for. */
object PersistenceStoreManager {
    private val stores = HashMap<String, PersistenceStore>()

    @Synchronized
    fun forKey(key: String): PersistenceStore = stores.getOrPut(key) { PersistenceStore() }
}

/** One cache's store. No code writes to a store, so a flush has nothing to write out. */
class PersistenceStore {
    fun flush() {}
}
