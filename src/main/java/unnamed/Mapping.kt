package unnamed

/**
 * Mapping interface which can apply a transform to a value.
 */
interface Mapping<T : Any, R : Any> : Getter<R>, ht4<T, R> {
    override fun builder(): Builder<T, R>

    /**
     * As an operator, this lets callers write mapping[input] to get the result.
     */
    operator fun get(input: T): R

    /**
     * Builder for [Mapping].
     */
    interface Builder<T : Any, R : Any> : Getter.Builder<R>, ht4<T, R>
}
