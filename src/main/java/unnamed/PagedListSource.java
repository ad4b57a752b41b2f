/*
 * Dagger Android injector for InjectionTarget, plus an abstract builder base for it.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface PagedListSource extends AndroidInjector<InjectionTarget> {
    abstract class Base extends AndroidInjector.Builder<InjectionTarget> {

    }
}
