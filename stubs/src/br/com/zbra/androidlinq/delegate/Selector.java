// Stand-in for android-linq's br.com.zbra.androidlinq.delegate.Selector (not served here):
// maps an element to a value, for select() and as an ordering key.
package br.com.zbra.androidlinq.delegate;

public interface Selector<T, R> {
    R select(T value);
}
