package b.v;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * The base of b_2: the caches a parcel region shares with its child regions, and the field calls
 * b_2 gives.
 */
public abstract class a_2 {
    public final ArrayMap<String, Method> a;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public a_2(ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
        a = methodCache;
        b = otherMethodCache;
        c = classCache;
    }

    public abstract a_2 b();

    public abstract boolean a(int fieldNo);

    public abstract void a();

    public abstract void b(int fieldNo);

    public abstract String c();
}
