/*
 * Adds the symbol zenlalio.container to the set held by the *loaded-libs* ref by calling commute
 * with conj, so the namespace counts as loaded.
 */
package zenlalio;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class container$fn__3053 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "zenlalio.container");

    /**
     * commute only works inside a running transaction such as dosync; called outside one,
     * Ref.commute throws IllegalStateException.
     */
    public static Object invokeStatic() {
        // *loaded-libs* holds a ref; the namespace symbol is conj'ed onto the set inside it.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.deref(), const__2.getRawRoot(), const__3);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
