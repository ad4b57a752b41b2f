package unnamed

import kotlin.reflect.KProperty

/**
 * Mapping interface which can apply a transform to a value.
 */
interface Mapping<T : Any, R : Any> : KProperty<R>, (T) -> R {
    override val getter: Getter<T, R>

    /**
     * As an operator, this lets callers write mapping[input] to get the result.
     */
    operator fun get(input: T): R

    /**
     * Getter of [Mapping].
     */
    interface Getter<T : Any, R : Any> : KProperty.Getter<R>, (T) -> R
}
