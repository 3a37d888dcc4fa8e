// Build step: lays out the sources that the build compiles (target/app-src) as hard links to
// src/main/java and the stand-in roots in stubs/, less the files named in tools/excluded-sources.txt.
// Usage: java tools/Sources.java <out> <exclusion list> <root> [<root> ...]; a root "dir!skip" leaves out dir/skip.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        List<String> excluded = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String entry = line.replaceAll("#.*", "").trim();
            if (!entry.isEmpty()) excluded.add(entry);
        }
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int linked = 0, skipped = 0;
        for (int i = 2; i < args.length; i++) {
            String[] rootAndSkip = args[i].split("!");
            Path root = Paths.get(rootAndSkip[0]);
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java"))
                        .filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path file : files) {
                String rel = root.relativize(file).toString().replace('\\', '/');
                String path = rootAndSkip[0] + "/" + rel;
                if ((rootAndSkip.length > 1 && rel.startsWith(rootAndSkip[1]))
                        || excluded.stream().anyMatch(e -> path.equals(e) || (e.endsWith("/") && path.startsWith(e)))) {
                    skipped++;
                    continue;
                }
                Path target = out.resolve(rootAndSkip[0].replaceAll("[/\\\\]", "_")).resolve(rel);
                Files.createDirectories(target.getParent());
                try {
                    Files.createLink(target, file.toAbsolutePath());
                } catch (IOException | UnsupportedOperationException e) {
                    Files.copy(file, target);
                }
                linked++;
            }
        }
        System.out.println("[sources] " + linked + " files to compile, " + skipped + " left out (" + args[1] + ")");
    }
}
