/*
 * Pins the contract of CollectionArrays.toArray in both forms: a fresh Object array or the shared
 * empty one, reuse of a large enough destination with a null after the last element, growth
 * keeping the destination's component type, and trimming to what iteration yields.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CollectionArraysTest {

    @Test
    fun copiesACollectionIntoANewArray() {
        assertArrayEquals(arrayOf<Any?>("a", "b", "c"), CollectionArrays.toArray(listOf("a", "b", "c")))
        assertSame(CollectionArrays.EMPTY_ARRAY, CollectionArrays.toArray(emptyList<String>()))
    }

    @Test
    fun reusesALargeEnoughDestinationAndMarksTheEnd() {
        val destination = arrayOf("x", "x", "x", "x")
        val result = CollectionArrays.toArray(listOf("a", "b"), destination)
        assertSame(destination, result)
        assertArrayEquals(arrayOf("a", "b", null, "x"), destination)
    }

    @Test
    fun growsASmallDestinationKeepingItsType() {
        val result = CollectionArrays.toArray(listOf("a", "b", "c"), arrayOf<String>())
        assertArrayEquals(arrayOf("a", "b", "c"), result)
        assertSame(String::class.java, result.javaClass.componentType)
    }

    @Test
    fun trimsWhenTheCollectionYieldsFewerThanItsSize() {
        // size reports 3 but iteration yields one element, so the copy must follow the iterator
        // and cut the result to one.
        val shrinking = object : AbstractCollection<String>() {
            override val size = 3
            override fun iterator() = listOf("a").iterator()
        }
        assertArrayEquals(arrayOf<Any?>("a"), CollectionArrays.toArray(shrinking))
        val destination = arrayOf("x", "x", "x", "x")
        CollectionArrays.toArray(shrinking, destination)
        // Only index 1 gets the null end marker; the trailing slots keep their old contents.
        assertArrayEquals(arrayOf("a", null, "x", "x"), destination)
    }
}
