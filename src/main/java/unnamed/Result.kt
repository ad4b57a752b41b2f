package unnamed

import java.io.Serializable

/**
 * Represents the result of an operation that either succeeds with a value of type [T]
 * or fails with an exception.
 *
 * @param T The type of the successful value.
 */
class Result<out T> : Serializable {
    /**
     * success hands back the bare value with no wrapper, so a successful result is stored as the
     * value itself. A failure is stored as a Failure, and two failures are equal exactly when
     * their exceptions are equal.
     */
    companion object {
        /**
         * Returns the given [value] unchanged as the stored form of a result.
         *
         * @param value The result value.
         * @return The same [value].
         */
        @JvmStatic
        fun success(value: Any?): Any? = value
    }

    /**
     * Represents a failure state containing the given [exception].
     *
     * @param exception The exception that caused the failure.
     */
    class Failure(@JvmField val exception: Throwable) : Serializable {
        /**
         * Checks for structural equality based on the [exception].
         */
        override fun equals(other: Any?): Boolean =
            other is Failure && exception == other.exception

        /**
         * Returns the hash code of the wrapped [exception].
         */
        override fun hashCode(): Int =
            exception.hashCode()

        /**
         * Returns a string representation of this failure, including the exception.
         */
        override fun toString(): String =
            "Failure($exception)"
    }
}
