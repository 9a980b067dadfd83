/*
 * Serves byte arrays over HTTP on the loopback address for the download tests, logging each
 * request and tracking how many are answered at once. put and putFailingRanges fill a concurrent
 * map, which handle reads on the server's pool threads. handle chooses the status and headers, and
 * send writes the body in 16 KiB pieces with an optional wait before each. The request log is a
 * copy-on-write list, so tests can read or clear it while handler threads append to it.
 */
package app.db.sql;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A web server on 127.0.0.1 for the download tests. Every answer carries Content-Length. Files
 * put with ranges answer "Range: bytes=a-b" with 206 and Content-Range; the others always send the
 * whole file. A path nobody put answers 404; a file put as failing answers ranges with 500.
 */
public class LocalFileServer implements AutoCloseable {

    /**
     * The values of an entry are fixed once it is created. failRanges matters only together with
     * ranges, and putFailingRanges sets both.
     */
    private static final class Entry {
        final byte[] body;
        final boolean ranges;
        final boolean failRanges;
        final int delayMs;

        Entry(byte[] body, boolean ranges, boolean failRanges, int delayMs) {
            this.body = body;
            this.ranges = ranges;
            this.failRanges = failRanges;
            this.delayMs = delayMs;
        }
    }

    private final HttpServer server;
    /**
     * A cached pool gives each concurrent chunk request its own thread. shutdownNow in close
     * interrupts sends that are still sleeping.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Entry> files = new ConcurrentHashMap<>();
    /** Each request as "path" or "path bytes=a-b", in arrival order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * inFlight counts the requests being answered right now, and mostAtOnce keeps its peak.
     */
    private final AtomicInteger inFlight = new AtomicInteger();
    /** The most requests the server was answering at one time. */
    public final AtomicInteger mostAtOnce = new AtomicInteger();

    public LocalFileServer() throws IOException {
        // Port 0 takes any free port, which url reads back later. The backlog is 16 connections.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 16);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Serves body at path; with ranges, each 16 KiB piece of a body waits delayMs first. */
    public LocalFileServer put(String path, byte[] body, boolean ranges, int delayMs) {
        files.put(path, new Entry(body, ranges, false, delayMs));
        return this;
    }

    public LocalFileServer putFailingRanges(String path, byte[] body) {
        files.put(path, new Entry(body, true, true, 0));
        return this;
    }

    /**
     * The bytes follow a fixed pattern, so a test can rebuild the expected body. Different seeds
     * give different bodies of the same size, so a mix-up between files fails assertArrayEquals.
     */
    public static byte[] bytes(int size, int seed) {
        byte[] b = new byte[size];
        for (int i = 0; i < size; i++) {
            b[i] = (byte) (i * 31 + seed + i / 251);
        }
        return b;
    }

    private void handle(HttpExchange ex) throws IOException {
        // The raw path keeps percent-escapes, so a path such as "/caf%C3%A9.txt" matches its
        // registered key character for character.
        String path = ex.getRequestURI().getRawPath();
        String range = ex.getRequestHeaders().getFirst("Range");
        // The log is written before the lookup, so requests for unknown paths are recorded too.
        requests.add(range == null ? path : path + " " + range);
        Entry e = files.get(path);
        mostAtOnce.accumulateAndGet(inFlight.incrementAndGet(), Math::max);
        try {
            if (e == null) {
                send(ex, 404, "not found".getBytes(), 0, 9, 0);
                return;
            }
            if (e.ranges) {
                ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            }
            // A Range header without the "bytes=" prefix, or any Range sent to an entry without
            // ranges, falls through to the full 200 reply.
            if (e.ranges && range != null && range.startsWith("bytes=")) {
                if (e.failRanges) {
                    send(ex, 500, "broken".getBytes(), 0, 6, 0);
                    return;
                }
                String[] ab = range.substring(6).split("-");
                int from = Integer.parseInt(ab[0].trim());
                // The end is clamped to the last byte, and "bytes=a-" with no end also means the
                // last byte. For example, a 4000-byte body asked for "bytes=0-9999" sends 4000
                // bytes with "bytes 0-3999/4000".
                int to = ab.length > 1 ? Math.min(Integer.parseInt(ab[1].trim()), e.body.length - 1) : e.body.length - 1;
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + e.body.length);
                send(ex, 206, e.body, from, to - from + 1, e.delayMs);
            } else {
                send(ex, 200, e.body, 0, e.body.length, e.delayMs);
            }
        } catch (IOException | InterruptedException ignored) {
            // the client went away (a pause, or a length-only request)
        } finally {
            inFlight.decrementAndGet();
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body, int from, int len, int delayMs)
            throws IOException, InterruptedException {
        // A positive len makes the server send it as Content-Length.
        ex.sendResponseHeaders(code, len);
        OutputStream out = ex.getResponseBody();
        // The flush after each piece lets the client see progress piece by piece, and the wait
        // comes before each piece, the first one included.
        for (int off = 0; off < len; off += 16384) {
            if (delayMs > 0) {
                Thread.sleep(delayMs);
            }
            out.write(body, from + off, Math.min(16384, len - off));
            out.flush();
        }
    }

    @Override
    public void close() {
        // stop(0) closes at once without waiting for open exchanges to finish.
        server.stop(0);
        pool.shutdownNow();
    }
}
