/*
 * Runnable whose run looks up the persistence store for the owner's key and flushes it.
 */
package unnamed;

public final class CacheFlushTask implements Runnable {
    public final CacheFlusher owner;

    public CacheFlushTask(CacheFlusher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PersistenceStoreManager.INSTANCE.forKey(this.owner.key).flush();
    }
}
