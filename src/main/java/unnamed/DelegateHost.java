package unnamed;

/** Holds the delegate that FeatureModelBinder.setDelegate injects. */
public class DelegateHost {
    public Delegate delegate;
}
