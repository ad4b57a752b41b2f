package unnamed

/**
 * A child element of [ModelParent].
 */
class ModelChild
