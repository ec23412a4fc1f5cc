/*
 * Loads the Clojure namespace zenlalio.container when this class is initialized. The static block
 * fills the static constants through __init0, pushes namespace and class-loader bindings, runs
 * load, and pops those bindings in a finally block. load switches into the namespace, runs the
 * namespace's loading function, and gives each of five vars (scroll, read-subarray, has-more?,
 * read-entry, read-entries) a metadata map and a function object as its root. The constants are
 * shared state written only by __init0 and read by load, so __init0 must run first.
 */
package zenlalio;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class container__init {
    /**
     * Var fields hold interned vars; the AFn fields hold either namespace symbols or the metadata
     * maps paired with the var declared just before them.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T
    {
        throw (T) e;
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new container$loading__5569__auto____3051().invoke();
            // Skipped only when the namespace symbol equals clojure.core; here the two symbols
            // differ, so the function object always runs inside a LockingTransaction.
            if (!const__1.equals(const__2))
                LockingTransaction.runInTransaction(new container$fn__3053());
            // Metadata goes on each var before its root is bound, and the same order is repeated
            // for the other four vars.
            const__3.setMeta((IPersistentMap) const__11);
            const__3.bindRoot(new container$scroll());
            const__12.setMeta((IPersistentMap) const__15);
            const__12.bindRoot(new container$read_subarray());
            const__16.setMeta((IPersistentMap) const__19);
            const__16.bindRoot(new container$has_more_QMARK_());
            const__20.setMeta((IPersistentMap) const__23);
            const__20.bindRoot(new container$read_entry());
            const__24.setMeta((IPersistentMap) const__27);
            const__24.bindRoot(new container$read_entries());
        } catch (Throwable e) {
            // T is inferred as RuntimeException at this call, so checked throwables leave load
            // without a throws clause; the outer throw is never reached.
            throw rethrow(e);
        }
    }
    public static void __init0()
    {
        // RT.var looks up or interns the var in the named namespace, so the var objects exist
        // before load binds them.
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "zenlalio.container");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("zenlalio.container", "scroll");
        // scroll takes b tagged ByteBuffer and x tagged long, defined at line 8, column 1 of
        // zenlalio/container.clj.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "b").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer"))), Symbol.intern(null, "x").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))})), RT.keyword(null, "line"), Integer.valueOf(8), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenlalio/container.clj");
        const__12 = RT.var("zenlalio.container", "read-subarray");
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "b").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer"))), Symbol.intern(null, "size").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))})), RT.keyword(null, "line"), Integer.valueOf(11), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenlalio/container.clj");
        const__16 = RT.var("zenlalio.container", "has-more?");
        // has-more? has two arglists: one taking only b, and one taking b and a long i.
        const__19 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "b").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer")))), Tuple.create(Symbol.intern(null, "b").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer"))), Symbol.intern(null, "i").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "long"))))})), RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenlalio/container.clj");
        const__20 = RT.var("zenlalio.container", "read-entry");
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "b").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer"))))})), RT.keyword(null, "line"), Integer.valueOf(21), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenlalio/container.clj");
        const__24 = RT.var("zenlalio.container", "read-entries");
        // read-entries, like read-entry, takes a single ByteBuffer argument b.
        const__27 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "b").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ByteBuffer"))))})), RT.keyword(null, "line"), Integer.valueOf(35), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "zenlalio/container.clj");
    }
    static {
        // Must run before load, since load dereferences every const field and would fail on null
        // ones.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("zenlalio.container__init").getClassLoader());
        try {
            load();

        } finally {
            // Runs even when load throws, so the bindings pushed by pushNSandLoader are always
            // popped and the thread's binding stack stays balanced.
            Var.popThreadBindings();
        }

    }
}
