package unnamed

/**
 * Represents a parent element in a hierarchical data model, containing a parent identifier,
 * an associated icon, and a list of child elements.
 *
 * @property str_parent The identifier or reference associated with the parent element.
 * @property str_icon The icon or representative image associated with the parent element.
 * @property al_child The list of child elements associated with this parent.
 */
data class ModelParent(
    var str_parent: String,
    var str_icon: String,
    var al_child: List<ModelChild>
)
