/*
 * Reads and writes a Parcel as a run of fields, each framed by an int size and an int id, inside
 * the window from f to g. Writing uses b(int) to open a field and a() to patch the previous one's
 * size; reading uses a(int) to hop from header to header, and b() builds a nested reader for the
 * field just found, sharing the three caches.
 */
package b.v;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class b_2 extends a_2 {
    public final String h;
    public final int f;
    public final int g;
    public final Parcel e;
    public int j;
    public final SparseIntArray d_4 = new SparseIntArray();
    /**
     * -1 means no field yet, so the first a() writes nothing and the first a(int) reads the header
     * at f.
     */
    public int i = -1;
    public int k = -1;
    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }
    public b_2(Parcel parcel, int startPosition, int endPosition, String prefix, ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
        super(methodCache, otherMethodCache, classCache);

        this.e = parcel;
        this.f = startPosition;
        this.g = endPosition;
        this.j = this.f;

        this.h = prefix;
    }

    @Override
    public a_2 b() {
        // When no header has been read yet (j == f) the child runs to the parent's end; otherwise
        // it ends at j, which after a successful a(int) is the end of the found field.
        return new b_2(e, e.dataPosition(), this.j == this.f ? this.g : this.j, this.h + "  ", this.a, this.b, this.c);
    }

    // Walks the field headers (size, id) until the requested field id is reached or passed.
    @Override
    public boolean a(int fieldNo) {
        while (true) {
            if (j >= g) {
                return k == fieldNo;
            }
            if (k == fieldNo) {
                return true;
            } else if (String.valueOf(k).compareTo(String.valueOf(fieldNo)) > 0){
                return false;
            } else {
                e.setDataPosition(j);
                int dataSize = e.readInt();
                k = e.readInt();
                // The stored size counts from the header start, so adding it to j lands on the
                // next header; the two reads leave the parcel at this field's payload.
                j += dataSize;
            }
        }
    }
    // Writes the size of the field just finished back into its header.
    @Override
    public void a() {
        if (i >= 0) {
            int headerPosition = d_4.get(i);
            int currentPosition = e.dataPosition();
            e.setDataPosition(headerPosition);
            // The size includes the 8 header bytes: a header at 100 with 12 payload bytes gives
            // 120 - 100 = 20.
            e.writeInt(currentPosition - headerPosition);
            e.setDataPosition(currentPosition);
        }
    }
    // Starts a new field: a size placeholder followed by the field id.
    @Override
    public void b(int fieldNo) {
        a();
        this.i = fieldNo;
        d_4.put(fieldNo, e.dataPosition());
        e.writeInt(0);
        e.writeInt(fieldNo);
    }
    @Override
    public String c() {
        return e.readString();
    }
}
