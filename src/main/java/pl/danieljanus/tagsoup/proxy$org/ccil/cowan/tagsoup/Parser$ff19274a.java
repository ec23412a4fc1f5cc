/*
 * Extends the TagSoup Parser as a Clojure proxy, so that any of its overridden methods can be
 * replaced at run time by a Clojure function. Each override looks up its own method name in fnMap
 * and, when a function is found, invokes it with the proxy itself as the first argument, followed
 * by the method's arguments in declared order. When no function is found, it calls the Parser
 * implementation instead. fnMap is the only state the proxy adds, and every method reads it on
 * every call. Until __initClojureFnMappings stores a map, every override therefore behaves exactly
 * like Parser.
 */
package pl.danieljanus.tagsoup.proxy$org.ccil.cowan.tagsoup;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;

import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXParseException;

/**
 * The lookup key is the bare method name as a String, with no parameter types, so overloads such
 * as the two parse methods share one entry. Because the function receives this, it can call other
 * methods on the proxy, and those calls are dispatched through fnMap as well.
 */
public class Parser$ff19274a extends Parser implements IProxy {
	/**
	 * Mapping between method names and functions to be called.
	 */
	private volatile IPersistentMap fnMap;

	/**
	 * Set the mapping of method names to functions.
	 */
	@Override
	public void __initClojureFnMappings(IPersistentMap m) {
		// Replaces the whole map rather than merging into it, so a method whose name is absent
		// from m falls back to Parser from its next call on.
		this.fnMap = m;
	}

	/**
	 * Update the mapping of method names to functions.
	 */
	@Override
	public void __updateClojureFnMappings(IPersistentMap m) {
		// Conjoining one map onto another merges them. Entries in m replace existing entries with
		// the same name, and all other entries are kept. This needs __initClojureFnMappings to
		// have set a map first; while fnMap is still null, the cons call throws
		// NullPointerException.
		this.fnMap = (IPersistentMap) this.fnMap.cons(m);
	}

	/**
	 * Get the mapping of method names to functions.
	 */
	@Override
	public IPersistentMap __getClojureFnMappings() {
		// The returned map is a persistent map and cannot be modified in place; changing behaviour
		// requires one of the two mapping methods above.
		return this.fnMap;
	}

	/**
	 * Like every void override here, the function's return value is discarded, and the buffer,
	 * offset and length are passed through unchanged.
	 */
	public void aname (char[] buff, int offset, int length)
			throws SAXException {
		// fnMap is read once per call, so a map swapped in by another thread applies from the next
		// call on. While fnMap is still null, RT.get returns null and the superclass runs.
		Object ret = RT.get(this.fnMap, "aname");
		// A key mapped to nil is treated the same as a missing key, while a value that is not an
		// IFn fails with ClassCastException at the cast.
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.aname(buff, offset, length);
		}
	}

	public void startCDATA ()
			throws SAXException {
		Object ret = RT.get(this.fnMap, "startCDATA");
		if (ret != null) {
			((IFn) ret).invoke(this);
		} else {
			super.startCDATA();
		}
	}

	public void stagc (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "stagc");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.stagc(buff, offset, length);
		}
	}

	/**
	 * A mapped function replaces Parser's body entirely. If the function calls error on the proxy
	 * itself, it looks up the same key again and recurses.
	 */
	public void error (SAXParseException e)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "error");
		if (ret != null) {
			((IFn) ret).invoke(this, e);
		} else {
			super.error(e);
		}
	}

	public void gi (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "gi");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.gi(buff, offset, length);
		}
	}

	public void startPrefixMapping (String prefix, String uri)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "startPrefixMapping");
		if (ret != null) {
			((IFn) ret).invoke(this, prefix, uri);
		} else {
			super.startPrefixMapping(prefix, uri);
		}
	}

	/**
	 * When this key is mapped, Parser's own setter is never called by this method, so an unmapped
	 * getEntityResolver keeps returning whatever Parser held before.
	 */
	public void setEntityResolver (EntityResolver r) {
		Object ret = RT.get(this.fnMap, "setEntityResolver");
		if (ret != null) {
			((IFn) ret).invoke(this, r);
		} else {
			super.setEntityResolver(r);
		}
	}

	public void pcdata (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "pcdata");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.pcdata(buff, offset, length);
		}
	}

	public void stage (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "stage");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.stage(buff, offset, length);
		}
	}

	/**
	 * The same rule applies as for setEntityResolver: mapping only the setter leaves getDTDHandler
	 * reading Parser's stored handler.
	 */
	public void setDTDHandler (DTDHandler handler) {
		Object ret = RT.get(this.fnMap, "setDTDHandler");
		if (ret != null) {
			((IFn) ret).invoke(this, handler);
		} else {
			super.setDTDHandler(handler);
		}
	}

	public void startDocument ()
			throws SAXException {
		Object ret = RT.get(this.fnMap, "startDocument");
		if (ret != null) {
			((IFn) ret).invoke(this);
		} else {
			super.startDocument();
		}
	}

	public void setDocumentLocator (Locator locator) {
		Object ret = RT.get(this.fnMap, "setDocumentLocator");
		if (ret != null) {
			((IFn) ret).invoke(this, locator);
		} else {
			super.setDocumentLocator(locator);
		}
	}

	/**
	 * The function's result is cast to String, so a non-String value throws ClassCastException and
	 * nil yields null.
	 */
	public String toString () {
		Object ret = RT.get(this.fnMap, "toString");
		if (ret != null) {
			return (String) ((IFn) ret).invoke(this);
		} else {
			return super.toString();
		}
	}

	public void notationDecl (String name, String publicId, String systemId)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "notationDecl");
		if (ret != null) {
			((IFn) ret).invoke(this, name, publicId, systemId);
		} else {
			super.notationDecl(name, publicId, systemId);
		}
	}

	public void startDTD (String name, String publicId, String systemId)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "startDTD");
		if (ret != null) {
			((IFn) ret).invoke(this, name, publicId, systemId);
		} else {
			super.startDTD(name, publicId, systemId);
		}
	}

	/**
	 * The result is returned without a cast, so the function may return any object or nil.
	 */
	public Object getProperty (String uri)
			throws SAXNotRecognizedException, SAXNotSupportedException {
		Object ret = RT.get(this.fnMap, "getProperty");
		if (ret != null) {
			return ((IFn) ret).invoke(this, uri);
		} else {
			return super.getProperty(uri);
		}
	}

	public void adup (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "adup");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.adup(buff, offset, length);
		}
	}

	/**
	 * Mapping setContentHandler without also mapping getContentHandler means the getter keeps
	 * reporting Parser's handler, not the one passed here.
	 */
	public void setContentHandler (ContentHandler handler) {
		Object ret = RT.get(this.fnMap, "setContentHandler");
		if (ret != null) {
			((IFn) ret).invoke(this, handler);
		} else {
			super.setContentHandler(handler);
		}
	}

	public void cdsect (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "cdsect");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.cdsect(buff, offset, length);
		}
	}

	public void fatalError (SAXParseException e)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "fatalError");
		if (ret != null) {
			((IFn) ret).invoke(this, e);
		} else {
			super.fatalError(e);
		}
	}

	public void endPrefixMapping (String prefix)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "endPrefixMapping");
		if (ret != null) {
			((IFn) ret).invoke(this, prefix);
		} else {
			super.endPrefixMapping(prefix);
		}
	}

	public void endCDATA ()
			throws SAXException {
		Object ret = RT.get(this.fnMap, "endCDATA");
		if (ret != null) {
			((IFn) ret).invoke(this);
		} else {
			super.endCDATA();
		}
	}

	public DTDHandler getDTDHandler () {
		Object ret = RT.get(this.fnMap, "getDTDHandler");
		if (ret != null) {
			return (DTDHandler) ((IFn) ret).invoke(this);
		} else {
			return super.getDTDHandler();
		}
	}

	public void pitarget (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "pitarget");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.pitarget(buff, offset, length);
		}
	}

	/**
	 * val goes to the function as given, and the function decides whether any SAX exception is
	 * raised.
	 */
	public void setProperty (String uri, Object val)
			throws SAXNotRecognizedException, SAXNotSupportedException {
		Object ret = RT.get(this.fnMap, "setProperty");
		if (ret != null) {
			((IFn) ret).invoke(this, uri, val);
		} else {
			super.setProperty(uri, val);
		}
	}

	public void characters (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "characters");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.characters(buff, offset, length);
		}
	}

	public void endElement (String uri, String localName, String qName)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "endElement");
		if (ret != null) {
			((IFn) ret).invoke(this, uri, localName, qName);
		} else {
			super.endElement(uri, localName, qName);
		}
	}

	public void pi (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "pi");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.pi(buff, offset, length);
		}
	}

	public void warning (SAXParseException e)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "warning");
		if (ret != null) {
			((IFn) ret).invoke(this, e);
		} else {
			super.warning(e);
		}
	}

	/**
	 * The result must be a Number and is narrowed with intValue. For example, a Long of 4294967297
	 * becomes 1, and a nil result throws NullPointerException.
	 */
	public int hashCode () {
		Object ret = RT.get(this.fnMap, "hashCode");
		if (ret != null) {
			return ((Number) ((IFn) ret).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	}

	public void eof (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "eof");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.eof(buff, offset, length);
		}
	}

	/**
	 * The result is cast to Boolean and unboxed, so nil throws NullPointerException and a
	 * non-Boolean such as a Long throws ClassCastException.
	 */
	public boolean getFeature (String uri)
			throws SAXNotRecognizedException, SAXNotSupportedException {
		Object ret = RT.get(this.fnMap, "getFeature");
		if (ret != null) {
			return ((Boolean) ((IFn) ret).invoke(this, uri)).booleanValue();
		} else {
			return super.getFeature(uri);
		}
	}

	public void endDTD ()
			throws SAXException {
		Object ret = RT.get(this.fnMap, "endDTD");
		if (ret != null) {
			((IFn) ret).invoke(this);
		} else {
			super.endDTD();
		}
	}

	public void ignorableWhitespace (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "ignorableWhitespace");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.ignorableWhitespace(buff, offset, length);
		}
	}

	public void entity (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "entity");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.entity(buff, offset, length);
		}
	}

	/**
	 * The result is narrowed the same way as in hashCode: any Number is accepted and truncated to
	 * int.
	 */
	public int getEntity () {
		Object ret = RT.get(this.fnMap, "getEntity");
		if (ret != null) {
			return ((Number) ((IFn) ret).invoke(this)).intValue();
		} else {
			return super.getEntity();
		}
	}

	public void startEntity (String name)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "startEntity");
		if (ret != null) {
			((IFn) ret).invoke(this, name);
		} else {
			super.startEntity(name);
		}
	}

	public void decl (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "decl");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.decl(buff, offset, length);
		}
	}

	/**
	 * The primitive val is autoboxed to a Boolean before it reaches the function.
	 */
	public void setFeature (String uri, boolean val)
			throws SAXNotRecognizedException, SAXNotSupportedException {
		Object ret = RT.get(this.fnMap, "setFeature");
		if (ret != null) {
			((IFn) ret).invoke(this, uri, val);
		} else {
			super.setFeature(uri, val);
		}
	}

	public ContentHandler getContentHandler () {
		Object ret = RT.get(this.fnMap, "getContentHandler");
		if (ret != null) {
			return (ContentHandler) ((IFn) ret).invoke(this);
		} else {
			return super.getContentHandler();
		}
	}

	/**
	 * The Attributes object is handed to the function as received, so the function sees the same
	 * instance the caller passed.
	 */
	public void startElement (String uri, String localName, String qName, Attributes atts)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "startElement");
		if (ret != null) {
			((IFn) ret).invoke(this, uri, localName, qName, atts);
		} else {
			super.startElement(uri, localName, qName, atts);
		}
	}

	public void etag (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "etag");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.etag(buff, offset, length);
		}
	}

	/**
	 * Among the buffer-taking overrides, this one alone returns a value. The function must return
	 * a Boolean here, or unboxing fails as described for getFeature.
	 */
	public boolean etag_cdata (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "etag_cdata");
		if (ret != null) {
			return ((Boolean) ((IFn) ret).invoke(this, buff, offset, length)).booleanValue();
		} else {
			return super.etag_cdata(buff, offset, length);
		}
	}

	public EntityResolver getEntityResolver () {
		Object ret = RT.get(this.fnMap, "getEntityResolver");
		if (ret != null) {
			return (EntityResolver) ((IFn) ret).invoke(this);
		} else {
			return super.getEntityResolver();
		}
	}

	public void endEntity (String name)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "endEntity");
		if (ret != null) {
			((IFn) ret).invoke(this, name);
		} else {
			super.endEntity(name);
		}
	}

	public void cmnt (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "cmnt");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.cmnt(buff, offset, length);
		}
	}

	public void setErrorHandler (ErrorHandler eh) {
		Object ret = RT.get(this.fnMap, "setErrorHandler");
		if (ret != null) {
			((IFn) ret).invoke(this, eh);
		} else {
			super.setErrorHandler(eh);
		}
	}

	public void skippedEntity (String name)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "skippedEntity");
		if (ret != null) {
			((IFn) ret).invoke(this, name);
		} else {
			super.skippedEntity(name);
		}
	}

	/**
	 * Whatever the function returns is passed back uncast, so the result need not be a Parser or
	 * even a copy.
	 */
	public Object clone ()
			throws CloneNotSupportedException {
		Object ret = RT.get(this.fnMap, "clone");
		if (ret != null) {
			return ((IFn) ret).invoke(this);
		} else {
			return super.clone();
		}
	}

	/**
	 * equals and hashCode are looked up under separate keys. Mapping one without a consistent
	 * mapping for the other breaks the rule that equal objects share a hash code.
	 */
	public boolean equals (Object obj) {
		Object ret = RT.get(this.fnMap, "equals");
		if (ret != null) {
			return ((Boolean) ((IFn) ret).invoke(this, obj)).booleanValue();
		} else {
			return super.equals(obj);
		}
	}

	/**
	 * This overload shares the "parse" key with parse(InputSource), so a mapped function must
	 * accept either a String or an InputSource as its second argument.
	 */
	public void parse (String systemId)
			throws IOException, SAXException {
		Object ret = RT.get(this.fnMap, "parse");
		if (ret != null) {
			((IFn) ret).invoke(this, systemId);
		} else {
			super.parse(systemId);
		}
	}

	public void comment (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "comment");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.comment(buff, offset, length);
		}
	}

	/**
	 * The result is cast to InputSource, so nil yields null and any other type throws
	 * ClassCastException.
	 */
	public InputSource resolveEntity (String publicId, String systemId)
			throws IOException, SAXException {
		Object ret = RT.get(this.fnMap, "resolveEntity");
		if (ret != null) {
			return (InputSource) ((IFn) ret).invoke(this, publicId, systemId);
		} else {
			return super.resolveEntity(publicId, systemId);
		}
	}

	/**
	 * The same function as for parse(String) is called here, now with an InputSource argument.
	 */
	public void parse (InputSource input)
			throws IOException, SAXException {
		Object ret = RT.get(this.fnMap, "parse");
		if (ret != null) {
			((IFn) ret).invoke(this, input);
		} else {
			super.parse(input);
		}
	}

	/**
	 * The result is cast to ErrorHandler. Mapping setErrorHandler alone does not change what this
	 * returns unless this key is mapped too.
	 */
	public ErrorHandler getErrorHandler () {
		Object ret = RT.get(this.fnMap, "getErrorHandler");
		if (ret != null) {
			return (ErrorHandler) ((IFn) ret).invoke(this);
		} else {
			return super.getErrorHandler();
		}
	}

	public void etag_basic (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "etag_basic");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.etag_basic(buff, offset, length);
		}
	}

	public void aval (char[] buff, int offset, int length)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "aval");
		if (ret != null) {
			((IFn) ret).invoke(this, buff, offset, length);
		} else {
			super.aval(buff, offset, length);
		}
	}

	/**
	 * All four strings are passed positionally, so the function must take five parameters,
	 * counting the proxy itself.
	 */
	public void unparsedEntityDecl (String name, String publicId, String systemId, String notationName)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "unparsedEntityDecl");
		if (ret != null) {
			((IFn) ret).invoke(this, name, publicId, systemId, notationName);
		} else {
			super.unparsedEntityDecl(name, publicId, systemId, notationName);
		}
	}

	/**
	 * target and pidata arrive in that order after the proxy argument.
	 */
	public void processingInstruction (String target, String pidata)
			throws SAXException {
		Object ret = RT.get(this.fnMap, "processingInstruction");
		if (ret != null) {
			((IFn) ret).invoke(this, target, pidata);
		} else {
			super.processingInstruction(target, pidata);
		}
	}

	/**
	 * The document-level callbacks follow the same rule as the others: with no function mapped,
	 * Parser's endDocument runs unchanged.
	 */
	public void endDocument ()
			throws SAXException {
		Object ret = RT.get(this.fnMap, "endDocument");
		if (ret != null) {
			((IFn) ret).invoke(this);
		} else {
			super.endDocument();
		}
	}

}
