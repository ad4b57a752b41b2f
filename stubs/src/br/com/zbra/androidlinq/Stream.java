// Stand-in for android-linq's br.com.zbra.androidlinq.Stream (not served here): a query over a
// list, with only the operations this app calls. Each operation returns a new stream.
package br.com.zbra.androidlinq;

import br.com.zbra.androidlinq.delegate.Predicate;
import br.com.zbra.androidlinq.delegate.Selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Builds query results at once instead of deferring them: where, select, distinct (which keeps
 * first occurrences in order) and take each copy into a fresh ArrayList. orderBy sorts a copy by a
 * key comparator that puts null keys first, and thenBy adds a key to that comparator and sorts
 * again.
 */
public class Stream<T> implements Iterable<T> {
    final List<T> items;

    Stream(List<T> items) {
        this.items = items;
    }

    public Stream<T> where(Predicate<T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (predicate.apply(item)) {
                result.add(item);
            }
        }
        return new Stream<>(result);
    }

    public <R> Stream<R> select(Selector<T, R> selector) {
        List<R> result = new ArrayList<>(items.size());
        for (T item : items) {
            result.add(selector.select(item));
        }
        return new Stream<>(result);
    }

    public Stream<T> distinct() {
        return new Stream<>(new ArrayList<>(new LinkedHashSet<>(items)));
    }

    public <R extends Comparable<R>> OrderedStream<T> orderBy(Selector<T, R> keySelector) {
        return new OrderedStream<>(items, OrderedStream.key(keySelector));
    }

    public <R extends Comparable<R>> OrderedStream<T> orderByDescending(Selector<T, R> keySelector) {
        return new OrderedStream<>(items, OrderedStream.key(keySelector).reversed());
    }

    public Stream<T> take(int count) {
        return new Stream<>(new ArrayList<>(items.subList(0, Math.min(count, items.size()))));
    }

    public T firstOrNull() {
        return items.isEmpty() ? null : items.get(0);
    }

    public int count() {
        return items.size();
    }

    public List<T> toList() {
        return new ArrayList<>(items);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    /** A stream sorted by one or more keys; thenBy adds a key and returns a new stream. */
    public static class OrderedStream<T> extends Stream<T> {
        private final Comparator<T> comparator;

        OrderedStream(List<T> source, Comparator<T> comparator) {
            super(sorted(source, comparator));
            this.comparator = comparator;
        }

        public <R extends Comparable<R>> OrderedStream<T> thenBy(Selector<T, R> keySelector) {
            return new OrderedStream<>(items, comparator.thenComparing(key(keySelector)));
        }

        static <T, R extends Comparable<R>> Comparator<T> key(Selector<T, R> keySelector) {
            Comparator<R> natural = Comparator.nullsFirst(Comparator.<R>naturalOrder());
            return (a, b) -> natural.compare(keySelector.select(a), keySelector.select(b));
        }

        private static <T> List<T> sorted(List<T> source, Comparator<T> comparator) {
            List<T> result = new ArrayList<>(source);
            result.sort(comparator);
            return result;
        }
    }
}
