/*
 * Typed factory contract in which a key carries the owner type it produces, so create returns
 * exactly that type for the given key.
 */
package unnamed

interface ViewModelFactory {
    interface ViewModelOwner : ViewModelFactory

    interface ViewModelKey<E : ViewModelFactory.ViewModelOwner> {}

    fun <E : ViewModelFactory.ViewModelOwner> create(key: ViewModelFactory.ViewModelKey<E>): E
}
