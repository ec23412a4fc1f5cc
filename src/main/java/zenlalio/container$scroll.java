/*
 * Moves a ByteBuffer's position by a signed offset and returns the same buffer, so calls can be
 * chained. For example, position 5 scrolled by -3 gives 2.
 */
package zenlalio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.nio.ByteBuffer;

public final class container$scroll extends AFunction implements IFn.OLO {
    public static Object invokeStatic(Object b, long x) {
        // A negative x moves the position back.
        ((ByteBuffer) b).position(RT.intCast(((ByteBuffer) b).position() + x));
        return b;
    }

    @Override
    public Object invoke(Object b, Object x) {
        return invokeStatic(b, RT.longCast(x));
    }

    // Compiled Clojure callers reach a fn with a ^long argument through invokePrim.
    @Override
    public final Object invokePrim(Object b, long x) {
        return invokeStatic(b, x);
    }
}
