/*
 * Unpacks each AAR under TARGET/aars for a plain class path and for the aapt run in build/app.
 * main first fills the framework set by running aapt over framework-res.apk, then reads each AAR
 * as a zip: jars are unpacked into TARGET/classes, while res/ entries are held in a sorted map and
 * the package and R.txt are written under TARGET/aar-res/NAME. Once a whole AAR is read, macros
 * defined anywhere in its resources are gathered, and each XML file passes through filter before
 * it is written. filter and its helpers read the static framework set, so readFramework must run
 * before any AAR is handled.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Puts the AARs that maven-dependency-plugin copied to TARGET/aars on a plain class path, for build/libs.
 * - classes.jar and libs/*.jar of each AAR are unpacked into TARGET/classes; every META-INF/*.kotlin_module
 *   is renamed after its AAR, so that AARs with the same module name don't hide each other's top-level functions.
 * - res/ goes to TARGET/aar-res/NAME/res, the AAR's package to TARGET/aar-res/NAME/package and its R.txt beside
 *   them, for aapt and the R classes in build/app.
 *   Debian's aapt links against Android 10's framework-res.apk, so resource folders for a newer API level, and
 *   references to android: attributes and resources that Android 10 lacks, are left out of that copy.
 */
public class UnpackAars {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Holds "type/name" keys such as "attr/textColor", parsed from aapt's dump; it stays empty
     * until readFramework runs.
     */
    static Set<String> framework = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        Path classes = target.resolve("classes"), resOut = target.resolve("aar-res");
        Files.createDirectories(classes);
        readFramework();
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(target.resolve("aars"), "*.aar")) {
            for (Path aar : aars) {
                // For example "foo-1.0.aar" gives "foo-1.0", which names the output folder and the
                // renamed kotlin_module.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                // Resources are held until the whole AAR is read, so that a macro defined in any
                // file can be expanded in every other file.
                Map<String, byte[]> res = new TreeMap<>();
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unpackJar(zip.getInputStream(e), classes, name);
                        } else if (n.startsWith("res/") && keepFolder(n.split("/")[1])) {
                            // The folder is the second path segment, so
                            // "res/values-v31/values.xml" is left out through keepFolder.
                            res.put(n, zip.getInputStream(e).readAllBytes());
                        } else if (n.equals("R.txt")) {
                            Files.createDirectories(resOut.resolve(name));
                            Files.copy(zip.getInputStream(e), resOut.resolve(name).resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
                        } else if (n.equals("AndroidManifest.xml")) {
                            String manifest = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                            // The first package="..." in the manifest wins; without one no package
                            // file is written, and Prepare then builds no R from this AAR's R.txt.
                            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                            if (pm.find()) {
                                Files.createDirectories(resOut.resolve(name));
                                Files.writeString(resOut.resolve(name).resolve("package"), pm.group(1));
                            }
                        }
                    }
                }
                // aapt2's <macro> is unknown to aapt: its uses take its value
                Map<String, String> macros = new HashMap<>();
                // Where two files define the same macro, the one later in path order wins.
                for (byte[] data : res.values()) {
                    Matcher mm = MACRO.matcher(new String(data, StandardCharsets.UTF_8));
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                }
                for (Map.Entry<String, byte[]> e : res.entrySet()) {
                    Path out = resOut.resolve(name).resolve(e.getKey());
                    Files.createDirectories(out.getParent());
                    byte[] data = e.getValue();
                    // Only XML is rewritten; images and other files are copied byte for byte.
                    if (e.getKey().endsWith(".xml")) data = filter(new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, data);
                }
            }
        }
    }

    static void unpackJar(InputStream in, Path classes, String aar) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF")) continue;
            // For example, in "core-1.0.aar" any META-INF/x.kotlin_module becomes
            // META-INF/core-1.0.kotlin_module.
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) n = "META-INF/" + aar + ".kotlin_module";
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry; a class already
            // unpacked from an earlier jar is replaced.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void readFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Keeps the part after "android:" on each spec line, so a line naming
        // android:attr/textColor adds "attr/textColor".
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+)").matcher("");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) if (m.reset(line).find()) framework.add(m.group(1));
        }
        // The output is read to its end before waiting, so a full pipe cannot stall aapt; the exit
        // code is not checked.
        p.waitFor();
    }

    /** A folder such as values-v31 or drawable-night-v30 holds what only newer Android has. */
    static boolean keepFolder(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        // Only the first -vN counts: "drawable-night-v30" gives 30 and is dropped, "values-v21" is
        // kept, and a folder with no -vN is kept.
        return !(m.find() && Integer.parseInt(m.group(1)) > 29);
    }

    static final Pattern MACRO = Pattern.compile("<macro name=\"(\\w+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_USE = Pattern.compile("@macro/(\\w+)");
    static final Pattern ID_TAG = Pattern.compile("<id name=");
    static final Pattern ATTR_DECL = Pattern.compile("<attr (?:format=\"[^\"]*\" )?name=\"android:([\\w.]+)\"\\s*/>");
    static final Pattern ITEM = Pattern.compile("<item name=\"android:([\\w.]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern XML_ATTR = Pattern.compile("\\s(?:android:([\\w.]+))=\"[^\"]*\"");
    static final Pattern REF = Pattern.compile("[@?]android:(?:attr/)?(\\w+/[\\w.]+|[\\w.]+)");

    static String filter(String xml, Map<String, String> macros) {
        // Macro definitions are removed; each @macro/x then takes its value, and a use of an
        // unknown macro is left as written.
        xml = MACRO.matcher(xml).replaceAll("");
        Matcher mu = MACRO_USE.matcher(xml);
        StringBuilder expanded = new StringBuilder();
        while (mu.find()) mu.appendReplacement(expanded, Matcher.quoteReplacement(macros.getOrDefault(mu.group(1), mu.group())));
        xml = mu.appendTail(expanded).toString();
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=");
        // For example <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
        // format="fraction">50%</item>.
        xml = xml.replaceAll("<dimen name=\"(\\w+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        xml = xml.replace("=\"@id/", "=\"@+id/"); // aapt2 takes an id named before the view that defines it
        // A declaration the framework knows is kept without its format; any other is removed.
        xml = ATTR_DECL.matcher(xml).replaceAll(r -> framework.contains("attr/" + r.group(1)) ? "<attr name=\"android:$1\"/>" : "");
        xml = remove(xml, ITEM, n -> !framework.contains("attr/" + n));
        xml = remove(xml, XML_ATTR, n -> !framework.contains("attr/" + n));
        // an element whose value names a framework resource that Android 10 lacks
        Matcher m = REF.matcher(xml);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            // A bare name is looked up as an attr, so "?android:colorAccent" is checked as
            // "attr/colorAccent".
            String ref = m.group(1), key = ref.contains("/") ? ref : "attr/" + ref;
            if (framework.contains(key)) continue;
            int start = xml.lastIndexOf('<', m.start());
            String open = xml.substring(start + 1).split("[\\s>/]", 2)[0];
            String head = xml.substring(start, m.start());
            // attr is true when the match sits inside an attribute value whose quote is still open
            // and the tag is not an item; in that case only the attribute is dropped.
            boolean attr = head.contains("=\"") && head.indexOf('"', head.lastIndexOf("=\"") + 2) < 0 && !open.equals("item");
            // A match in text already cut away, or an element that starts before the last cut, is
            // skipped.
            if (m.start() < last || (start < last && !attr)) continue;
            int close = xml.indexOf("</" + open + ">", m.end());
            // Three is added for "</" and ">", so for an item element the end is close + 7;
            // without a closing tag the element ends at the next '>'.
            int end = close >= 0 ? close + open.length() + 3 : xml.indexOf('>', m.end()) + 1;
            if (attr) {
                // an attribute value in a layout or drawable: drop that attribute only
                int attrStart = xml.lastIndexOf(' ', xml.lastIndexOf("=\"", m.start()));
                int valueEnd = xml.indexOf('"', m.end());
                sb.append(xml, last, attrStart);
                last = valueEnd + 1;
                continue;
            }
            sb.append(xml, last, start);
            last = end;
        }
        return sb.append(xml.substring(last)).toString();
    }

    static String remove(String xml, Pattern p, Predicate<String> drop) {
        Matcher m = p.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, drop.test(m.group(1)) ? "" : Matcher.quoteReplacement(m.group()));
        return m.appendTail(sb).toString();
    }
}
