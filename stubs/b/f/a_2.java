// Joins the name b.v.b_2 calls to the real ArrayMap of androidx.collection.
package b.f;

import androidx.collection.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
}
