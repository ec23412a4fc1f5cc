/*
 * Tests a Clojure proxy of TagSoup's Parser built with load-string in the pl.danieljanus.tagsoup
 * namespace. Each test makes a fresh proxy and atom, and parse feeds a fixed snippet through the
 * proxy and returns what the atom recorded. The tests check the proxy's class, TagSoup's behaviour
 * for methods left unmapped, and update-proxy adding a mapping.
 */
package pl.danieljanus.tagsoup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.ccil.cowan.tagsoup.Parser;
import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import pl.danieljanus.tagsoup.proxy$org.ccil.cowan.tagsoup.Parser$ff19274a;

public class ParserProxyTest {
    /**
     * The b element is still open when p closes, so TagSoup closes it and opens it again, which is
     * why b starts twice.
     */
    private static final String HTML = "<p>one<b>two</p>";

    // In the namespace pl.danieljanus.tagsoup, makes a proxy of Parser whose startElement conjoins
    // each qName onto an atom, runs then, and returns [proxy atom].
    private static List<?> proxyRecordingStarts(String then) {
        // The then code is spliced into the let body ahead of the final vector, so it can use p
        // and seen.
        return (List<?>) Clojure.var("clojure.core", "load-string").invoke("(ns pl.danieljanus.tagsoup)"
                + " (let [seen (atom [])"
                + "       p (proxy [org.ccil.cowan.tagsoup.Parser] []"
                + "           (startElement [uri local qname atts] (swap! seen conj qname)))]"
                + then + " [p seen])");
    }

    private static Object parse(List<?> proxyAndAtom) throws Exception {
        ((Parser) proxyAndAtom.get(0)).parse(new InputSource(new StringReader(HTML)));
        return ((IDeref) proxyAndAtom.get(1)).deref();
    }

    @Test
    public void proxyMadeInTheNamespaceIsTheProjectsClass() {
        // assertSame passes only if the proxy's class is the very class imported here, not another
        // class with the same name.
        assertSame(Parser$ff19274a.class, proxyRecordingStarts("").get(0).getClass());
    }

    @Test
    public void mappedStartElementGetsEachElementAndUnmappedMethodsFallBackToTagSoup() throws Exception {
        List<?> proxy = proxyRecordingStarts("");
        assertEquals(Arrays.asList("html", "body", "p", "b", "b"), parse(proxy));

        // setContentHandler, endElement and characters are unmapped, so TagSoup's own run.
        List<String> events = new ArrayList<>();
        ((Parser) proxy.get(0)).setContentHandler(new DefaultHandler() {
            @Override
            public void endElement(String uri, String localName, String qName) {
                events.add("/" + qName);
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                events.add(new String(ch, start, length));
            }
        });
        // This second parse also adds five more qNames to the atom, but only events is checked.
        parse(proxy);
        assertEquals(Arrays.asList("one", "two", "/b", "/p", "/b", "/body", "/html"), events);
    }

    @Test
    public void updateProxyAddsAMappingAndKeepsTheOldOne() throws Exception {
        List<?> proxy = proxyRecordingStarts(
                " (update-proxy p {\"endElement\" (fn [this uri local qname] (swap! seen conj (str \"/\" qname)))})");
        // Starts and ends interleave in document order in one atom, which shows that both mappings
        // run, including the reopened b after /p.
        assertEquals(Arrays.asList("html", "body", "p", "b", "/b", "/p", "b", "/b", "/body", "/html"), parse(proxy));
        // The key set shows that startElement survived the update alongside endElement.
        assertEquals(Clojure.read("#{\"startElement\" \"endElement\"}"),
                ((Map<?, ?>) Clojure.var("clojure.core", "proxy-mappings").invoke(proxy.get(0))).keySet());
    }
}
