// Stand-in for android-linq's entry point br.com.zbra.androidlinq.Linq (not served here).
package br.com.zbra.androidlinq;

import java.util.List;

public final class Linq {
    private Linq() {
    }

    public static <T> Stream<T> stream(List<T> list) {
        return new Stream<>(list);
    }
}
