/*
 * Runs the body of the namespace's ns clauses with Compiler.LOADER bound: it refers clojure.core
 * and imports ByteBuffer, so the namespace's fns can name ByteBuffer unqualified. Both steps act
 * on whatever namespace *ns* names when this is invoked.
 */
package zenlalio;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class container$loading__5569__auto____3051 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");

    public static Object invokeStatic() {
        // Binds the compiler's loader to this class's own loader while the ns clauses run.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, container$loading__5569__auto____3051.class.getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // (:import java.nio.ByteBuffer) imports the class into the current namespace.
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForName("java.nio.ByteBuffer"));
        } finally {
            // Popping in finally keeps LOADER from staying bound on this thread when refer or
            // importClass throws.
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
