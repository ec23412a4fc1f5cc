/*
 * Copies the next size bytes of a ByteBuffer into a new array and advances the position by size.
 * read-entry uses it for both an entry's name and its data.
 */
package zenlalio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.nio.ByteBuffer;

public final class container$read_subarray extends AFunction implements IFn.OLO {
    public static Object invokeStatic(Object b, long size) {
        // intCast throws when size does not fit an int, and a size of 0 returns an empty array.
        byte[] arr = new byte[RT.intCast(size)];
        // Throws BufferUnderflowException when fewer than size bytes are left.
        ((ByteBuffer) b).get(arr);
        return arr;
    }

    @Override
    public Object invoke(Object b, Object size) {
        return invokeStatic(b, RT.longCast(size));
    }

    @Override
    public final Object invokePrim(Object b, long size) {
        return invokeStatic(b, size);
    }
}
