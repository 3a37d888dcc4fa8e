/*
 * AndroidResources: the build's resource step, run at generate-sources as
 *   java tools/AndroidResources.java key=value ...
 * JDK classes only. For the AARs named in `aarList` (dependency:build-classpath, includeTypes=aar) it
 *  1. empties genDir; if classesDir/.aar-classes holds a stamp for an AAR no longer listed, empties classesDir;
 *  2. per changed AAR: extracts res/, AndroidManifest.xml, R.txt; unzips classes.jar and libs/*.jar into classesDir;
 *     inlines <macro>s (Debian's aapt2 2.19 predates them) and runs `aapt2 compile` (stamped, so done once);
 *  3. collects each AAR's compiled zip and, per manifest package, the symbols of its R.txt;
 *  4. compiles the app's resDir; 5. merges the library manifests into workDir/AndroidManifest.xml;
 *  6. runs `aapt2 link` (android-all 14 as -I) to workDir/resources.ap_, R.txt and r-java/;
 *  7. writes the app's R.java and one R.java per library package (final ids) to genDir;
 *  8. writes Robolectric's test_config.properties.
 * Arguments: aarList workDir classesDir genDir manifest resDir androidJar; optional assetsDir minSdk(24) targetSdk(35)
 * testConfig stableIds(used if the file exists) package(manifest's) nonFinalIds(true) aapt2("aapt2").
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android", TOOLS_NS = "http://schemas.android.com/tools";
    static final Set<String> KEYS = Set.of("aarList", "workDir", "classesDir", "genDir", "manifest", "resDir", "androidJar",
            "assetsDir", "minSdk", "targetSdk", "testConfig", "stableIds", "package", "nonFinalIds", "aapt2");
    /**
     * main fills this once from the key=value arguments before anything else runs, and path()
     * reads it; a key given twice keeps its last value.
     */
    static final Map<String, String> args = new HashMap<>();
    /**
     * Taken when the class loads, so log() shows seconds since start with one decimal, e.g. 2.345
     * s prints as "  2.3s".
     */
    static final long START = System.nanoTime();
    /**
     * main sets this before the first run(), and every aapt2 command uses it as the program, so
     * either a full path or a name looked up on PATH works.
     */
    static String aapt2;

    /**
     * name is the file name without ".aar" (lib-1.0.aar gives lib-1.0). It names the AAR's folder
     * under workDir/aars, its compiled zip and its class stamp.
     */
    record Aar(String name, Path file) {}

    /**
     * Steps 1 to 8 must run in this order, because each later step reads files an earlier one
     * wrote: extracted AAR folders, compiled zips, the merged manifest and the linked R.txt.
     * Argument and tool errors end the JVM with status 1 through fail().
     */
    public static void main(String[] argv) throws Exception {
        for (String a : argv) {
            // Splits at the first '=', so a value may itself contain '=' (a=b=c gives key a, value
            // b=c). An argument with no '=' or with an unknown key stops the run.
            int eq = a.indexOf('=');
            if (eq < 0 || !KEYS.contains(a.substring(0, eq))) fail("bad argument '" + a + "'; keys: " + new TreeSet<>(KEYS));
            args.put(a.substring(0, eq), a.substring(eq + 1));
        }
        aapt2 = args.getOrDefault("aapt2", "aapt2");
        // These required paths are read before genDir is deleted, so a missing one stops the run
        // with nothing changed; aarList is only checked after genDir is emptied.
        Path work = path("workDir"), classes = path("classesDir"), gen = path("genDir"), appManifest = path("manifest");
        Path resDir = path("resDir"), androidJar = path("androidJar");
        if (!Files.isRegularFile(androidJar)) fail("androidJar not found: " + androidJar);

        // 1. AAR list (sorted by file name), fresh genDir, classesDir emptied when an AAR left the set
        deleteTree(gen);
        // genDir is rebuilt from nothing each run, so an R.java for a library package that left
        // the set cannot linger.
        Files.createDirectories(gen);
        Path listFile = path("aarList");
        if (!Files.isRegularFile(listFile)) fail("aarList not found: " + listFile);
        // The list is split on the platform path separator (':' on Unix, ';' on Windows). Entries
        // not ending in .aar, such as plain jars, and the single blank entry of an empty file are
        // dropped. Sorting by name gives a fixed order for extraction, -R options and manifest
        // merging.
        List<Aar> aars = Arrays.stream(Files.readString(listFile).trim().split(Pattern.quote(File.pathSeparator)))
                .map(String::trim).filter(s -> s.endsWith(".aar")).map(Paths::get)
                .map(p -> new Aar(p.getFileName().toString().replaceFirst("\\.aar$", ""), p))
                .sorted(Comparator.comparing(Aar::name)).collect(Collectors.toList());
        Set<String> names = aars.stream().map(Aar::name).collect(Collectors.toSet());
        // Holds one stamp per AAR whose classes were unzipped into classesDir. Classes from all
        // AARs share that one folder and cannot be told apart, so a stamp for an AAR no longer
        // listed empties the whole folder.
        Path classStamps = classes.resolve(".aar-classes");
        if (Files.isDirectory(classStamps)) {
            try (Stream<Path> s = Files.list(classStamps)) {
                if (s.anyMatch(p -> !names.contains(p.getFileName().toString()))) {
                    log("AAR set changed: emptying " + classes);
                    deleteTree(classes);
                }
            }
        }
        // Created again after a possible deleteTree. With it empty, every AAR lacks its class
        // stamp below, so all classes are unzipped again.
        Files.createDirectories(classStamps);
        Files.createDirectories(work.resolve("compiled"));

        // 2. extract and compile the AARs that changed (extraction in order, compiles in parallel)
        List<Aar> stale = new ArrayList<>();
        for (Aar aar : aars) {
            Path stamp = work.resolve("aars").resolve(aar.name()).resolve(".stamp");
            // An AAR is redone when its extract stamp is missing or older than the .aar file (e.g.
            // the file was replaced by a fresh download), or when its class stamp is gone, as
            // after classesDir was emptied.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar.file())) < 0
                    || !Files.exists(classStamps.resolve(aar.name()))) stale.add(aar);
        }
        // Extraction stays sequential because every AAR writes into the one classesDir. Where two
        // AARs hold the same class path, the one later in name order wins, since REPLACE_EXISTING
        // overwrites.
        for (Aar aar : stale) {
            extractAar(aar, work.resolve("aars").resolve(aar.name()), classes);
            // The class stamp is written only after extraction finishes, so a run that stops
            // midway redoes this AAR next time.
            Files.writeString(classStamps.resolve(aar.name()), aar.file().toString());
        }
        // Compiles run in parallel because each AAR writes only its own folder and zip. An
        // IOException is wrapped as unchecked to leave the lambda, and it ends main.
        stale.parallelStream().forEach(aar -> {
            try {
                Path dir = work.resolve("aars").resolve(aar.name()), zip = work.resolve("compiled").resolve(aar.name() + ".zip");
                // The old zip goes first, so an AAR whose res/ now holds no files leaves no
                // compiled table for step 3 to link.
                Files.deleteIfExists(zip);
                if (hasFiles(dir.resolve("res"))) {
                    inlineMacros(dir.resolve("res"), aar.name());
                    run(List.of(aapt2, "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString()));
                }
                // The extract stamp is written last. A failed compile exits the JVM inside run(),
                // and extractAar had already deleted the folder, so the AAR stays stale for the
                // next run.
                Files.writeString(dir.resolve(".stamp"), aar.file().toString());
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
        if (!stale.isEmpty()) log("unpacked and compiled " + stale.size() + " of " + aars.size() + " AARs");

        // 3. compiled zips, and each library package's symbols ("type name") from its R.txt
        List<Path> zips = new ArrayList<>();
        List<Document> libManifests = new ArrayList<>();
        // Keyed by manifest package in sorted order, so library R classes come out in package
        // order; AARs declaring the same package pool their symbols.
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        // This loop covers every listed AAR, not only the stale ones, because the link needs all
        // tables and manifests on every run.
        for (Aar aar : aars) {
            Path dir = work.resolve("aars").resolve(aar.name()), zip = work.resolve("compiled").resolve(aar.name() + ".zip");
            if (Files.exists(zip)) zips.add(zip);
            if (!Files.exists(dir.resolve("AndroidManifest.xml"))) continue;
            Document m = parse(dir.resolve("AndroidManifest.xml"));
            libManifests.add(m);
            Set<String> syms = libSymbols.computeIfAbsent(m.getDocumentElement().getAttribute("package"), k -> new HashSet<>());
            if (Files.exists(dir.resolve("R.txt")))
                for (String line : Files.readAllLines(dir.resolve("R.txt"))) {
                    // An R.txt line looks like "int string ok 0x7f120042"; fields 1 and 2 give the
                    // key "string ok". Styleable lines ("int[] styleable Foo { 0x1, 0x2 }") also
                    // have three or more fields.
                    String[] f = line.trim().split("\\s+");
                    if (f.length >= 3) syms.add(f[1] + " " + f[2]);
                }
        }

        // 4. the app's resources, every run
        Path appZip = work.resolve("app-res.zip");
        // Removed first, so when resDir holds no files no old app table remains for the link step,
        // which checks whether this zip exists.
        Files.deleteIfExists(appZip);
        if (hasFiles(resDir)) run(List.of(aapt2, "compile", "--dir", resDir.toString(), "-o", appZip.toString()));
        else log("no app resources in " + resDir);

        // 5. merged manifest
        Document doc = parse(appManifest);
        Element root = doc.getDocumentElement();
        // A package= argument overrides the manifest's. The value is written back so the merged
        // file and the ${applicationId} replacement both use it.
        String pkg = args.getOrDefault("package", root.getAttribute("package"));
        if (pkg.isEmpty()) fail("no package: the manifest has no package attribute and no package= argument was given");
        root.setAttribute("package", pkg);
        // Checked before merging, because the merge never copies a library's uses-sdk. Only when
        // the app's own manifest lacks one are SDK levels passed to link.
        boolean hasUsesSdk = child(root, "uses-sdk") != null;
        mergeManifests(doc, libManifests);
        replacePlaceholders(root, pkg);
        Path merged = work.resolve("AndroidManifest.xml");
        Transformer t = TransformerFactory.newInstance().newTransformer();
        // The transformer's own declaration is suppressed and a fixed one naming utf-8 is
        // prepended by hand, with a newline added at the end.
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter xml = new StringWriter().append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
        t.transform(new DOMSource(doc), new StreamResult(xml));
        Files.writeString(merged, xml.append('\n').toString());

        // 6. link
        Path rJava = work.resolve("r-java"), rTxt = work.resolve("R.txt"), apk = work.resolve("resources.ap_");
        // Emptied each run so that only R.java files from this link are copied to genDir.
        deleteTree(rJava);
        Files.createDirectories(rJava);
        // aapt2 applies -R tables as overlays, so a later table overrides an earlier one.
        // --auto-add-overlay lets an overlay add resources the earlier tables lack. The app's
        // table, appended last, therefore wins over every AAR.
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-I", androidJar.toString(), "--manifest", merged.toString(),
                "--auto-add-overlay", "--no-version-vectors", "--java", rJava.toString(), "--output-text-symbols", rTxt.toString(),
                "-o", apk.toString()));
        // Example: minSdk=26 with no targetSdk adds "--min-sdk-version 26 --target-sdk-version
        // 35".
        if (!hasUsesSdk) cmd.addAll(List.of("--min-sdk-version", args.getOrDefault("minSdk", "24"),
                "--target-sdk-version", args.getOrDefault("targetSdk", "35")));
        // Any value other than exactly "false", including a missing argument, adds the flag;
        // nonFinalIds=no still gives non-final ids.
        if (!"false".equals(args.get("nonFinalIds"))) cmd.add("--non-final-ids");
        // A stableIds path that is not a regular file is skipped quietly, as is an assetsDir that
        // is not a directory.
        if (args.containsKey("stableIds") && Files.isRegularFile(path("stableIds"))) cmd.addAll(List.of("--stable-ids", path("stableIds").toString()));
        if (args.containsKey("assetsDir") && Files.isDirectory(path("assetsDir"))) cmd.addAll(List.of("-A", path("assetsDir").toString()));
        // AAR tables go in name order, ahead of the app's table.
        for (Path z : zips) cmd.addAll(List.of("-R", z.toString()));
        if (Files.exists(appZip)) cmd.addAll(List.of("-R", appZip.toString()));
        run(cmd);
        log("linked " + zips.size() + " AAR tables" + (Files.exists(appZip) ? " + app" : "") + " -> " + apk);

        // 7. R classes: the app's from aapt2, one per library package with the final ids
        try (Stream<Path> s = Files.walk(rJava)) {
            // Each R.java aapt2 wrote under r-java is copied to the same relative path in genDir.
            for (Path p : s.filter(q -> q.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                Path dest = gen.resolve(rJava.relativize(p).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        List<String[]> finalSyms = new ArrayList<>();   // {java type, type, name, value}
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps a styleable's "{ 0x1, 0x2 }" whole in the fourth field, which
            // becomes a valid Java array initializer below. Lines with fewer fields are skipped.
            String[] f = line.trim().split("\\s+", 4);
            if (f.length == 4) finalSyms.add(f);
        }
        int written = 0;
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // Skips packages that are package-less, that have no symbols, or that equal the app's
            // package; the app's R.java came from aapt2 and must not be overwritten here.
            if (e.getKey().isEmpty() || e.getKey().equals(pkg) || e.getValue().isEmpty()) continue;
            // A linked symbol is kept only if the library's own R.txt listed its type and name,
            // with the id this link assigned. For example, "int string ok 0x7f120042" becomes
            // "public static int ok = 0x7f120042;" inside class string.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String[] f : finalSyms)
                if (e.getValue().contains(f[1] + " " + f[2]))
                    types.computeIfAbsent(f[1], k -> new StringBuilder()).append("        public static ").append(f[0])
                            .append(' ').append(f[2]).append(" = ").append(f[3]).append(";\n");
            // A library none of whose symbols appear in the linked R.txt gets no R.java.
            if (types.isEmpty()) continue;
            StringBuilder src = new StringBuilder("/* Generated by tools/AndroidResources.java from the AAR's R.txt with the app's ids. */\n")
                    .append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            types.forEach((type, body) -> src.append("    public static final class ").append(type).append(" {\n").append(body).append("    }\n"));
            // Package a.b.c goes to genDir/a/b/c/R.java.
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n"));
            written++;
        }
        log("wrote R.java for " + pkg + " and " + written + " library packages to " + gen);

        // 8. Robolectric's binary-resources configuration
        if (args.containsKey("testConfig")) {
            // Points Robolectric at this run's merged manifest and linked resource APK, and at the
            // app package for its R class.
            Path cfg = path("testConfig");
            Files.createDirectories(cfg.getParent());
            Files.writeString(cfg, "android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
                    + "\nandroid_custom_package=" + pkg + "\n");
        }
        log("done");
    }

    /** Extracts res/**, AndroidManifest.xml and R.txt to dir; unzips classes.jar and libs/*.jar into classes. */
    static void extractAar(Aar aar, Path dir, Path classes) throws IOException {
        // The folder is deleted first, so files no longer in the AAR do not remain from an earlier
        // extraction.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zf = new ZipFile(aar.file().toFile())) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                String n = e.getName();
                // Folder entries are skipped, because their folders are created on demand. Any
                // name containing "..", even an ordinary one like a..b.png, is skipped too.
                if (e.isDirectory() || n.contains("..")) continue;
                if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zf.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar")) {
                    // The inner jar is read as a stream straight from the AAR, and Files.copy
                    // reads only the current entry from it.
                    try (ZipInputStream jar = new ZipInputStream(zf.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Skipping these means one jar's manifest or module descriptor never
                            // overwrites another's in the shared folder.
                            if (c.isDirectory() || cn.contains("..") || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
                            Path out = classes.resolve(cn);
                            Files.createDirectories(out.getParent());
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /**
     * The lazy group stops each definition at its own </macro>, and DOTALL lets a value span
     * lines. A tag with attributes other than name does not match. The trailing whitespace is
     * consumed so removal leaves no blank gap.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");

    /** Collects and removes <macro> definitions in res/values*, then replaces every @macro/x in res by its value. */
    static void inlineMacros(Path res, String aar) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        // Every .xml under res is listed, layouts and drawables included, because references can
        // appear in any of them.
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path p : xmls) {  // aapt2 2.19 crashes (SIGSEGV) resolving a framework drawable against the android-all 14 table
            String text = Files.readString(p);
            if (!text.contains("@android:drawable/")) continue;
            // For example, android:src="@android:drawable/ic_x" becomes android:src="@null".
            Files.writeString(p, text.replaceAll("@android:drawable/[\\w.]+", "@null"));
            log(aar + ": framework drawable left out of " + res.relativize(p));
        }
        for (Path p : xmls) {
            // Definitions are taken only from values* folders (values, values-night and so on),
            // while references are replaced in every listed file.
            if (!p.getParent().getFileName().toString().startsWith("values")) continue;
            String text = Files.readString(p);
            Matcher m = MACRO_DEF.matcher(text);
            if (!m.find()) continue;
            // A later definition with the same name, even in another file in walk order, replaces
            // an earlier one.
            do macros.put(m.group(1), m.group(2).trim()); while (m.find());
            // A fresh matcher strips every definition from the original text.
            Files.writeString(p, MACRO_DEF.matcher(text).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        // Each pass expands at least one more level, so chains up to ten deep resolve fully
        // (a=@macro/b, b=@macro/c, c=x gives a=x). A deeper chain or a cycle keeps @macro/ text in
        // its value.
        for (int pass = 0; pass < 10; pass++)   // macros naming macros
            for (Map.Entry<String, String> e : macros.entrySet())
                if (e.getValue().contains("@macro/")) e.setValue(replaceMacros(e.getValue(), macros, aar));
        for (Path p : xmls) {
            String text = Files.readString(p);
            // Only files still holding a reference are rewritten.
            if (text.contains("@macro/")) Files.writeString(p, replaceMacros(text, macros, aar));
        }
        log(aar + ": inlined " + macros.size() + " macros");
    }

    /**
     * Double quotes in a value become &quot;, so the value stays valid inside an XML attribute: He
     * said "hi" becomes He said &quot;hi&quot;. quoteReplacement keeps $ and \ literal. An unknown
     * name ends the run.
     */
    static String replaceMacros(String text, Map<String, String> macros, String aar) {
        return MACRO_REF.matcher(text).replaceAll(r -> {
            String v = macros.get(r.group(1));
            if (v == null) fail(aar + ": unknown macro @macro/" + r.group(1));
            return Matcher.quoteReplacement(v.replace("\"", "&quot;"));
        });
    }

    /** Manifest elements newer than Debian's aapt2 (2.19); Robolectric needs none of them. */
    static final Set<String> TOO_NEW = Set.of("queries", "property");

    /** Library root children (not application/uses-sdk) the app lacks go before <application>; application children
     *  the app lacks are appended; a provider or service both have gets the library's children with new android:names. */
    static void mergeManifests(Document doc, List<Document> libs) {
        // An app manifest without <application> gets an empty one appended. That gives library
        // application children a home and root insertions an anchor.
        Element root = doc.getDocumentElement(), app = child(root, "application");
        if (app == null) app = (Element) root.appendChild(doc.createElement("application"));
        for (Document lib : libs) {
            Element libRoot = lib.getDocumentElement();
            // Elements are matched by tag and android:name, so a permission the app already
            // declares is not added twice. Two elements of one tag that both lack android:name
            // count as the same.
            for (Element e : children(libRoot)) {
                if (e.getTagName().equals("application") || e.getTagName().equals("uses-sdk") || TOO_NEW.contains(e.getTagName())
                        || find(root, e) != null) continue;
                // Each library sees the elements earlier libraries added, so duplicates across
                // libraries are dropped as well. TOO_NEW tags are filtered only from libraries;
                // the app's own are kept.
                root.insertBefore(importClean(doc, e), app);
                root.insertBefore(doc.createTextNode("\n    "), app);
            }
            Element libApp = child(libRoot, "application");
            if (libApp == null) continue;
            for (Element e : children(libApp)) {
                if (TOO_NEW.contains(e.getTagName())) continue;
                // Any element both manifests have with the same tag and android:name, not only a
                // provider or service, receives the library's missing children. Its attributes
                // stay the app's.
                Element mine = find(app, e);
                if (mine == null) append(app, importClean(doc, e), "\n        ");
                else  // a provider or service both have (startup initializers, Firebase component registrars)
                    for (Element c : children(e))
                        if (find(mine, c) == null) append(mine, importClean(doc, c), "\n            ");
            }
        }
    }

    /** Appends node after an indent, before the parent's closing whitespace if it has one. */
    static void append(Element parent, Node node, String indent) {
        // When the last child is whitespace-only text (the indent before the closing tag), the
        // node goes in front of it. Otherwise ws is null, and insertBefore with a null reference
        // appends at the end.
        Node last = parent.getLastChild(), ws = last instanceof Text && last.getTextContent().isBlank() ? last : null;
        parent.insertBefore(parent.getOwnerDocument().createTextNode(indent), ws);
        parent.insertBefore(node, ws);
    }

    static Node importClean(Document doc, Element e) {
        // A deep import copies the element with its attributes and descendants into doc, leaving
        // the library document untouched.
        Element copy = (Element) doc.importNode(e, true);
        dropTools(copy);
        return copy;
    }

    static void dropTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // The attribute map is live, so walking it backwards keeps a removal from shifting the
        // attributes still to be visited.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // Removes tools-namespace attributes such as tools:node, and the xmlns:tools
            // declaration, at every depth.
            if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue()) && "xmlns".equals(a.getPrefix())) e.removeAttributeNode(a);
        }
        for (Element c : children(e)) dropTools(c);
    }

    /**
     * Runs after merging, so library values get the app package too; with package a.b,
     * "${applicationId}.provider" becomes "a.b.provider".
     */
    static void replacePlaceholders(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", pkg));
        }
        for (Element c : children(e)) replacePlaceholders(c, pkg);
    }

    /** The child of parent with e's tag and android:name, or null. */
    static Element find(Element parent, Element e) {
        for (Element c : children(parent))
            if (c.getTagName().equals(e.getTagName()) && c.getAttributeNS(ANDROID_NS, "name").equals(e.getAttributeNS(ANDROID_NS, "name"))) return c;
        return null;
    }

    /**
     * Only direct children count, and the first match wins.
     */
    static Element child(Element parent, String tag) {
        return children(parent).stream().filter(c -> c.getTagName().equals(tag)).findFirst().orElse(null);
    }

    /**
     * Returns a copy holding only element nodes, without text or comments, so callers may change
     * the tree while looping over it.
     */
    static List<Element> children(Element parent) {
        List<Element> out = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) out.add((Element) n);
        return out;
    }

    static Document parse(Path p) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // getAttributeNS lookups for android:name and the tools-namespace checks need a
        // namespace-aware parse; without it they would find nothing.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(p.toFile());
    }

    /** Runs a command, prints its output less aapt2's harmless "Unknown chunk type" lines, fails on a non-zero exit. */
    static void run(List<String> cmd) throws IOException {
        // stderr is merged into stdout so one read drains both. Reading everything before waitFor
        // keeps a chatty aapt2 from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines()
                .filter(l -> !l.contains("Unknown chunk type")).collect(Collectors.joining("\n"));
        int rc;
        try { rc = p.waitFor(); } catch (InterruptedException e) { throw new IOException(e); }
        // On failure, the command line and its filtered output are printed and the JVM exits; on
        // success, output is printed only if something is left after filtering.
        if (rc != 0) fail(String.join(" ", cmd) + "\nexited with " + rc + ":\n" + out);
        if (!out.isBlank()) System.out.println(out);
    }

    /**
     * True only if a regular file exists at some depth, so a res/ holding only empty folders
     * counts as empty and is not compiled.
     */
    static boolean hasFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return false;
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * Reverse path order puts children before their parent, so each folder is empty when it is
     * deleted. A missing path is a no-op.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static Path path(String key) {
        String v = args.get(key);
        if (v == null) fail("missing argument " + key + "=...");
        // Relative values resolve against the working directory.
        return Paths.get(v).toAbsolutePath().normalize();
    }

    static void log(String msg) {
        // Elapsed seconds are right-aligned in five columns, e.g. "[resources  12.4s] done".
        System.out.printf("[resources %5.1fs] %s%n", (System.nanoTime() - START) / 1e9, msg);
    }

    static void fail(String msg) {
        System.err.println("AndroidResources: " + msg);
        // System.exit never returns, so code after a fail() call never runs with the failing
        // value, such as the null v in replaceMacros.
        System.exit(1);
    }
}
