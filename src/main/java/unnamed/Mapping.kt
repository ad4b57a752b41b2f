package unnamed

import kotlin.reflect.KProperty

/**
 * Mapping interface which can apply a transform to a value.
 */
interface Mapping<T : Any, R : Any> : KProperty<R>, (T) -> R {
    override val getter: Builder<T, R>

    /**
     * As an operator, this lets callers write mapping[input] to get the result.
     */
    operator fun get(input: T): R

    /**
     * Builder for [Mapping].
     */
    interface Builder<T : Any, R : Any> : KProperty.Getter<R>, (T) -> R
}
