package unnamed

/**
 * What a PagedListSource injects.
 */
interface InjectionTarget
