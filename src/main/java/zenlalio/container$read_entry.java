/*
 * Decodes one length-prefixed entry at the buffer's position into a map of :name, a String, and
 * :data, a byte array, and advances the position past the entry. read-entries calls it once per
 * entry.
 */
package zenlalio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class container$read_entry extends AFunction {
    public static final Var const__0 = RT.var("zenlalio.container", "read-subarray");
    public static final Keyword const__1 = RT.keyword(null, "name");
    public static final Keyword const__2 = RT.keyword(null, "data");

    public static Object invokeStatic(Object b) {
        // An entry is an int n, n bytes of UTF-8 name, an int m and m bytes of data; the ints
        // follow the buffer's byte order.
        int n = ((ByteBuffer) b).getInt();
        // A negative n makes read-subarray's array allocation throw NegativeArraySizeException
        // before any bytes are read.
        Object name = new String((byte[]) ((IFn.OLO) const__0.getRawRoot()).invokePrim(b, n), StandardCharsets.UTF_8);
        int m = ((ByteBuffer) b).getInt();
        Object data = ((IFn.OLO) const__0.getRawRoot()).invokePrim(b, m);
        // With big-endian order, the bytes 0 0 0 1, 7, 0 0 0 1, 9 give a one-character name and
        // :data [9], and they move the position by 10.
        return RT.mapUniqueKeys(const__1, name, const__2, data);
    }

    @Override
    public Object invoke(Object b) {
        return invokeStatic(b);
    }
}
