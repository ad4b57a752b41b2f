/*
 * Replaces any error with a new empty string list, ignoring the throwable.
 */
package unnamed

import io.reactivex.functions.Function

object EmptyListOnErrorMapper : Function<Throwable, ArrayList<String>> {
    override fun apply(it: Throwable): ArrayList<String> {
        return ArrayList()
    }
}
