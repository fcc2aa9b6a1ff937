// Stand-in for AndroidX's array map under its short name: hands on to androidx.collection's SimpleArrayMap.
package k;

import androidx.collection.SimpleArrayMap;

public class g_2<K, V> extends SimpleArrayMap<K, V> {
    public g_2() {
    }

    public g_2(int capacity) {
        super(capacity);
    }

    /**
     * The key at an index.
     */
    public K i(int index) {
        return keyAt(index);
    }

    /**
     * The value at an index.
     */
    public V m(int index) {
        return valueAt(index);
    }
}
