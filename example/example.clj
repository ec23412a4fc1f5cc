;; Prints each entry of a container file with its data length, then the element names of an HTML
;; file. Usage: example/example.clj CONTAINER-FILE HTML-FILE
(require '[clojure.java.io :as io]
         '[zenlalio.container :as c])

(let [[container html] *command-line-args*]
  (doseq [{:keys [name data]} (c/read-entries (java.nio.ByteBuffer/wrap (java.nio.file.Files/readAllBytes (.toPath (io/file container)))))]
    (println (pr-str name) (count data) "bytes"))
  ;; init-proxy on the project's proxy class maps startElement; every other method stays TagSoup's.
  (with-open [r (io/reader html)]
    (.parse (init-proxy (pl.danieljanus.tagsoup.proxy$org.ccil.cowan.tagsoup.Parser$ff19274a.)
                        {"startElement" (fn [this uri local qname atts] (println qname))})
            (org.xml.sax.InputSource. r))))
