/*
 * Checks that the sources SrcUtil generates for the nested stub types compile. The stubs cover an
 * enum, an annotation, a protected constructor, a bounded type parameter, static float, byte and
 * short fields, nested types, generic methods, and byte and short results. The test names them in
 * an input directory, runs SrcUtil's private start, and compiles the output with the system Java
 * compiler.
 */
package com.teldeto.mro.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.Test;

public class SrcUtilTest {

    public enum StubKind { A, B }

    public @interface StubMark { String value(); }

    public static class StubBase {
        protected StubBase() { }
    }

    public static class StubGen<K extends Number> extends StubBase {
        public static float F = 1.5f;
        public static byte B = 7;
        public static short S = 300;
        public K key;
        public StubGen(int x) { }
        public interface Inner { }
        public enum Color { RED }
        public <E> E first(List<E> list) { return null; }
        public <V> void put(V value) { }
        public byte b() { return 0; }
        public short s() { return 0; }
    }

    /** SrcUtil's main reads Windows paths: the source tree here names each file with backslashes. */
    @Test
    public void generatedStubsCompile() throws Exception {
        Path base = Files.createTempDirectory("srcutil");
        Path out = Files.createDirectory(base.resolve("out"));
        Path in = Files.createDirectory(base.resolve("in"));
        String[] names = { "StubKind", "StubMark", "StubBase", "StubGen" };
        for (String n : names) {
            // Each file is empty; only its name is placed in the input directory.
            Files.write(in.resolve("teldeto\\mro\\util\\SrcUtilTest$" + n + ".java"), new byte[0]);
        }
        set("BASE_PATH", in + "/");
        set("OUT_PATH", out + "/");
        // start is private and takes a set; an empty set is passed.
        Method start = SrcUtil.class.getDeclaredMethod("start", java.util.Set.class);
        start.setAccessible(true);
        start.invoke(null, new HashSet<String>());

        Path src = Files.createDirectory(base.resolve("src"));
        List<String> args = new ArrayList<String>();
        args.add("-d");
        args.add(Files.createDirectory(base.resolve("classes")).toString());
        for (String n : names) {
            // Each generated file is copied under the stub's simple name before compiling.
            args.add(Files.write(src.resolve(n + ".java"), Files.readAllBytes(
                    out.resolve("com/teldeto/mro/util/SrcUtilTest$" + n + ".java"))).toString());
        }
        // StubUse reaches the nested interface and enum, so the generated StubGen must declare
        // both.
        args.add(Files.write(src.resolve("StubUse.java"), ("package com.teldeto.mro.util; class StubUse"
                + " implements StubGen.Inner { java.util.EnumSet<StubGen.Color> c; }").getBytes()).toString());
        // run returns 0 only when every file compiles.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
    }

    private static void set(String name, String value) throws Exception {
        // Sets a private static field of SrcUtil by reflection.
        Field f = SrcUtil.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
