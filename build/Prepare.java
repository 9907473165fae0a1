import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Runs before the compile of build/app: java Prepare.java ROOT TARGET AAR_RES [EXTRA_PATHS]
 * 1. Links into TARGET/src each file that ROOT/sources.txt lists under src/main/java (a file, or a folder for
 *    every .kt/.java file below it; '#' starts a comment), and those of EXTRA_PATHS (comma-separated, same form,
 *    or @FILE for a list of them),
 *    which build/try-compile uses to try more paths beside the list.
 * 2. Runs Debian's aapt over src/main/res and the AARs' res/: TARGET/generated-sources/r gets R for com.synomex;
 *    for every AAR's package an R with the symbols of its R.txt; for every other package whose R the linked
 *    files use, an R with the app's own resources and the library ones that the files name; all with the ids
 *    that aapt gave them. TARGET/resources.ap_ is the resource package that Robolectric loads.
 * 3. Writes com/android/tools/test_config.properties into TARGET/classes, which tells Robolectric where they are.
 */
public class Prepare {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toRealPath(), target = Paths.get(args[1]), aarRes = Paths.get(args[2]);
        Path java = root.resolve("src/main/java"), src = target.resolve("src");
        List<String> entries = new ArrayList<>(Files.readAllLines(root.resolve("sources.txt")));
        if (args.length > 3 && !args[3].isBlank())
            for (String extra : args[3].split(","))
                if (extra.startsWith("@")) entries.addAll(Files.readAllLines(Paths.get(extra.substring(1))));
                else entries.add(extra);

        deleteTree(src);
        Set<String> rPackages = new TreeSet<>();
        Pattern rImport = Pattern.compile("(?m)^import\\s+([\\w.]+)\\.R(?:\\.\\w+)*;?\\s*$");
        Pattern pkg = Pattern.compile("(?m)^package\\s+([\\w.]+)");
        Pattern rUse = Pattern.compile("(?<![\\w.])R\\.(?:string|id|layout|drawable|color|dimen|style|styleable|raw|mipmap|array|anim|attr|font|xml|bool|integer|plurals|menu|animator)\\b");
        Pattern rName = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        Set<String> rNames = new HashSet<>();
        int linked = 0;
        for (String line : entries) {
            line = line.replaceAll("#.*", "").trim().replaceAll("/+$", "");
            if (line.isEmpty()) continue;
            Path from = java.resolve(line);
            if (!Files.exists(from)) throw new IllegalArgumentException("sources.txt names a path that does not exist: " + line);
            List<Path> files;
            try (Stream<Path> s = Files.walk(from)) {
                files = s.filter(p -> Files.isRegularFile(p) && (p.toString().endsWith(".kt") || p.toString().endsWith(".java"))).collect(Collectors.toList());
            }
            for (Path f : files) {
                Path to = src.resolve(java.relativize(f).toString());
                if (Files.exists(to, LinkOption.NOFOLLOW_LINKS)) continue;
                Files.createDirectories(to.getParent());
                Files.createSymbolicLink(to, f);
                linked++;
                String text = Files.readString(f, StandardCharsets.UTF_8);
                Matcher m = rImport.matcher(text);
                boolean imported = false;
                while (m.find()) { rPackages.add(m.group(1)); imported = true; }
                Matcher p = pkg.matcher(text);
                if (!imported && p.find() && rUse.matcher(text).find()) rPackages.add(p.group(1));
                Matcher n = rName.matcher(text);
                while (n.find()) rNames.add(n.group(1) + " " + n.group(2));
            }
        }
        System.out.println("Prepare: " + linked + " source files linked into " + src);

        Path manifest = root.resolve("src/main/AndroidManifest.xml"), res = root.resolve("src/main/res");
        Path assets = root.resolve("src/main/assets"), rOut = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        deleteTree(rOut);
        Map<String, Path> libraryRTxt = new TreeMap<>();
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--output-text-symbols", target.toString(),
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rOut.toString(), "-F", apk.toString()));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        if (Files.isDirectory(aarRes)) {
            try (Stream<Path> s = Files.list(aarRes)) {
                for (Path aar : s.sorted().collect(Collectors.toList())) {
                    if (Files.isDirectory(aar.resolve("res"))) cmd.addAll(List.of("-S", aar.resolve("res").toString()));
                    if (Files.isRegularFile(aar.resolve("package")) && Files.isRegularFile(aar.resolve("R.txt")))
                        libraryRTxt.merge(Files.readString(aar.resolve("package")).trim(), aar.resolve("R.txt"), (a, b) -> a);
                }
            }
        }
        Process aapt = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(aapt.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (aapt.waitFor() != 0) {
            System.err.println(out);
            System.err.println("aapt failed: " + String.join(" ", cmd));
            System.exit(1);
        }
        // R for the other packages: an AAR's R holds the symbols of its own R.txt, the app's packages all of com.synomex's
        Map<String, String> symbols = new HashMap<>();
        for (String l : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            symbols.put(f[1] + " " + f[2], l);
        }
        Set<String> librarySymbols = new HashSet<>();
        for (Map.Entry<String, Path> lib : libraryRTxt.entrySet()) {
            rPackages.remove(lib.getKey());
            Set<String> names = new TreeSet<>();
            for (String l : Files.readAllLines(lib.getValue())) { String[] f = l.split(" ", 4); if (f.length == 4) names.add(f[1] + " " + f[2]); }
            writeR(rOut, lib.getKey(), rClass(lib.getKey(), names, symbols));
            librarySymbols.addAll(names);
        }
        // the other packages of the app: the app's own resources (those no library declares) and the library ones their code names
        Set<String> own = new TreeSet<>(symbols.keySet());
        own.removeAll(librarySymbols);
        own.addAll(rNames);
        rPackages.remove("com.synomex");
        for (String p : rPackages) writeR(rOut, p, rClass(p, own, symbols));
        System.out.println("Prepare: R for com.synomex, " + libraryRTxt.size() + " libraries and " + rPackages.size() + " more packages; resources in " + apk);

        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        p.setProperty("android_custom_package", "com.synomex");
        if (Files.isDirectory(assets)) p.setProperty("android_merged_assets", assets.toString());
        try (Writer w = Files.newBufferedWriter(config)) { p.store(w, "written by build/Prepare.java"); }
    }

    /** An R class holding the given symbols ("type name"), with the values that aapt gave them. */
    static String rClass(String pkg, Set<String> names, Map<String, String> symbols) {
        Map<String, List<String>> types = new TreeMap<>();
        for (String name : names) {
            if (!symbols.containsKey(name)) continue;
            String[] v = symbols.get(name).split(" ", 4);
            types.computeIfAbsent(v[1], k -> new ArrayList<>()).add(v[0].equals("int[]")
                    ? "public static final int[] " + v[2] + " = " + v[3] + ";" : "public static final int " + v[2] + " = " + v[3] + ";");
        }
        StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> t : types.entrySet()) {
            r.append("    public static final class ").append(t.getKey()).append(" {\n");
            for (String field : t.getValue()) r.append("        ").append(field).append('\n');
            r.append("    }\n");
        }
        return r.append("}\n").toString();
    }

    static void writeR(Path rOut, String pkg, String text) throws IOException {
        Path file = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
