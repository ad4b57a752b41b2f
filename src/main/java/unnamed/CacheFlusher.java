package unnamed;

/** The owner of a persisted cache, named by its key; CacheFlushTask flushes that cache's store. */
public class CacheFlusher {
    public final String key;

    public CacheFlusher(String key) {
        this.key = key;
    }
}
