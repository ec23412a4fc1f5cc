/*
 * Tests the zenlalio.container namespace from Java: fn arglists, the loaded-libs entry, and
 * read-entries on buffers built by entry, plus scroll, read-subarray and has-more? at buffer
 * edges. Most checks run through clj and compare Clojure data with Clojure.read. Two call
 * read-entries through its Var, one on an empty buffer and one on a truncated buffer.
 */
package zenlalio;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContainerTest {
    private static final IFn LOAD_STRING = Clojure.var("clojure.core", "load-string");

    // Loads the namespace with load, which, unlike require, leaves *loaded-libs* to the ns form.
    @BeforeClass
    public static void loadContainer() {
        // Every test resolves container vars, so this load must run once before all of them.
        Clojure.var("clojure.core", "load").invoke("/zenlalio/container");
    }

    // Compiles and runs Clojure code, so calls to fns with ^long arguments go through invokePrim.
    private static Object clj(String code) {
        return LOAD_STRING.invoke(code);
    }

    // One entry: an int n, n bytes of name in UTF-8, an int m and m bytes of data.
    private static void entry(ByteArrayOutputStream out, String name, byte[] data) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        // The 8 bytes cover the two ints. allocate gives big-endian order, which matches the
        // default order of ByteBuffer.wrap on the read side, and "none" with no data takes 8 + 4 +
        // 0 = 16 bytes.
        byte[] e = ByteBuffer.allocate(8 + n.length + data.length).putInt(n.length).put(n).putInt(data.length).put(data).array();
        out.write(e, 0, e.length);
    }

    @Test
    public void loadingDefinesTheFiveFunctionsAndMarksTheNamespaceLoaded() {
        String[][] arglists = {{"scroll", "([b x])"}, {"read-subarray", "([b size])"},
                {"has-more?", "([b] [b i])"}, {"read-entry", "([b])"}, {"read-entries", "([b])"}};
        for (String[] var : arglists)
            assertEquals(Clojure.read(var[1]), clj("(:arglists (meta #'zenlalio.container/" + var[0] + "))"));
        assertEquals(true, clj("(contains? (loaded-libs) 'zenlalio.container)"));
    }

    @Test
    public void readEntriesReadsEveryEntryInOrder() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The name has 8 characters but 9 UTF-8 bytes, so 9 is written as its length. The next two
        // entries cover an empty name and empty data.
        entry(out, "caf\u00e9.txt", new byte[]{1, 2, 3});
        entry(out, "", new byte[]{4});
        entry(out, "none", new byte[0]);
        ByteBuffer b = ByteBuffer.wrap(out.toByteArray());
        // Data arrays become vectors of longs so that Clojure equality can match them against the
        // literal read below.
        IFn names = (IFn) clj("(fn [b] (mapv (juxt :name #(mapv long (:data %))) (zenlalio.container/read-entries b)))");
        assertEquals(Clojure.read("[[\"caf\u00e9.txt\" [1 2 3]] [\"\" [4]] [\"none\" []]]"), names.invoke(b));
        assertEquals(false, b.hasRemaining());
    }

    @Test
    public void scrollMovesForwardAndBack() {
        assertEquals(Clojure.read("[5 2]"), clj("(let [b (java.nio.ByteBuffer/allocate 8)]"
                + " [(long (.position (doto b (zenlalio.container/scroll 5)))) (long (.position (doto b (zenlalio.container/scroll -3))))])"));
    }

    @Test
    public void readSubarrayTakesTheNextBytesAndMovesPastThem() {
        assertEquals(Clojure.read("[[2 3 4] 4]"), clj("(let [b (java.nio.ByteBuffer/wrap (byte-array [1 2 3 4 5]))]"
                + " (zenlalio.container/scroll b 1) [(mapv long (zenlalio.container/read-subarray b 3)) (long (.position b))])"));
    }

    @Test
    public void hasMoreAtTheEdgeOfTheBuffer() {
        // At position 3 of 4, one byte is left, so more? is true for any byte and for 1 but false
        // for 2. After scrolling to 4 none is left, yet asking for at least 0 is still true.
        assertEquals(Clojure.read("[true true false false true]"), clj("(let [b (java.nio.ByteBuffer/allocate 4)"
                + "      more? zenlalio.container/has-more?]"
                + "  (zenlalio.container/scroll b 3)"
                + "  [(more? b) (more? b 1) (more? b 2) (more? (zenlalio.container/scroll b 1)) (more? b 0)])"));
    }

    @Test
    public void emptyBufferHasNoEntries() {
        assertEquals(Clojure.read("[]"), Clojure.var("zenlalio.container", "read-entries").invoke(ByteBuffer.allocate(0)));
    }

    @Test(expected = BufferUnderflowException.class)
    public void truncatedEntryEndsInBufferUnderflow() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        entry(out, "whole", new byte[]{1});
        entry(out, "cut", new byte[]{1, 2, 3, 4});
        // Cutting the last 2 bytes leaves the second entry with 2 of its 4 data bytes. The first
        // entry reads fine, then read-subarray's get underflows.
        Clojure.var("zenlalio.container", "read-entries").invoke(ByteBuffer.wrap(out.toByteArray(), 0, out.size() - 2));
    }
}
