package androidx.databinding;

/**
 * The component the bindings are created with, which the data-binding compiler would generate into
 * the app: the app has no binding adapters that need an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
