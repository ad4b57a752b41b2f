package unnamed;

/** What FeatureModelBinder injects into a DelegateHost; no code calls a member of it. */
public interface Delegate {
}
