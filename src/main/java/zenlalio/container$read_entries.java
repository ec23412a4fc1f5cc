/*
 * Reads every entry from the buffer's position up to its limit into a vector of maps, in buffer
 * order. It calls read-entry repeatedly while has-more? reports bytes left, so on success the
 * position ends at the limit.
 */
package zenlalio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class container$read_entries extends AFunction {
    public static final Var const__0 = RT.var("zenlalio.container", "has-more?");
    public static final Var const__1 = RT.var("clojure.core", "conj");
    public static final Var const__2 = RT.var("zenlalio.container", "read-entry");

    public static Object invokeStatic(Object b) {
        // Loops with a vector of the entries read so far until has-more? is false.
        Object acc = PersistentVector.EMPTY;
        // An empty buffer gives an empty vector. Leftover bytes too few for a whole entry make
        // read-entry throw rather than end the loop.
        while (RT.booleanCast(((IFn) const__0.getRawRoot()).invoke(b))) {
            acc = ((IFn) const__1.getRawRoot()).invoke(acc, ((IFn) const__2.getRawRoot()).invoke(b));
        }
        return acc;
    }

    @Override
    public Object invoke(Object b) {
        return invokeStatic(b);
    }
}
