// Build step (run by exec-maven-plugin in generate-sources): unpacks the AAR dependencies, puts their
// classes on the class path, runs Debian's aapt 1 over the app's and the AARs' resources and writes
// the R classes of the library packages, as Android's own build does.
// usage: java tools/AarTool.java <compile-aars file> <test-aars file> <target dir> <project dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Packages that never get a library R class: they seed the done set in main, so an AAR whose
     * manifest declares one of them is passed over.
     */
    static final Set<String> IN_SOURCE = Set.of("androidx.lifecycle.ktx", "androidx.lifecycle.viewmodel.ktx", "androidx.savedstate.ktx");

    public static void main(String[] a) throws Exception {
        Path target = Paths.get(a[2]), project = Paths.get(a[3]);
        // An AAR on both lists is removed from the test list and treated only as a compile
        // dependency, so it is unpacked once and its classes go to target/classes.
        List<String> aars = list(a[0]), testAars = new ArrayList<>(list(a[1]));
        testAars.removeAll(aars);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path assets = target.resolve("merged-assets");
        Files.createDirectories(assets);
        copyTree(project.resolve("src/main/assets"), assets);
        List<String> resDirs = new ArrayList<>();
        Map<Path, String> rTxt = new LinkedHashMap<>();
        for (String aar : concat(aars, testAars)) {
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aars").resolve(name);
            unzip(Paths.get(aar), dir);
            // Compile AARs put their classes in target/classes and test-only AARs in
            // target/test-classes; jars under libs/ follow the same rule.
            Path out = aars.contains(aar) ? classes : testClasses;
            Path jar = dir.resolve("classes.jar");
            if (Files.exists(jar)) unzip(jar, out);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (var s = Files.list(libs)) {
                for (Path j : (Iterable<Path>) s::iterator) if (j.toString().endsWith(".jar")) unzip(j, out);
            }
            // Test-only AARs stop here, so their resources, assets and R.txt never reach aapt or
            // the generated R classes.
            if (!aars.contains(aar)) continue;
            fixRes(dir.resolve("res"));
            // A null resource is allowed in try-with-resources and is simply not closed; a res
            // directory is passed to aapt only when it exists and has at least one entry.
            try (var s = Files.exists(dir.resolve("res")) ? Files.list(dir.resolve("res")) : null) {
                if (s != null && s.findAny().isPresent()) resDirs.add(dir.resolve("res").toString());
            }
            // The app's own assets were copied first, so an AAR asset at the same path replaces
            // it, and a later AAR replaces an earlier one.
            copyTree(dir.resolve("assets"), assets);
            Path r = dir.resolve("R.txt");
            // Only a non-empty R.txt gets a library R class, under the package read from the AAR's
            // manifest.
            if (Files.exists(r) && Files.size(r) > 0) rTxt.put(r, manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        Path rDir = target.resolve("generated-sources/r"), symbols = target.resolve("aapt-symbols");
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        // With -m, aapt writes R.java under package directories inside -J; --auto-add-overlay lets
        // the later -S directories add resources the app does not define, and aapt1 gives the
        // leftmost -S directory precedence on clashes.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", project.resolve("src/main/res").toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        cmd.addAll(List.of("-A", assets.toString(), "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The split limit of 4 keeps a styleable array value such as "{ 0x1, 0x2 }" whole; entries
        // are keyed by "type name", e.g. "string app_name".
        Map<String, String> ids = new HashMap<>();
        List<String> all = Files.readAllLines(symbols.resolve("R.txt"));
        for (String line : all) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], f[3]);
        }
        Set<String> done = new HashSet<>(IN_SOURCE);
        done.add("com.android.zsj");
        for (var e : rTxt.entrySet()) {
            // HashSet.add returns false for a package already seen, so the first AAR listing a
            // package writes its R and later ones are skipped.
            if (!done.add(e.getValue())) continue;
            // Names come from the library's own R.txt, but values come from aapt's merged table,
            // so library code reads the same ids as the app.
            writeR(rDir, e.getValue(), Files.readAllLines(e.getKey()), ids);
        }
        // The app's own framework package reads the app's resources through its own R.
        writeR(rDir, "com.dalmenix.frame", all, ids);
        // The R classes are compiled here, as Android's R.jar, so that the compilers see them as classes.
        List<String> javac = new ArrayList<>(List.of("javac", "-nowarn", "-d", classes.toString()));
        // Every .java under the R directory is compiled, aapt's own R.java included.
        try (var s = Files.walk(rDir)) {
            s.filter(f -> f.toString().endsWith(".java")).forEach(f -> javac.add(f.toString()));
        }
        if (new ProcessBuilder(javac).inheritIO().start().waitFor() != 0) throw new IllegalStateException("javac R failed");
    }

    /**
     * Each input line reads "kind type name value"; a line like "int string app_name 0x7f0a0001"
     * becomes a field app_name in nested class string, holding aapt's value for "string app_name"
     * and not the one on the line.
     */
    static void writeR(Path rDir, String pkg, List<String> lines, Map<String, String> ids) throws IOException {
        // TreeMap orders the nested classes by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String value = ids.get(f[1] + " " + f[2]);
            // Names aapt did not produce are dropped instead of keeping the library's own value.
            if (value == null) continue;
            types.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static final ").append(f[0])
                    .append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        sb.append("}\n");
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Returns an empty string when the manifest has no package attribute.
        return m.find() ? m.group(1) : "";
    }

    /**
     * Rewrites each XML file in place, and only when the text changed: in values folders, id
     * declarations become item elements and android: attribute declarations lose their format.
     */
    static void fixRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                if (!f.toString().endsWith(".xml")) continue;
                String text = Files.readString(f), fixed;
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>")
                            .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                } else {
                    // Outside values folders each "@id/ reference becomes "@+id/, so aapt declares
                    // the id itself.
                    fixed = text.replace("\"@id/", "\"@+id/");
                }
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path f = out.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                // Service registration files from several jars are merged: when one already
                // exists, the new entry's text is appended after a newline instead of replacing
                // it.
                if (e.getName().startsWith("META-INF/services/") && Files.exists(f)) {
                    Files.write(f, ("\n" + new String(in.readAllBytes())).getBytes(), StandardOpenOption.APPEND);
                } else {
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * A missing source directory copies nothing; existing files at the destination are
     * overwritten.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (var s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static List<String> list(String file) throws IOException {
        // A missing list file yields an empty list; entries not ending in .aar are dropped.
        String s = Files.exists(Paths.get(file)) ? Files.readString(Paths.get(file)).trim() : "";
        List<String> out = new ArrayList<>();
        for (String p : s.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(p);
        return out;
    }

    /**
     * Returns a new list, leaving both inputs unchanged.
     */
    static List<String> concat(List<String> x, List<String> y) {
        List<String> out = new ArrayList<>(x);
        out.addAll(y);
        return out;
    }
}
