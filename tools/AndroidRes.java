// Build helper for the Maven build of an Android app without Gradle or the Android SDK.
// Run with the JDK's single-file source launcher (Java 11+), no compile step:
//
//   java tools/AndroidRes.java classes   <outDir> <aarList> [<aarListOfAnotherModule>]
//       Empties <outDir>, then unzips classes.jar and libs/*.jar of every AAR in <aarList> into it,
//       except those the other module unzips already (and fails if that one has another version).
//
//   java tools/AndroidRes.java versions <tree.txt>
//       Reads `mvn dependency:tree -Dverbose -DoutputFile=tree.txt` and lists the artifacts for
//       which Maven (nearest wins) chose an older version than another POM asked for (Gradle
//       would take the newest): pin those in dependencyManagement.
//
//   java tools/AndroidRes.java resources --aars <aarList> --manifest <AndroidManifest.xml>
//       --res <appResDir> [--assets <appAssetsDir>] [--r-java <hand-kept R.java>]
//       --out <workDir> --gen <generatedSourcesDir>
//       [--aapt2 aapt2] [--framework framework-res.apk] [--max-api 29] [--strict-ids true]
//       Compiles app + AAR resources with aapt2 (Debian package aapt) after making them
//       digestible for it (macros, attributes newer than the API 29 framework), pins the
//       app's ids to those of the hand-kept R.java (--stable-ids), links
//       <workDir>/resources.ap_ and writes an R class for every AAR package into <gen>.
//
// <aarList> is a file holding a path list (File.pathSeparator separated, as written by
// maven-dependency-plugin:build-classpath) or the list itself; entries not ending in .aar
// are ignored.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Two kinds of state live here. The static methods serve the classes and versions commands. An
 * instance holds one resources run: the parsed options, the work and generated-source dirs, the
 * framework symbol set, the macros and the log counters.
 */
public class AndroidRes {

    /**
     * Any exception propagates out of the switch, so the timing line is logged only when the
     * command completes.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 0) throw new IllegalArgumentException("usage: classes|resources ...");
        long t0 = System.currentTimeMillis();
        switch (args[0]) {
            case "classes": classes(Paths.get(args[1]), aarList(args[2]), args.length > 3 ? aarList(args[3]) : List.of()); break;
            case "resources": new AndroidRes(options(args)).resources(); break;
            case "versions": versions(Paths.get(args[1])); break;
            default: throw new IllegalArgumentException("unknown command " + args[0]);
        }
        log(args[0] + " done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    static void log(String s) { System.out.println("[android-res] " + s); }

    /**
     * Options are read as pairs starting at index 1, and the leading "--" is stripped, so
     * "--max-api 28" gives max-api → 28. A trailing option with no value is ignored, and a
     * repeated option keeps its last value.
     */
    static Map<String, String> options(String[] a) {
        Map<String, String> m = new HashMap<>();
        for (int i = 1; i + 1 < a.length; i += 2) m.put(a[i].replaceFirst("^--", ""), a[i + 1]);
        return m;
    }

    /**
     * If spec names an existing regular file, the list is read from that file; otherwise spec
     * itself is the list. The list is split on File.pathSeparator (':' on Unix) and keeps list
     * order.
     */
    static List<Path> aarList(String spec) throws IOException {
        Path f = Paths.get(spec);
        String s = Files.isRegularFile(f) ? new String(Files.readAllBytes(f), StandardCharsets.UTF_8) : spec;
        List<Path> r = new ArrayList<>();
        for (String p : s.trim().split(Pattern.quote(File.pathSeparator)))
            if (p.endsWith(".aar")) r.add(Paths.get(p.trim()));
        return r;
    }

    /**
     * For example, "core-1.3.0.aar" becomes "core-1.3.0".
     */
    static String aarName(Path aar) { return aar.getFileName().toString().replaceFirst("\\.aar$", ""); }

    // ------------------------------------------------------------------ classes

    static void classes(Path out, List<Path> aars, List<Path> elsewhere) throws IOException {
        // Each AAR's classes.jar and the jars directly under its libs/ are unpacked into one flat
        // tree, in list order.
        deleteTree(out);   // the module has no sources of its own: drop classes of AARs no longer listed
        Files.createDirectories(out);
        int files = 0, dups = 0, skipped = 0;
        Set<String> seen = new HashSet<>();
        // repository layout: <group path>/<artifactId>/<version>/<file>
        Map<Path, Path> otherVersion = new HashMap<>();
        // The key is the file's grandparent, <group path>/<artifactId>, so two versions of one
        // artifact share it. For example, .../androidx/core/core/1.3.0/core-1.3.0.aar gives
        // .../androidx/core/core.
        for (Path p : elsewhere) otherVersion.put(p.getParent().getParent(), p);
        for (Path aar : aars) {
            Path other = otherVersion.get(aar.getParent().getParent());
            // The same file in both lists is skipped. The same artifact with a different file,
            // meaning another version, stops the build.
            if (other != null && other.equals(aar)) { skipped++; continue; }  // already unzipped by that module
            if (other != null) throw new IllegalStateException(aar.getFileName() + " here, " + other.getFileName()
                    + " in the other module: pin one version in the parent's dependencyManagement");

            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only a top-level classes.jar and jars directly in libs/ are unpacked;
                    // libs/a/b.jar does not match.
                    if (!(n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))) continue;
                    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(z.getInputStream(e)))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
                            // The entry name is resolved under out and must stay inside it.
                            Path dst = safe(out, cn);
                            Files.createDirectories(dst.getParent());
                            byte[] data = in.readAllBytes();
                            // A later copy of a service file is appended after a newline, so the
                            // providers from every jar are kept. The first copy takes the else
                            // branch, which also records its name in seen.
                            if (cn.startsWith("META-INF/services/") && seen.contains(cn)) {
                                Files.write(dst, concat("\n".getBytes(), data), StandardOpenOption.APPEND);
                            } else {
                                // Any other repeated path is overwritten, so the AAR later in the
                                // list wins. Only repeated .class files are counted.
                                if (!seen.add(cn) && cn.endsWith(".class")) dups++;
                                Files.write(dst, data);
                            }
                            files++;
                        }
                    }
                }
            }
        }
        log("classes: " + (aars.size() - skipped) + " AARs, " + files + " files into " + out + (skipped > 0 ? " (" + skipped + " AARs left to the other module)" : "")
            + (dups > 0 ? ", " + dups + " duplicate classes (last wins)" : ""));
    }

    /**
     * Returns a's bytes followed by b's bytes, in a new array.
     */
    static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    /**
     * Normalizing removes "..". For example, "../x" under /o becomes /x, which does not start with
     * /o and throws. An absolute name also resolves outside the root and throws.
     */
    static Path safe(Path root, String name) {
        Path p = root.resolve(name).normalize();
        if (!p.startsWith(root.normalize())) throw new IllegalStateException("bad zip entry " + name);
        return p;
    }

    // ------------------------------------------------------------------ versions

    static void versions(Path tree) throws IOException {
        // Matches a tree node such as "+- g:a:jar:1.2:compile" or "\- ...". Group 4 is the version
        // Maven kept for that node.
        Pattern sel = Pattern.compile("[+\\\\]- ([\\w.\\-]+):([\\w.\\-]+):(\\w+):([^:\\s]+):(\\w+)");
        // Matches a verbose entry "(g:a:type:V - omitted for conflict with W)". Group 4 is the
        // version the POM asked for, and group 6 is the winner W.
        Pattern omit = Pattern.compile("\\(([\\w.\\-]+):([\\w.\\-]+):(\\w+):([^:\\s]+):(\\w+) - omitted for conflict with ([^)\\s]+)\\)");
        Map<String, String> chosen = new TreeMap<>(), newest = new TreeMap<>();
        // Group 4 is the version that dependencyManagement set, and group 5 is the version the POM
        // declared. A line is printed when the declared version is newer.
        Pattern managed = Pattern.compile("([\\w.\\-]+):([\\w.\\-]+):(\\w+):([^:\\s]+):\\w+\\)? ?-? ?\\(?version managed from \\[?([^;)\\],\\s]+)");
        for (String line : Files.readAllLines(tree)) {
            Matcher mm = managed.matcher(line);
            if (mm.find() && compareVersions(mm.group(5), mm.group(4)) > 0)
                System.out.println(mm.group(1) + ":" + mm.group(2) + ":" + mm.group(3) + " managed down to " + mm.group(4) + ", a POM asks " + mm.group(5));
            Matcher m = omit.matcher(line);
            // For an omitted node, chosen records the winning version and newest keeps the highest
            // version asked so far. The continue keeps the sel match from also running on this
            // line.
            if (m.find()) {
                String ga = m.group(1) + ":" + m.group(2) + ":" + m.group(3);
                chosen.put(ga, m.group(6));
                newest.merge(ga, m.group(4), (a, b) -> compareVersions(a, b) >= 0 ? a : b);
                continue;
            }
            m = sel.matcher(line);
            // Nodes marked omitted for any reason are skipped, so chosen only takes versions Maven
            // actually selected. A later line overwrites an earlier one.
            if (m.find() && !line.contains("omitted")) chosen.put(m.group(1) + ":" + m.group(2) + ":" + m.group(3), m.group(4));
        }
        int n = 0;
        // Only artifacts that had a conflict are in newest. For example, chosen 1.0.1 and newest
        // 1.3.0 prints a ready <dependency> pinning 1.3.0, and the <type> element is left out for
        // jar.
        for (Map.Entry<String, String> e : newest.entrySet()) {
            String c = chosen.get(e.getKey());
            if (c != null && compareVersions(e.getValue(), c) > 0) {
                String[] g = e.getKey().split(":");
                System.out.println(e.getKey() + " chosen " + c + ", newest asked " + e.getValue() + ":  <dependency><groupId>" + g[0]
                        + "</groupId><artifactId>" + g[1] + "</artifactId><version>" + e.getValue() + "</version>"
                        + (g[2].equals("jar") ? "" : "<type>" + g[2] + "</type>") + "</dependency>");
                n++;
            }
        }
        log(n + " artifacts older than asked for");
    }

    /**
     * Versions are split on '.' and '-', and a missing part counts as "". Two numbers compare by
     * value, so 10 > 9. A number beats a word, so 1.0.1 > 1.0.beta. Two words compare by
     * String.compareTo.
     */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[.\\-]"), y = b.split("[.\\-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "", q = i < y.length ? y[i] : "";
            boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
            int c;
            if (pn && qn) c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            else if (p.isEmpty() || q.isEmpty()) c = p.isEmpty() ? (qn ? -1 : 1) : (pn ? 1 : -1); // 1.0 < 1.0.1, 1.0-rc1 < 1.0
            else if (pn != qn) c = pn ? 1 : -1;
            else c = p.compareTo(q);
            if (c != 0) return c;
        }
        return 0;
    }

    // ------------------------------------------------------------------ resources

    final Map<String, String> o;
    /**
     * Both paths are made absolute because they are handed to aapt2 as arguments.
     */
    final Path out, gen;
    /**
     * Resource dirs with a -vN qualifier above this level are left out by sanitize.
     */
    final int maxApi;
    final Set<String> framework = new HashSet<>();     // "attr/lStar", "color/white": public resources of -I
    final Map<String, String> macros = new HashMap<>(); // <macro> definitions (aapt2 of Android 10 has no macros)
    /**
     * These counters feed only the log lines.
     */
    int dropped, rewritten;

    /**
     * A missing --out or --gen throws here, before any file is touched.
     */
    AndroidRes(Map<String, String> o) {
        this.o = o;
        out = Paths.get(req(o, "out")).toAbsolutePath();
        gen = Paths.get(req(o, "gen")).toAbsolutePath();
        maxApi = Integer.parseInt(o.getOrDefault("max-api", "29"));
    }

    static String req(Map<String, String> o, String k) {
        String v = o.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    /**
     * One unpacked AAR. name is unique within the run. pkg, res and rTxt stay null when the AAR
     * has no manifest package, res dir or R.txt.
     */
    static class Lib {
        String name, pkg;
        Path dir, res, rTxt;
    }

    /**
     * The order of steps matters. The framework symbols are loaded before sanitize, because
     * fixValues and fixXml test names against them. All macros are collected before any dir is
     * sanitized, because a reference in one AAR may name a macro defined in another, and
     * expandMacros throws on an unknown name.
     */
    void resources() throws Exception {
        String aapt2 = o.getOrDefault("aapt2", "aapt2");
        String fw = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        if (!Files.isRegularFile(Paths.get(fw)))
            throw new IllegalStateException(fw + " missing: apt-get install aapt android-framework-res");
        // The work dir and the generated sources are rebuilt from scratch. The framework symbol
        // cache is kept next to out, not inside it, so it survives this delete.
        deleteTree(out);
        deleteTree(gen);
        Files.createDirectories(out);
        Files.createDirectories(gen);
        long t = System.currentTimeMillis();
        loadFramework(aapt2, fw);
        log("framework: " + framework.size() + " public resources in " + fw + " (" + (System.currentTimeMillis() - t) + " ms)");

        // 1. unpack the AARs (manifest, R.txt, res, assets); list order = Maven's = priority order
        List<Lib> libs = new ArrayList<>();
        for (Path aar : aarList(req(o, "aars"))) libs.add(unpack(aar));

        // 2. sanitized copies of all res dirs, compiled with aapt2
        Path appRes = Paths.get(req(o, "res"));
        // Libraries are read before the app, so a macro the app redefines takes the app's value.
        for (Lib l : libs) if (l.res != null) collectMacros(l.res);
        if (Files.isDirectory(appRes)) collectMacros(appRes);
        t = System.currentTimeMillis();
        List<Path> flats = new ArrayList<>();   // highest priority first
        Path appFlat = null;
        if (Files.isDirectory(appRes)) {
            // The app is compiled on its own and kept out of flats, so step 5 can add it as the
            // last overlay.
            sanitize(appRes, out.resolve("res/app"));
            appFlat = compile(aapt2, out.resolve("res/app"), "app");
        }
        for (Lib l : libs) {
            if (l.res == null) continue;
            Path d = out.resolve("res/" + l.name);
            sanitize(l.res, d);
            flats.add(compile(aapt2, d, l.name));
        }
        log("compiled " + flats.size() + " AAR res dirs" + (appFlat != null ? " and the app's" : "") + " in " + (System.currentTimeMillis() - t)
            + " ms; sanitizing rewrote " + rewritten + " files, dropped " + dropped + " dirs/items/attributes, expanded " + macros.size() + " macros");

        // 3. pin the app's ids to those of the hand-kept R.java
        Map<String, Long> keptIds = new LinkedHashMap<>(); // "type/field" -> id
        String appPkg = manifestPackage(Paths.get(req(o, "manifest")));
        Path stableIds = out.resolve("stable-ids.txt");
        // Names come from the app's own res dir and from each AAR's sanitized copy, because every
        // pinned id ends up in the app's package.
        if (o.containsKey("r-java")) {
            keptIds = readRJava(Paths.get(o.get("r-java")));
            List<Path> resDirs = new ArrayList<>(List.of(appRes));
            for (Lib l : libs) if (l.res != null) resDirs.add(out.resolve("res/" + l.name));
            writeStableIds(keptIds, resDirs, appPkg, stableIds);
        }

        // 4. assets: app first, then libraries (first one wins)
        Path assets = out.resolve("assets");
        Files.createDirectories(assets);
        // copyTree does not overwrite here, so the app's assets are copied first and, among the
        // AARs, the one earlier in the list keeps a contested path.
        if (o.containsKey("assets")) copyTree(Paths.get(o.get("assets")), assets, false);
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("assets"))) copyTree(l.dir.resolve("assets"), assets, false);

        // 5. link: every input is an overlay (-R), lowest priority first, the app last
        Path manifest = Paths.get(req(o, "manifest")).toAbsolutePath();
        // A copy is kept in the work dir; link reads the original path.
        Files.copy(manifest, out.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        Path rgen = out.resolve("aapt-gen");
        // --auto-add-overlay lets an overlay define resources that no earlier input has.
        // --output-text-symbols writes the R.txt that step 6 reads.
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "--auto-add-overlay",
                "--manifest", manifest.toString(), "-I", fw, "-A", assets.toString(),
                "-o", out.resolve("resources.ap_").toString(),
                "--java", rgen.toString(), "--output-text-symbols", out.resolve("R.txt").toString()));
        // Pinning applies only when R.java yielded at least one id.
        if (!keptIds.isEmpty()) { cmd.add("--stable-ids"); cmd.add(stableIds.toString()); }
        // A later -R overrides an earlier one, so flats is added in reverse. For libs A, B, C the
        // command gets -R C -R B -R A and then -R app, which gives the app and then A the final
        // say.
        for (int i = flats.size() - 1; i >= 0; i--) { cmd.add("-R"); cmd.add(flats.get(i).toString()); }
        if (appFlat != null) { cmd.add("-R"); cmd.add(appFlat.toString()); }
        // Extra aapt2 arguments are split on whitespace and appended after all other arguments.
        if (o.containsKey("aapt2-extra")) cmd.addAll(Arrays.asList(o.get("aapt2-extra").trim().split("\\s+")));
        t = System.currentTimeMillis();
        run(cmd);
        log("aapt2 link: " + (System.currentTimeMillis() - t) + " ms -> " + out.resolve("resources.ap_"));

        // 6. check the pinned ids, then write an R class for every AAR package
        RTxt all = RTxt.read(out.resolve("R.txt"));
        int bad = 0, absent = 0;
        // Each hand-kept id is compared with the final table. Absent names and differing values
        // are counted separately, and each kind logs at most 20 lines.
        for (Map.Entry<String, Long> e : keptIds.entrySet()) {
            Long v = all.ints.get(e.getKey());
            if (v == null) { if (absent++ < 20) log("R.java has " + e.getKey() + ", the resource table does not"); }
            else if (!v.equals(e.getValue())) { if (bad++ < 20) log("id mismatch " + e.getKey() + ": R.java " + hex(e.getValue()) + ", aapt2 " + hex(v)); }
        }
        if (!keptIds.isEmpty()) log("checked " + keptIds.size() + " hand-kept ids: " + bad + " differ, " + absent + " have no resource");
        // Only differing ids fail the build, and only while strict-ids stays at its default of
        // true. Ids with no resource never fail it.
        if (bad > 0 && Boolean.parseBoolean(o.getOrDefault("strict-ids", "true")))
            throw new IllegalStateException(bad + " ids of the hand-kept R.java differ from the resource table");

        // The TreeMap writes packages in sorted order. AARs that share a package merge their names
        // into one R.
        Map<String, RTxt> byPkg = new TreeMap<>();
        for (Lib l : libs) {
            if (l.pkg == null || l.rTxt == null) continue;
            byPkg.computeIfAbsent(l.pkg, k -> new RTxt()).addNames(RTxt.read(l.rTxt));
        }
        // Without hand-kept ids, the app's R gets every symbol of the table. With them, the app
        // package is removed so that no generated R.java competes with the hand-kept one.
        if (keptIds.isEmpty()) byPkg.put(appPkg, all);   // no hand-kept R: the app's R from the table
        else byPkg.remove(appPkg);
        int missing = 0, fields = 0;
        for (Map.Entry<String, RTxt> e : byPkg.entrySet()) {
            int[] c = writeR(e.getKey(), e.getValue(), all);
            fields += c[0];
            missing += c[1];
        }
        log("R classes: " + byPkg.size() + " packages, " + fields + " fields" + (missing > 0 ? ", " + missing + " without a resource (set to 0)" : ""));
    }

    /**
     * The compiled output is out/flat/<name>.zip, and that path is returned for the link step.
     */
    Path compile(String aapt2, Path resDir, String name) throws Exception {
        Path f = out.resolve("flat/" + name + ".zip");
        Files.createDirectories(f.getParent());
        run(List.of(aapt2, "compile", "--dir", resDir.toString(), "-o", f.toString()));
        return f;
    }

    // ---- AARs

    final Set<String> libNames = new HashSet<>();

    /**
     * Only the manifest, R.txt, res/ and assets/ are extracted into out/aar/<name>; classes are
     * handled by the classes command.
     */
    Lib unpack(Path aar) throws IOException {
        Lib l = new Lib();
        l.name = aarName(aar);
        // A name already taken gets a suffix starting at 2. For example, two "core-1.3.0" files
        // become core-1.3.0 and core-1.3.0-2.
        for (int i = 2; !libNames.add(l.name); i++) l.name = aarName(aar) + "-" + i;  // androidx.core:core vs androidx.test:core
        l.dir = out.resolve("aar/" + l.name);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (!(n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/") || n.startsWith("assets/"))) continue;
                Path dst = safe(l.dir, n);
                Files.createDirectories(dst.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, dst); }
            }
        }
        // Each field stays null when the AAR lacks that part, and later steps skip nulls.
        if (Files.isDirectory(l.dir.resolve("res"))) l.res = l.dir.resolve("res");
        if (Files.isRegularFile(l.dir.resolve("R.txt"))) l.rTxt = l.dir.resolve("R.txt");
        if (Files.isRegularFile(l.dir.resolve("AndroidManifest.xml"))) l.pkg = manifestPackage(l.dir.resolve("AndroidManifest.xml"));
        return l;
    }

    /**
     * The pattern scans within the <manifest ...> start tag only, since [^>]*? stops at the first
     * '>'. DOTALL lets the attributes span lines. The method returns null when there is no package
     * attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(read(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- framework symbols (public resources of the -I apk)

    void loadFramework(String aapt2, String fw) throws Exception {
        // cached beside the work dir (which is rebuilt each time), keyed by the framework's size and date
        Path fwPath = Paths.get(fw);
        // Size and modification time key the cache file, so a changed framework apk gets a new
        // file.
        Path cache = out.getParent().resolve("framework-symbols-" + Files.size(fwPath) + "-" + Files.getLastModifiedTime(fwPath).toMillis() + ".txt");
        if (Files.isRegularFile(cache)) {
            framework.addAll(Files.readAllLines(cache));
        } else {
            // Keeps only public package-0x01 entries, as "type/name" strings such as "attr/lStar".
            Pattern p = Pattern.compile("^\\s*resource 0x01[0-9a-f]{6} ([a-z]+)/(\\S+) PUBLIC");
            for (String line : run(List.of(aapt2, "dump", "resources", fw)).split("\n")) {
                Matcher m = p.matcher(line);
                if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
            }
            // The cache is written only when the dump looks complete, so a failed dump is never
            // cached. The TreeSet writes the lines sorted.
            if (framework.contains("attr/layout_width")) Files.write(cache, new TreeSet<>(framework));
        }
        // This check also covers a cache that was read back from disk.
        if (!framework.contains("attr/layout_width")) throw new IllegalStateException("could not read " + fw);
    }

    /**
     * Takes a resource type and name, for example ("color", "white").
     */
    boolean fwKnown(String type, String name) { return framework.contains(type + "/" + name); }

    // ---- making newer resources digestible for aapt2 of Android 10 with an API 29 framework

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Matches only self-closing <attr name="android:x" .../>, and group 1 is x.
     */
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?/>");
    /**
     * Group 1 is the item name. Group 2 is the body, or null for a self-closing item.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("<item\\s+name=\"([^\"]+)\"[^>]*?(?:/>|>(.*?)</item>)", Pattern.DOTALL);
    /**
     * Group 1 is the optional prefix, group 2 the local name and group 3 the value. xmlns:android
     * matches too, but its value contains no android reference, so it is kept.
     */
    static final Pattern XML_ATTR = Pattern.compile("\\s+(?:(\\w+):)?(\\w+)\\s*=\\s*\"([^\"]*)\"");
    static final Pattern ANDROID_REF = Pattern.compile("[@?]\\*?android:(?:(\\w+)/)?([\\w.]+)");
    /**
     * For example, "values-v31" and "drawable-v31-night" give 31, while "values-vi" does not
     * match.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");

    /**
     * Scans only XML files in dirs whose names start with "values". A later definition of the same
     * name replaces an earlier one, and the stored body is trimmed.
     */
    void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    void sanitize(Path src, Path dst) throws IOException {
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(src)) {
            for (Path dir : dirs) {
                if (!Files.isDirectory(dir)) continue;
                String dn = dir.getFileName().toString();
                Matcher q = API_QUALIFIER.matcher(dn);
                // The log label is the parent dir's name: for an AAR that is its unpack dir name.
                if (q.find() && Integer.parseInt(q.group(1)) > maxApi) { drop(src.getParent().getFileName() + "/res/" + dn + "/"); continue; }
                boolean values = dn.equals("values") || dn.startsWith("values-");
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path f : files) {
                        Path to = dst.resolve(dn).resolve(f.getFileName().toString());
                        Files.createDirectories(to.getParent());
                        // Non-XML files and everything under raw* are copied byte for byte.
                        if (!f.toString().endsWith(".xml") || dn.startsWith("raw")) { Files.copy(f, to); continue; }
                        String t = read(f), orig = t;
                        t = values ? fixValues(t) : fixXml(t);
                        // A file counts as rewritten only if the fix changed its text.
                        if (!t.equals(orig)) rewritten++;
                        Files.write(to, t.getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }

    String expandMacros(String t) {
        for (int i = 0; i < 8 && t.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(t);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            t = m.appendTail(sb).toString();
        }
        return t;
    }

    /** true if the text refers to an android: resource or attribute that the framework apk lacks */
    boolean unknownAndroidRef(String value) {
        // A reference with no type is taken as attr: ?android:textColorPrimary checks
        // attr/textColorPrimary, and @android:color/white checks color/white. One unknown
        // reference is enough to return true.
        Matcher m = ANDROID_REF.matcher(value);
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1);
            if (!fwKnown(type, m.group(2))) return true;
        }
        return false;
    }

    String fixValues(String t) {
        // <macro> definitions are removed first, because this aapt2 rejects the element; then
        // every reference is expanded.
        t = MACRO.matcher(t).replaceAll("");
        t = expandMacros(t);
        // <declare-styleable> entries for framework attrs newer than the framework (android:lStar):
        // a local stand-in attr keeps the R.styleable.X_android_lStar field that library code reads
        t = replace(STYLEABLE_ANDROID_ATTR, t, m -> {
            if (fwKnown("attr", m.group(1))) return m.group(0);
            drop(m.group(0) + " -> stand-in attr android_" + m.group(1));
            // The attr is declared in the library's own package. For example, <attr
            // name="android:lStar"/> in a styleable becomes <attr name="android_lStar"
            // format="..."/>, and the format lists every value kind.
            return "<attr name=\"android_" + m.group(1) + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
        });
        // style items for framework attrs the framework lacks, or whose value refers to one
        t = replace(STYLE_ITEM, t, m -> {
            String name = m.group(1), body = m.group(2) == null ? "" : m.group(2);
            // The substring(8) call strips "android:", for example "android:lineBreakStyle" →
            // attr/lineBreakStyle. A bad item is removed whole, including its body.
            boolean bad = (name.startsWith("android:") && !fwKnown("attr", name.substring(8))) || unknownAndroidRef(body);
            if (bad) drop(m.group(0));
            return bad ? "" : m.group(0);
        });
        return t;
    }

    String fixXml(String t) {
        // Used for layouts, drawables and other non-values XML. Each removed attribute takes its
        // leading whitespace with it.
        t = expandMacros(t);
        // attributes android:x the framework lacks, and any attribute whose value refers to such a resource
        return replace(XML_ATTR, t, m -> {
            // An attribute goes when it is android:X with X unknown, or when any attribute's value
            // refers to an unknown android resource, for example app:tint="?android:attr/newAttr".
            boolean bad = ("android".equals(m.group(1)) && !fwKnown("attr", m.group(2))) || unknownAndroidRef(m.group(3));
            if (bad) drop(m.group(0).trim());
            return bad ? "" : m.group(0);
        });
    }

    /**
     * Every call is counted, but only the first 10 are logged, each cut to 100 characters.
     */
    void drop(String what) {
        if (dropped++ < 10) log("left out (newer than the framework): " + (what.length() > 100 ? what.substring(0, 100) + "..." : what));
    }

    /**
     * Each match is replaced by f's result. quoteReplacement makes $ and \ in that result literal,
     * and appendTail keeps the text after the last match.
     */
    static String replace(Pattern p, String t, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(t);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        return m.appendTail(sb).toString();
    }

    // ---- hand-kept R.java -> public.xml

    static Map<String, Long> readRJava(Path rJava) throws IOException {
        // The LinkedHashMap keeps R.java's field order, which sets the order of the stable-ids
        // file and of the checks.
        Map<String, Long> r = new LinkedHashMap<>();
        Pattern cls = Pattern.compile("\\bclass\\s+(\\w+)");
        Pattern fld = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            // The latest inner class name becomes the type. Lines before the first inner class are
            // skipped, and so is all of styleable, whose ints are indices and arrays rather than
            // ids.
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            if (type == null || type.equals("styleable")) continue;
            Matcher f = fld.matcher(line);
            // Long.decode takes hex or decimal. The mask makes the value unsigned, so -1 gives
            // 0xffffffff, matching R.txt values read the same way.
            if (f.find()) r.put(type + "/" + f.group(1), Long.decode(f.group(2)) & 0xffffffffL);
        }
        return r;
    }

    /** resource names (as written in res/) per type; R field names replace '.', '-' and ':' with '_' */
    static Map<String, Set<String>> resourceNames(Path res) throws IOException {
        // File-based resources take their type from the dir name before the first '-' and their
        // name from the file name before the first '.'. For example, mipmap-anydpi-v26/ic_x.xml
        // gives mipmap/ic_x, and drawable-hdpi/a.9.png gives drawable/a.
        Map<String, Set<String>> names = new HashMap<>();
        Pattern valueRes = Pattern.compile("<(string-array|integer-array|declare-styleable|string|color|dimen|bool|integer|fraction|drawable|style|attr|plurals|array|item|id|enum|flag)(\\s[^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern idDef = Pattern.compile("@\\+id/([\\w.]+)");
        // A missing dir gives an empty map.
        if (!Files.isDirectory(res)) return names;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString();
                String type = dir.split("-")[0];
                String fn = f.getFileName().toString();
                if (!type.equals("values")) {
                    names.computeIfAbsent(type, k -> new HashSet<>()).add(fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
                }
                if (!fn.endsWith(".xml")) continue;
                String t = read(f);
                Matcher id = idDef.matcher(t);
                while (id.find()) names.computeIfAbsent("id", k -> new HashSet<>()).add(id.group(1));
                if (!type.equals("values")) continue;
                boolean inStyleable = false;
                // Comments are stripped first, so commented-out definitions are not counted.
                Matcher m = valueRes.matcher(t.replaceAll("(?s)<!--.*?-->", ""));
                while (m.find()) {
                    String tag = m.group(1), attrs = m.group(2);
                    Matcher n = nameAttr.matcher(attrs);
                    if (!n.find()) continue;
                    String rtype = tag;
                    if (tag.equals("item")) {
                        Matcher ty = typeAttr.matcher(attrs);
                        if (!ty.find()) continue; // an item of a style, array or plurals
                        rtype = ty.group(1);
                    }
                    // Both typed array tags map to the single R type "array".
                    if (tag.equals("string-array") || tag.equals("integer-array")) rtype = "array";
                    if (tag.equals("declare-styleable")) rtype = "styleable";
                    if (tag.equals("enum") || tag.equals("flag")) rtype = "id";   // aapt makes an id of each enum/flag name
                    // android: attrs in a styleable refer to framework attrs and define no new
                    // name.
                    if (tag.equals("attr") && n.group(1).startsWith("android:")) continue;
                    names.computeIfAbsent(rtype, k -> new HashSet<>()).add(n.group(1));
                }
            }
        }
        return names;
    }

    /**
     * For example, "Theme.AppCompat" becomes "Theme_AppCompat" and "android:lStar" becomes
     * "android_lStar".
     */
    static String field(String name) { return name.replaceAll("[.:\\-]", "_"); }

    /** aapt2 --stable-ids file: "pkg:type/name = 0x7f......" for every id of the hand-kept R.java
     *  that the app's or an AAR's res/ defines (all of them end up in the app's package) */
    void writeStableIds(Map<String, Long> ids, List<Path> resDirs, String pkg, Path file) throws IOException {
        // The name sets of all dirs are merged per type.
        Map<String, Set<String>> names = new HashMap<>();
        for (Path d : resDirs) resourceNames(d).forEach((type, set) -> names.computeIfAbsent(type, k -> new HashSet<>()).addAll(set));
        // Maps each type, then each R field name, to the resource names that produce it. "a.b" and
        // "a_b" both land under a_b.
        Map<String, Map<String, List<String>>> byField = new HashMap<>();
        names.forEach((type, set) -> set.forEach(n ->
                byField.computeIfAbsent(type, k -> new HashMap<>()).computeIfAbsent(field(n), k -> new ArrayList<>()).add(n)));
        StringBuilder sb = new StringBuilder();
        int n = 0, absent = 0;
        for (Map.Entry<String, Long> e : ids.entrySet()) {
            String[] tf = e.getKey().split("/");
            // For example, "style/Theme_App" looks up type style and field Theme_App, which gives
            // the real name Theme.App.
            List<String> real = byField.getOrDefault(tf[0], Map.of()).get(tf[1]);
            if (real == null || real.isEmpty()) {
                if (absent++ < 20) log("R.java has " + e.getKey() + " but res/ defines no such resource: not pinned");
                continue;
            }
            // Two resource names for one field cannot be pinned to a single id, so this stops the
            // build.
            if (real.size() > 1) throw new IllegalStateException("ambiguous " + e.getKey() + ": " + real);
            // Writes a line such as "pkg:style/Theme.App = 0x7f0f0001".
            sb.append(pkg).append(':').append(tf[0]).append('/').append(real.get(0)).append(" = ").append(hex(e.getValue())).append('\n');
            n++;
        }
        // The file is written even when nothing was pinned.
        Files.write(file, sb.toString().getBytes(StandardCharsets.UTF_8));
        log("stable ids: " + n + " pinned from R.java" + (absent > 0 ? ", " + absent + " R.java entries without a resource" : ""));
    }

    // ---- R.txt and R.java

    static class RTxt {
        final Map<String, Long> ints = new LinkedHashMap<>();        // "type/name" -> id or styleable index
        final Map<String, String> arrays = new LinkedHashMap<>();    // "styleable/name" -> "{ 0x.., .. }"
        final Set<String> names = new LinkedHashSet<>();             // "type/name" in order

        /**
         * Each line is "int type name value" or "int[] styleable name { ... }". The split limit of
         * 4 keeps the array body intact. An int[] with no body becomes "{ }".
         */
        static RTxt read(Path f) throws IOException {
            RTxt r = new RTxt();
            for (String line : Files.readAllLines(f)) {
                line = line.trim();
                if (line.isEmpty()) continue;
                String[] p = line.split("\\s+", 4);
                String key = p[1] + "/" + p[2];
                r.names.add(key);
                if (p[0].equals("int[]")) r.arrays.put(key, p.length > 3 ? p[3] : "{ }");
                else r.ints.put(key, Long.decode(p[3]) & 0xffffffffL);
            }
            return r;
        }

        /**
         * Only names and arrays are merged. Int values are always taken from the final table in
         * writeR, and here arrays serve only to mark which keys are arrays.
         */
        void addNames(RTxt other) { names.addAll(other.names); arrays.putAll(other.arrays); }
    }

    /** writes package.R with the fields the library declares and the values of the final table */
    int[] writeR(String pkg, RTxt lib, RTxt all) throws IOException {
        // The TreeMap writes the inner classes sorted by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        int fields = 0, missing = 0;
        // Fields follow the library's own R.txt, but every value comes from the final table. For
        // example, a library entry string/abc 0x7f0e0000 is written with the table's value for
        // string/abc.
        for (String key : lib.names) {
            String type = key.substring(0, key.indexOf('/')), name = key.substring(key.indexOf('/') + 1);
            StringBuilder sb = types.computeIfAbsent(type, k -> new StringBuilder());
            if (lib.arrays.containsKey(key)) {
                String v = all.arrays.get(key);
                // A name the table lacks is still written, as an empty array or 0, and counted as
                // missing.
                if (v == null) { missing++; v = "{ }"; }
                sb.append("    public static final int[] ").append(name).append(" = ").append(v).append(";\n");
            } else {
                Long v = all.ints.get(key);
                if (v == null) { missing++; v = 0L; }
                sb.append("    public static final int ").append(name).append(" = ")
                  .append(type.equals("styleable") ? String.valueOf(v) : hex(v)).append(";\n");
            }
            fields++;
        }
        StringBuilder src = new StringBuilder("/* generated by tools/AndroidRes.java from aapt2's R.txt */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        types.forEach((type, body) -> src.append("  public static final class ").append(type)
                .append(" {\n    private ").append(type).append("() {}\n").append(body).append("  }\n"));
        src.append("}\n");
        // For example, package a.b becomes gen/a/b/R.java.
        Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(f.getParent());
        Files.write(f, src.toString().getBytes(StandardCharsets.UTF_8));
        return new int[] {fields, missing};
    }

    // ---- utilities

    static String hex(long v) { return String.format("0x%08x", v); }

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

    /**
     * stderr is merged into stdout, and the output is read fully before waitFor. On a non-zero
     * exit the output is printed, and the exception shows at most the first 12 arguments.
     */
    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] outBytes = p.getInputStream().readAllBytes();
        String s = new String(outBytes, StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.out.println(s);
            throw new IllegalStateException("failed (" + p.exitValue() + "): " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 12))) + " ...");
        }
        return s;
    }

    /**
     * With overwrite false, an existing target is left alone, so the first copier of a path wins.
     * A missing src copies nothing.
     */
    static void copyTree(Path src, Path dst, boolean overwrite) throws IOException {
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path to = dst.resolve(src.relativize(f).toString());
                if (Files.exists(to) && !overwrite) continue;
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Sorting in reverse natural order puts children before their parents, so each directory is
     * empty by the time it is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
