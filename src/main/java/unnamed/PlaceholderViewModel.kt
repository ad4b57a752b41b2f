/*
 * BasePresenter subclass whose protected constructor passes null for both the data manager and the
 * scheduler provider.
 */
package unnamed

class PlaceholderViewModel protected constructor() : BasePresenter<Any>(null, null)
