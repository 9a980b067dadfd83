package app.util;

import static androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.db.sql.XorHexDecoder;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** HttpUtils against web servers on 127.0.0.1 that this test starts. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** One request as a test server saw it. */
    static final class Req {
        String server, method, path;
        Headers headers;
        byte[] body;

        String header(String name) {
            return headers.getFirst(name);
        }
    }

    private final List<Req> requests = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private HttpServer web, proxy;
    private String base;

    @Before
    public void setUp() throws IOException {
        web = start("web");
        proxy = start("proxy");
        base = "http://127.0.0.1:" + web.getAddress().getPort();
        HttpUtils.getCookies2(RESET_KEY);
    }

    @After
    public void tearDown() {
        web.stop(0);
        proxy.stop(0);
        pool.shutdownNow();
    }

    private HttpServer start(String name) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> handle(name, ex));
        server.setExecutor(pool);
        server.start();
        return server;
    }

    private void handle(String server, HttpExchange ex) throws IOException {
        Req req = new Req();
        req.server = server;
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        req.headers = ex.getRequestHeaders();
        req.body = ex.getRequestBody().readAllBytes();
        synchronized (requests) {
            requests.add(req);
        }
        Headers out = ex.getResponseHeaders();
        String path = req.path;
        int code = 200;
        byte[] body = ("page " + path).getBytes(StandardCharsets.UTF_8);
        if (path.equals("/redirect")) {
            out.add("Set-Cookie", "r=1; Path=/");
            out.add("Location", "file");
            code = 302;
        } else if (path.equals("/loop")) {
            out.add("Location", "/loop");
            code = 302;
        } else if (path.equals("/noloc")) {
            code = 302;
        } else if (path.startsWith("/status/")) {
            code = Integer.parseInt(path.substring(8));
        } else if (path.equals("/set")) {
            out.add("Set-Cookie", "sid=abc; Path=/");
            out.add("Set-Cookie", "o=2; Domain=.other.test; Path=/");
        } else if (path.equals("/gbk")) {
            body = ("\u4e2d\u6587:" + new String(req.body, "GBK")).getBytes("GBK");
        } else if (path.equals("/utf")) {
            body = "\u00e9t\u00e9".getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/slow")) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (code == 200 || code >= 400) {
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        } else {
            ex.sendResponseHeaders(code, -1);
        }
        ex.close();
    }

    private List<Req> seen() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private Req last() {
        List<Req> all = seen();
        return all.get(all.size() - 1);
    }

    /** A closed port on 127.0.0.1, so nothing answers there. */
    private static String unreachable() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** The name=value pairs of a Cookie header, read as a server reads them. */
    private static List<String> cookies(String header) {
        List<String> list = new ArrayList<>();
        if (header != null) {
            for (String part : header.split(";")) {
                if (!part.trim().isEmpty()) {
                    list.add(part.trim());
                }
            }
        }
        return list;
    }

    // Keys and separators that HttpUtils keeps hidden, read at run time through its own decoder and
    // table, so the test never spells them out.
    private static String hidden(int offset, int length, int key) {
        return XorHexDecoder.decodeShorts(ReflectionHelpers.getStaticField(HttpUtils.class, "short_"), offset, length, key);
    }

    private static final String FULL_LIST_KEY = hidden(0x1aabbb ^ _۟ۡۢۦۥ_3("\u06e0\u06e7\u06e8"),
            0x1ab645 ^ _۟ۡۢۦۥ_3("\u06e3\u06e1\u06e1"), 0x1aa061 ^ _۟ۡۢۦۥ_3("\u06df\u06e3\u06e0"));
    private static final String RESET_KEY = hidden(0x1ac98b ^ _۟ۡۢۦۥ_3("\u06e8\u06e1\u06e2"),
            0x1ab28a ^ _۟ۡۢۦۥ_3("\u06e2\u06e1\u06df"), 0x1ac94a ^ _۟ۡۢۦۥ_3("\u06e7\u06e2\u06e7"));
    /** The separator of name=value header tokens; split as a regular expression. */
    private static final String HEADER_SEPARATOR = hidden(0x1ac9ac ^ _۟ۡۢۦۥ_3("\u06e8\u06e6\u06e4"),
            0x1aaac6 ^ _۟ۡۢۦۥ_3("\u06e0\u06df\u06e1"), 0x1aad89 ^ _۟ۡۢۦۥ_3("\u06e1\u06e1\u06e3"))
            .replace("\\", "");
    private static final String PREFERRED_APPS = hidden(0x1acbb2 ^ _۟ۡۢۦۥ_3("\u06e8\u06e7\u06e3"),
            0x1abf60 ^ _۟ۡۢۦۥ_3("\u06e5\u06e7\u06df"), 0x1ac5fc ^ _۟ۡۢۦۥ_3("\u06e6\u06e1\u06e3"));
    private static final String PREFERRED_APPS_SEPARATOR = hidden(0xdf12 ^ _۟ۡۢۦۥ_3("\u06e4\u06e5"),
            0x1ac623 ^ _۟ۡۢۦۥ_3("\u06e7\u06e8\u06e3"), 0xda2f ^ _۟ۡۢۦۥ_3("\u06e3\u06e2"));

    // --- downloadFile

    @Test
    public void downloadFileSavesThePageKeepsAFileOfTheServedLengthAndRejectsABadAddress() throws Exception {
        File target = new File(tmp.getRoot(), "dl/page.txt");
        String url = base + "/file";
        byte[] served = "page /file".getBytes(StandardCharsets.UTF_8);

        assertEquals(0, HttpUtils.downloadFile(url, target.getPath(), false));
        assertArrayEquals(served, Files.readAllBytes(target.toPath()));

        byte[] sameLength = new byte[served.length];
        Arrays.fill(sameLength, (byte) 'x');
        Files.write(target.toPath(), sameLength);
        assertEquals(1, HttpUtils.downloadFile(url, target.getPath(), false));
        assertArrayEquals(sameLength, Files.readAllBytes(target.toPath()));

        assertEquals(0, HttpUtils.downloadFile(url, target.getPath(), true));
        assertArrayEquals(served, Files.readAllBytes(target.toPath()));

        assertEquals(-1, HttpUtils.downloadFile("nonsense://127.0.0.1/file", target.getPath(), true));
        assertArrayEquals(new String[] {"page.txt"}, target.getParentFile().list());
    }

    // --- downloadFileWithHeaders

    @Test
    public void downloadFileWithHeadersSendsBodyHeaderLineHeadersAndCookiesThroughARedirect() throws Exception {
        File target = new File(tmp.getRoot(), "with/headers.txt");
        String headers = "X-One = 1" + HEADER_SEPARATOR + "X-Two=a=b" + HEADER_SEPARATOR + "no value";

        assertEquals(0, HttpUtils.downloadFileWithHeaders(base + "/redirect", target.getPath(), true,
                "a=1&b=2", "UTF-8", "line=1", true, headers));

        assertEquals("page /file", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        List<Req> all = seen();
        assertEquals(2, all.size());
        Req first = all.get(0), hop = all.get(1);
        assertEquals("POST", first.method);
        assertEquals("a=1&b=2", new String(first.body, StandardCharsets.UTF_8));
        assertEquals("line=1", first.header("Cookie"));
        assertEquals("1", first.header("X-One"));
        assertEquals("a=b", first.header("X-Two"));
        assertEquals("GET", hop.method);
        assertEquals("/file", hop.path);
        assertEquals(Arrays.asList("r=1"), cookies(hop.header("Cookie")));
        assertArrayEquals(new String[] {"headers.txt"}, target.getParentFile().list());
    }

    // --- fetchPage, fetchPageWithHeader, fetchPageWithOptions

    @Test
    public void fetchPagesGetAndPostInANamedEncoding() throws Exception {
        String url = base + "/gbk";

        assertEquals("\u4e2d\u6587:", HttpUtils.fetchPage(url, null, "GBK"));
        assertEquals("GET", last().method);

        assertEquals("\u4e2d\u6587:w=\u6587", HttpUtils.fetchPage(url, "w=\u6587", "GBK"));
        assertEquals("POST", last().method);

        assertEquals("\u4e2d\u6587:", HttpUtils.fetchPageWithHeader(url, null, "GBK", "k=v"));
        assertEquals("k=v", last().header("Cookie"));

        assertEquals("\u4e2d\u6587:{\"a\":\"\u6587\"}" + System.lineSeparator(),
                HttpUtils.fetchPageWithOptions(url, "{\"a\":\"\u6587\"}", "GBK", null, false));
        assertTrue(last().header("Content-Type").endsWith("GBK"));
    }

    // --- fetchPageViaProxy

    @Test
    public void fetchPageViaProxyGoesThroughTheSecondServer() {
        String proxyAddress = "127.0.0.1:" + proxy.getAddress().getPort();

        String page = HttpUtils.fetchPageViaProxy(base + "/through", null, "UTF-8", null, false,
                "X-Proxy=1" + HEADER_SEPARATOR + "X-Other=2", 5000, 5000, proxyAddress);

        assertEquals("page /through", page);
        Req req = last();
        assertEquals(1, seen().size());
        assertEquals("proxy", req.server);
        assertEquals("1", req.header("X-Proxy"));
        assertEquals("2", req.header("X-Other"));
    }

    @Test
    public void aRedirectReachedViaTheProxyIsFollowedThroughItWithItsHeaders() {
        String proxyAddress = "127.0.0.1:" + proxy.getAddress().getPort();

        assertEquals("page /file", HttpUtils.fetchPageViaProxy(base + "/redirect", null, "UTF-8", null, false,
                "X-Proxy=1", 5000, 5000, proxyAddress));
        assertEquals(2, seen().size());
        for (Req req : seen()) {
            assertEquals("proxy", req.server);
            assertEquals("1", req.header("X-Proxy"));
        }
    }

    // --- getCookies2

    @Test
    public void cookiesAServerSetsAreSentBackListedForTheirHostListedInFullAndCleared() {
        assertEquals("page /set", HttpUtils.fetchPageWithOptions(base + "/set", null, "UTF-8", null, true));
        HttpUtils.fetchPageWithOptions(base + "/echo", null, "UTF-8", null, true);

        String sent = last().header("Cookie");
        assertEquals(Arrays.asList("sid=abc"), cookies(sent));
        assertEquals(sent, HttpUtils.getCookies2(base + "/any"));
        assertEquals(Arrays.asList("o=2"), cookies(HttpUtils.getCookies2("http://www.other.test/")));
        List<String> all = cookies(HttpUtils.getCookies2(FULL_LIST_KEY));
        Collections.sort(all);
        assertEquals(Arrays.asList("o=2", "sid=abc"), all);

        assertNull(HttpUtils.getCookies2(RESET_KEY));
        assertEquals("", HttpUtils.getCookies2(FULL_LIST_KEY));
        HttpUtils.fetchPageWithOptions(base + "/echo", null, "UTF-8", null, true);
        assertNull(last().header("Cookie"));
    }

    // --- uploadMultipart, uploadMultipartWithParams

    /** Parts of a multipart body by field name: its file name (or null) and its content. */
    private static Map<String, String[]> parts(Req req) {
        String type = req.header("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        Map<String, String[]> parts = new HashMap<>();
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int blank = part.indexOf("\r\n\r\n");
            Matcher m = name.matcher(part);
            if (blank != -1 && m.find()) {
                parts.put(m.group(1), new String[] {m.group(3), part.substring(blank + 4, part.length() - 2)});
            }
        }
        return parts;
    }

    @Test
    public void uploadSendsFieldsAndTheFilesThatExist() throws Exception {
        File a = tmp.newFile("a.txt"), b = tmp.newFile("b.bin");
        Files.write(a.toPath(), "AAA".getBytes(StandardCharsets.UTF_8));
        Files.write(b.toPath(), new byte[] {1, 2, 3});
        String files = a.getPath() + "|picture\n" + b.getPath() + "|" + new File(tmp.getRoot(), "missing.txt");

        assertEquals("page /up", HttpUtils.uploadMultipart(RuntimeEnvironment.getApplication(), base + "/up",
                "k=v&u=\u00e9", files, "UTF-8"));

        Map<String, String[]> parts = parts(last());
        assertArrayEquals(new String[] {null, "v"}, parts.remove("k"));
        assertArrayEquals(new String[] {null, "\u00c3\u00a9"}, parts.remove("u"));
        assertArrayEquals(new String[] {"b.bin", "\u0001\u0002\u0003"}, parts.remove("picture"));
        assertEquals(1, parts.size());
        assertArrayEquals(new String[] {"a.txt", "AAA"}, parts.values().iterator().next());
    }

    // --- createLaunchIntent

    private static void installLauncher(Context context, String packageName) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void createLaunchIntentPrefersAListedAppAndOtherwiseLeavesTheChoiceOpen() {
        Context context = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1/page";

        Intent bare = HttpUtils.createLaunchIntent(null, url);
        assertEquals(Uri.parse(url), bare.getData());
        assertNull(bare.getComponent());

        Intent none = HttpUtils.createLaunchIntent(context, url);
        assertEquals(bare.getAction(), none.getAction());
        assertEquals(Uri.parse(url), none.getData());
        assertNull(none.getComponent());
        assertNull(none.getCategories());

        String[] listed = PREFERRED_APPS.split(PREFERRED_APPS_SEPARATOR);
        installLauncher(context, listed[listed.length - 1]);
        installLauncher(context, listed[1]);
        Intent preferred = HttpUtils.createLaunchIntent(context, url);
        assertEquals(listed[1], preferred.getComponent().getPackageName());
        assertEquals(bare.getAction(), preferred.getAction());
        assertEquals(Uri.parse(url), preferred.getData());
        assertEquals(2, preferred.getCategories().size());

        File file = new File(context.getFilesDir(), "doc.txt");
        Uri fileUri = HttpUtils.createLaunchIntent(context, file.getPath()).getData();
        assertEquals("content", fileUri.getScheme());
        assertTrue(fileUri.getPath().endsWith(file.getPath()));
    }

    // --- Redirects, cookies, errors, encodings, proxy limits and upload headers

    @Test
    public void redirectsAreFollowedWithTheHopsCookiesUpToNineTimesAndNeedALocation() {
        assertEquals("page /file", HttpUtils.fetchPage(base + "/redirect", null, null));
        assertEquals(Arrays.asList("r=1"), cookies(last().header("Cookie")));

        synchronized (requests) {
            requests.clear();
        }
        assertNull(HttpUtils.fetchPage(base + "/loop", null, null));
        assertEquals(10, seen().size());

        assertNull(HttpUtils.fetchPageWithOptions(base + "/noloc", null, "UTF-8", null, true));
        assertEquals(-1, HttpUtils.downloadFileWithHeaders(base + "/noloc", new File(tmp.getRoot(), "n").getPath(),
                true, null, "UTF-8", null, true, null));
    }

    @Test
    public void cookiesOfTheFinalPageAreKeptOnlyWithAutoCookiesAndAHeaderLineTakesTheirPlace() {
        HttpUtils.fetchPage(base + "/set", null, "UTF-8");
        assertEquals("", HttpUtils.getCookies2(FULL_LIST_KEY));

        HttpUtils.fetchPageWithOptions(base + "/set", null, "UTF-8", null, true);
        HttpUtils.fetchPageWithOptions(base + "/echo", null, "UTF-8", "mine=1", true);
        assertEquals("mine=1", last().header("Cookie"));
        HttpUtils.fetchPageWithOptions(base + "/echo", null, "UTF-8", null, false);
        assertNull(last().header("Cookie"));
    }

    @Test
    public void aCookieDomainCoversItsHostAndSubdomainsButNoHostThatOnlyEndsAlike() throws Exception {
        HttpUtils.fetchPageWithOptions(base + "/set", null, "UTF-8", null, true);

        assertEquals(Arrays.asList("o=2"), cookies(HttpUtils.getCookies2("http://other.test/")));
        assertEquals("", HttpUtils.getCookies2("http://test/"));
        assertEquals("", HttpUtils.getCookies2("http://another.test/"));
        HttpURLConnection other = (HttpURLConnection) new URL("http://another.test/").openConnection();
        HttpUtils.applyCookies(other, other.getURL().toURI());
        assertNull(other.getRequestProperty("Cookie"));
        HttpURLConnection sub = (HttpURLConnection) new URL("http://www.other.test/").openConnection();
        HttpUtils.applyCookies(sub, sub.getURL().toURI());
        assertEquals(Arrays.asList("o=2"), cookies(sub.getRequestProperty("Cookie")));
        assertNull(HttpUtils.getCookies2(null));
        assertNull(HttpUtils.getCookies2("no host"));
    }

    @Test
    public void errorStatusesAndAnUnreachableAddressGiveNullOrMinusOneAndLeaveTheFileAlone() throws Exception {
        assertNull(HttpUtils.fetchPage(base + "/status/404", null, null));
        assertNull(HttpUtils.fetchPageWithHeader(base + "/status/500", "a=1", "UTF-8", null));
        assertNull(HttpUtils.fetchPage(base + "/status/204", null, null));
        assertNull(HttpUtils.uploadMultipart(RuntimeEnvironment.getApplication(), base + "/status/500", "k=v", "",
                "UTF-8"));

        File target = tmp.newFile("kept.txt");
        Files.write(target.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        assertEquals(-1, HttpUtils.downloadFile(base + "/status/404", target.getPath(), true));
        assertEquals(-1, HttpUtils.downloadFileWithHeaders(base + "/status/500", target.getPath(), true, null,
                "UTF-8", null, true, null));

        String nowhere = unreachable();
        assertNull(HttpUtils.fetchPage(nowhere, null, null));
        assertEquals(-1, HttpUtils.downloadFile(nowhere, target.getPath(), true));
        assertEquals(-1, HttpUtils.downloadFileWithHeaders(nowhere, target.getPath(), true, null, "UTF-8", null,
                true, null));
        assertEquals("old", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        assertArrayEquals(new String[] {"kept.txt"}, tmp.getRoot().list());
    }

    @Test
    public void encodingsSpacesAndFormTokens() {
        String gbkUrl = base + "/gbk";
        assertEquals("\u00e9t\u00e9", HttpUtils.fetchPage(base + "/utf", null, null));
        assertNull(HttpUtils.fetchPageWithHeader(gbkUrl, null, null, null));

        assertEquals("page /a b", HttpUtils.fetchPage(base + "/a b", null, "UTF-8"));

        HttpUtils.fetchPage(gbkUrl, "  a=1&junk&b=\u6587", "GBK");
        assertArrayEquals("  a=1&b=\u6587".getBytes(Charset.forName("GBK")), last().body);
    }

    @Test
    public void downloadWithHeadersKeepsAFileOfTheServedLengthAfterTheRedirect() throws Exception {
        File target = tmp.newFile("same.txt");
        Files.write(target.toPath(), "0123456789".getBytes(StandardCharsets.UTF_8));

        assertEquals(1, HttpUtils.downloadFileWithHeaders(base + "/redirect", target.getPath(), false, null,
                "UTF-8", null, false, null));
        assertEquals("0123456789", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        assertEquals(2, seen().size());
    }

    @Test
    public void proxyTimeLimitAndABadProxyPortGiveNull() {
        String proxyAddress = "127.0.0.1:" + proxy.getAddress().getPort();
        long start = System.nanoTime();
        assertNull(HttpUtils.fetchPageViaProxy(base + "/slow", null, "UTF-8", null, false, null, 2000, 300,
                proxyAddress));
        assertTrue(System.nanoTime() - start < 2_500_000_000L);

        assertNull(HttpUtils.fetchPageViaProxy(base + "/x", null, "UTF-8", null, false, null, 2000, 2000,
                "127.0.0.1:port"));
        assertEquals("page /direct", HttpUtils.fetchPageViaProxy(base + "/direct", null, "UTF-8", "c=1", false,
                null, 2000, 2000, null));
        assertEquals("web", last().server);
    }

    @Test
    public void uploadHeaderTokensAndTheDefaultFieldNameOfALoneFile() throws Exception {
        File a = tmp.newFile("a.txt");
        Context context = RuntimeEnvironment.getApplication();
        HttpUtils.uploadMultipart(context, base + "/up", "", a.getPath() + "|" + a.getPath(), "UTF-8");
        String severalName = parts(last()).keySet().iterator().next();

        HttpUtils.uploadMultipartWithParams(context, base + "/up", "", a.getPath(), "UTF-8",
                "X-Up = 1" + HEADER_SEPARATOR + "X-Eq=a=b" + HEADER_SEPARATOR + "junk");
        Req req = last();
        assertEquals("1", req.header("X-Up"));
        assertEquals("a=b", req.header("X-Eq"));
        assertEquals(1, parts(req).size());
        assertFalse(parts(req).containsKey(severalName));
    }
}
