package unnamed

/**
 * An item of a generic list (RecyclerViewAdapters.setGenericItems); the app reads none of its
 * fields yet.
 */
class GenericItem
