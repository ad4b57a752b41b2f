// Stand-in for android-linq's br.com.zbra.androidlinq.delegate.Predicate (the library is not
// served by any registry here): a condition a Stream's where() keeps elements by.
package br.com.zbra.androidlinq.delegate;

public interface Predicate<T> {
    boolean apply(T value);
}
