// Build step (run by exec-maven-plugin in generate-sources, before AarTool): translates the AARs built on
// the old support library (android.support.*) to AndroidX with Jetifier, as Android's own build does, and
// points the AAR lists at the translated copies.
// usage: java -cp <jetifier-processor> tools/Jetify.java <out dir> <aar list file>...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] a) throws Exception {
        Path out = Paths.get(a[0]);
        Files.createDirectories(out);
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        Map<String, String> done = new HashMap<>();
        for (int i = 1; i < a.length; i++) {
            Path list = Paths.get(a[i]);
            if (!Files.exists(list)) continue;
            List<String> paths = new ArrayList<>();
            for (String p : Files.readString(list).trim().split(File.pathSeparator)) {
                if (p.endsWith(".aar") && usesSupportLibrary(p)) {
                    p = done.computeIfAbsent(p, from -> {
                        File to = out.resolve(Paths.get(from).getFileName()).toFile();
                        processor.transform2(Set.of(new FileMapping(new File(from), to)), true, false);
                        return to.toString();
                    });
                }
                paths.add(p);
            }
            Files.writeString(list, String.join(File.pathSeparator, paths));
        }
    }

    /** True when the AAR's classes refer to android/support/ and not to androidx/ (AndroidX keeps a few support names). */
    static boolean usesSupportLibrary(String aar) throws IOException {
        boolean support = false;
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry jar = zip.getEntry("classes.jar");
            if (jar == null) return false;
            try (ZipInputStream in = new ZipInputStream(zip.getInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    String text = new String(in.readAllBytes(), "ISO-8859-1");
                    if (text.contains("androidx/")) return false;
                    support |= text.contains("android/support/");
                }
            }
        }
        return support;
    }
}
