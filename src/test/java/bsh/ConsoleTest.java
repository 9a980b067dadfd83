/*
 * Runs BeanShell's Console.main with no arguments inside a class loader that cannot see
 * javax.swing or bsh.util, then checks that it wrote something to System.err.
 */
package bsh;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

public class ConsoleTest {

    /** Where Swing (and so BeanShell's Swing parts) can't be loaded, the console prints its notice instead of a window. */
    @Test
    public void withoutSwingMainPrintsItsNotice() throws Exception {
        // The code-source locations of Console and Interpreter let the child loader define the bsh
        // classes itself.
        URL[] urls = {Console.class.getProtectionDomain().getCodeSource().getLocation(),
                Interpreter.class.getProtectionDomain().getCodeSource().getLocation()};
        // Using the platform loader as parent keeps the test classpath's bsh classes out, while
        // java.* classes still resolve.
        try (URLClassLoader noSwing = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Both prefixes are refused before any delegation, so even the platform's Swing
                // classes are out of reach.
                if (name.startsWith("javax.swing.") || name.startsWith("bsh.util.")) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        }) {
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            PrintStream saved = System.err;
            // Autoflush pushes each println into the buffer before it is read.
            System.setErr(new PrintStream(err, true));
            try {
                // The static method is invoked with a null receiver, and the cast to Object passes
                // the array as one argument instead of spreading it as varargs.
                noSwing.loadClass("bsh.Console").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            } finally {
                // Restores the original stream even if main throws.
                System.setErr(saved);
            }
            assertFalse(err.toString().trim().isEmpty());
        }
    }
}
