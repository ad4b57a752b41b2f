package unnamed

import java.lang.reflect.Array as JArray

/**
 * Utility object providing helper methods to convert collections into arrays,
 * with or without type hints. This includes handling of empty collections,
 * resizing logic, and trimming unnecessary space.
 */
object CollectionArrays {

    /**
     * An empty object array instance.
     * Used to optimize conversion when the input collection is empty.
     */
    @JvmField
    val EMPTY_ARRAY = emptyArray<Any?>()

    /**
     * Converts the given collection to an array of [Object].
     *
     * The method handles resizing of the resulting array if necessary.
     *
     * @param collection the collection to be converted
     * @return an [Array] of type [Object] containing the contents of the collection
     */
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        // size is only a hint. The iterator decides how many elements are actually copied.
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val iter = collection.iterator()
        // A positive size with an empty iterator still returns the shared empty array.
        if (iter.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = iter.next()
                if (i >= result.size) {
                    if (!iter.hasNext()) {
                        return result
                    }
                    // Grow by about half, capped just below Int.MAX_VALUE
                    var newCapacity = (i * 3 + 1).ushr(1)
                    // If i*3 overflows, the shift can give a value not above i. Capacity is then
                    // capped or the call fails. Normally 10 grows to 15.
                    if (newCapacity <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newCapacity = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newCapacity)
                } else if (!iter.hasNext()) {
                    // Trims the array when the collection yielded fewer elements than size
                    // reported.
                    return result.copyOf(i)
                }
            }

        }
        return EMPTY_ARRAY
    }

    /**
     * Converts the collection to an array of the specified type reference.
     *
     * If the given destination array is large enough, it is used;
     * if it's not large enough, a new array of the same runtime type is created.
     *
     * @param T the element type
     * @param collection the collection to be converted
     * @param destination the array to hold the elements or specify type
     * @return an array containing the elements of the collection
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> toArray(collection: Collection<*>, destination: Array<out T>?): Array<out T> {
        // A null destination always throws, even when the collection is empty.
        if (destination == null) {
            throw NullPointerException()
        }
        val target = destination as Array<Any?>
        val size = collection.size
        if (size == 0) {
            // A null after the last element marks the end of the data in a reused array.
            if (target.isNotEmpty()) {
                target[0] = null
            }
        } else {
            val iter = collection.iterator()
            if (iter.hasNext()) {
                var result: Array<Any?> = if (size <= target.size) {
                    target
                } else {
                    // The new array keeps the destination's runtime component type.
                    JArray.newInstance(target.javaClass.componentType, size) as Array<Any?>
                }
                var i = 0
                while (true) {
                    result[i++] = iter.next()
                    if (i >= result.size) {
                        if (!iter.hasNext()) {
                            return result as Array<out T>
                        }
                        // Grow by about half, capped just below Int.MAX_VALUE
                        var newCapacity = (i * 3 + 1).ushr(1)
                        if (newCapacity <= i) {
                            if (i >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            newCapacity = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newCapacity)
                    } else if (!iter.hasNext()) {
                        // When the destination was reused, the same array is returned with a null
                        // terminator after the data.
                        if (result === target) {
                            target[i] = null
                            return destination
                        }
                        return result.copyOf(i) as Array<out T>
                    }
                }
            }
            // A positive size whose iterator yields nothing still clears the first slot.
            if (target.isNotEmpty()) {
                target[0] = null
            }
        }
        return destination
    }
}
