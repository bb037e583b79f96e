package b.v;

import java.lang.reflect.Method;

/**
 * The base of b_2: the caches a parcel region shares with its child regions, and the field calls
 * b_2 gives.
 */
public abstract class a_2 {
    public final b.f.a_2<String, Method> a;
    public final b.f.a_2<String, Method> b;
    public final b.f.a_2<String, Class> c;

    public a_2(b.f.a_2<String, Method> methodCache, b.f.a_2<String, Method> otherMethodCache, b.f.a_2<String, Class> classCache) {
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
