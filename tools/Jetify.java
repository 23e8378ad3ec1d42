/*
 * Rewrites every class in a jar so that android.support type names become their androidx or
 * material equivalents, then replaces the jar with the result. Each entry is read in turn; class
 * bytes pass through ASM's ClassRemapper, which sends every type name to map, and class entry
 * paths are renamed the same way. All output goes to a sibling temp file that is moved over the
 * input only after both streams close.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * A tiny stand-in for Jetifier (not on Maven Central): rewrites the android.support types that
 * pre-AndroidX AARs (io.github.scwang90 2.1.0) use to their androidx names, in place.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java classes.jar
 */
public class Jetify {
  /**
   * Prefix table scanned top to bottom with the first match winning, so specific classes must
   * precede their package prefix: "android/support/v4/view/ViewPager$LayoutParams" hits the
   * ViewPager row, not "v4/view/".
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v4/widget/", "androidx/core/widget/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/app/", "androidx/core/app/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/design/widget/", "com/google/android/material/appbar/"},
  };

  static String map(String internal) {
    // The unmatched suffix is kept, so "android/support/annotation/NonNull" becomes
    // "androidx/annotation/NonNull"; names with no matching prefix come back unchanged.
    for (String[] m : MAP) if (internal.startsWith(m[0])) return m[1] + internal.substring(m[0].length());
    return internal;
  }

  public static void main(String[] args) throws IOException {
    File in = new File(args[0]);
    File tmp = new File(args[0] + ".jetified");
    Remapper r = new Remapper() { @Override public String map(String n) { return Jetify.map(n); } };
    int changed = 0;
    try (ZipInputStream zin = new ZipInputStream(new FileInputStream(in));
         ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(tmp))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        byte[] b = zin.readAllBytes();
        if (e.getName().endsWith(".class")) {
          ClassReader cr = new ClassReader(b);
          // Flag 0 makes ASM compute neither max stack nor frames; renaming leaves the bytecode's
          // shape alone.
          ClassWriter cw = new ClassWriter(0);
          cr.accept(new ClassRemapper(cw, r), 0);
          byte[] nb = cw.toByteArray();
          // Counts only classes whose bytes differ after rewriting.
          if (!Arrays.equals(b, nb)) changed++;
          b = nb;
        }
        String name = e.getName();
        // Drops the six-character ".class" suffix so the path maps like an internal name, which
        // keeps the path in step with the renamed class.
        if (name.endsWith(".class")) name = map(name.substring(0, name.length() - 6)) + ".class";
        // A fresh entry carries over only the name.
        zout.putNextEntry(new ZipEntry(name));
        zout.write(b);
        zout.closeEntry();
      }
    }
    // Runs after try-with-resources closes both streams; on failure the temp jar is left behind.
    if (!tmp.renameTo(in)) throw new IOException("rename failed");
    System.out.println("jetified " + changed + " classes in " + in);
  }
}
