/*
 * Reports whether a ByteBuffer has bytes left between its position and limit: any at all, or at
 * least i of them. It never moves the position, and read-entries uses the one-argument form as its
 * loop test.
 */
package zenlalio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.nio.ByteBuffer;

public final class container$has_more_QMARK_ extends AFunction implements IFn.OLO {
    public static Object invokeStatic(Object b) {
        return ((ByteBuffer) b).hasRemaining() ? Boolean.TRUE : Boolean.FALSE;
    }

    // True when at least i bytes are left.
    public static Object invokeStatic(Object b, long i) {
        // An i of 0 or less gives true even on an exhausted buffer.
        return ((ByteBuffer) b).remaining() >= i ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Object invoke(Object b) {
        return invokeStatic(b);
    }

    @Override
    public Object invoke(Object b, Object i) {
        return invokeStatic(b, RT.longCast(i));
    }

    @Override
    public final Object invokePrim(Object b, long i) {
        return invokeStatic(b, i);
    }
}
