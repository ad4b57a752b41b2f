/*
 * Stores index records. Lookups by name or of all records arrive as RxJava Singles, except
 * findAllNow; inserts and deletes return plain values or nothing.
 */
package unnamed

import io.reactivex.Single

interface IndexRecordDao {
    fun insert(record: IndexRecord): Long

    fun findByName(indexName: String): Single<List<IndexRecord>>

    fun findAll(): Single<List<IndexRecord>>

    fun deleteById(id: Long): Int

    fun deleteByName(indexName: String?)

    fun deleteAll()

    fun findAllNow(): List<IndexRecord>

    fun refresh()
}
