package unnamed

/**
 * A stored index row, the entity of IndexRecordDao; no caller reads its fields yet.
 */
class IndexRecord
