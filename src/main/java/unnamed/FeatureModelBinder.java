/*
 * Static helper that writes the given delegate into the host's field.
 */
package unnamed;

public final class FeatureModelBinder {
  public static void setDelegate(DelegateHost instance, Delegate delegate) {
    instance.delegate = delegate;
  }
}
