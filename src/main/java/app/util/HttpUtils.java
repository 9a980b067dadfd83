package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.swiperefreshlayout._u6e7u6e8u6e5u6e6;
import app.db.sql.XorHexDecoder;




import com.google.android.material.math._u6e1u6e5u6e2u6e0;
import com.google.android.material.resources._u6e8u6e4u6e2u6e8;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;



public class HttpUtils
{
	/**
	 * Cookie store holder shared across calls without any locking. It is null until
	 * getCookieManager first runs, and getCookies2's reset key sets it back to null, so the next
	 * use starts with no cookies.
	 */
	private static CookieManager cookieManager = null;
	private static X509TrustManager[] trustManagers;

	/**
	 * Returns 1 when the target exists, overwrite is false and the server's Content-Length equals
	 * the file's length. Returns -1 when the URL can't be parsed or opened, the input stream or
	 * temporary file can't be created, the copy fails, or the rename leaves the temporary file
	 * behind. Returns 0 after a new copy replaces the target. None of this class's headers,
	 * cookies or redirect loop are used here; the connection keeps URLConnection's defaults.
	 */
	public static int downloadFile(String url, String filename, boolean overwrite)
	{
		FileUtils.createParentDirs(filename, false);

		final File file = new File(filename);
		final String p = file.getParent();
		// Temporary name: the target's parent directory, a decoded piece, a random long, then
		// another decoded piece, so two downloads into one directory get different names unless
		// nextLong repeats. The body is written there and moved onto the target only after the
		// copy completes, so a failed copy never truncates an existing target.
		final String tmpFilename = p
				+ XorHexDecoder.decodeShorts(short_,
						0x1abda6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e1"),
						0x1aba65 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e4"),
						0x1aba01 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e3"))
				+ new Random().nextLong()
				+ XorHexDecoder.decodeShorts(short_,
						0x1ac8e8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e1"),
						0x1ac583 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e3"),
						0x1aa4e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e4"));
		final File tmpFile = new File(tmpFilename);

		URLConnection urlConnection = null;
		try
		{
			// normalizeUrl runs on the raw text before parsing. A MalformedURLException here
			// leaves urlConnection null, and the method returns -1 below.
			URL dlUrl = new URL(normalizeUrl(url));
			urlConnection = dlUrl.openConnection();
			// Only HTTPS connections get the socket factory from trustAllCertificates; plain HTTP
			// connections go on unchanged.
			if(urlConnection instanceof HttpsURLConnection)
			{
				trustAllCertificates((HttpsURLConnection) urlConnection);
			}

			if(file.exists() && !overwrite)
			{
				// getContentLength makes the request to read the headers and returns -1 when the
				// length is unknown. In that case no existing file, even an empty one, can match,
				// so the download runs again. Example: a 2048-byte file and a Content-Length of
				// 2048 return 1 without reading the body. A length mismatch falls through and
				// replaces the file.
				if(urlConnection.getContentLength() == file.length())
				{
					return 1;
				}
			}
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}


		// Null only when parsing or opening failed above. getContentLength does not throw, so an
		// opened connection always continues.
		if(urlConnection == null)
		{
			return -1;
		}

		final InputStream inputStream;
		try
		{
			// For an HttpURLConnection, an error status makes getInputStream throw, so 4xx and 5xx
			// answers end here with -1 and the target is not touched.
			inputStream = urlConnection.getInputStream();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return -1;
		}
		try
		{
			// createNewFile returns false without throwing when the name already exists; that case
			// continues, and FileOutputStream overwrites the file.
			tmpFile.createNewFile();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return -1;
		}

		// 0 means success. The copy's catch block sets -1, and so does the rename check below.
		int result = 0;

		OutputStream outputStream = null;
		try
		{
			outputStream = new FileOutputStream(tmpFile);

			// Copied in 1024-byte chunks. read may return fewer bytes than the buffer holds and
			// returns -1 at end of stream, so only count bytes of each chunk are written.
			final byte data[] = new byte[1024];
			int count;
			while ((count = inputStream.read(data)) != -1)
			{
				outputStream.write(data, 0, count);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			try
			{
				// A partly written temporary file is removed. result -1 then skips the rename
				// step.
				tmpFile.delete();
			}
			catch (Exception e2)
			{
				e.printStackTrace();
			}
			result = -1;
		}
		finally
		{
			{
				// Both streams are closed whether or not the copy succeeded. Each close has its
				// own try, so a failure closing one still lets the other close.
				try
				{
					outputStream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			{
				try
				{
					inputStream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}

		// Only a complete copy replaces the target. The old file is deleted first because
		// File.renameTo's behaviour with an existing destination depends on the platform.
		if(result == 0)
		{
			if(file.exists())
			{
				file.delete();
			}

			try
			{
				// renameTo reports failure by returning false rather than throwing, which is why
				// the check below looks at whether the temporary file still exists.
				tmpFile.renameTo(file);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			// A temporary file still there means the rename failed: it is removed, and so is the result.
			if(tmpFile.exists())
			{
				tmpFile.delete();
				result = -1;
			}
		}

		// Example outcomes: an unreachable host gives -1; an existing 500-byte file with overwrite
		// false and a Content-Length of 500 gives 1; a finished copy gives 0.
		return result;
	}

    /**
     * Works like downloadFile, but sends caller headers, an optional body and cookies, and follows
     * redirects itself. headerLine, when set, becomes the value of one decoded header, and stored
     * cookies are then left out of the first request; otherwise autoCookies decides whether they
     * are added. Returns 1 when the file exists, overwrite is false and a response length matches.
     * Returns 0 after a new copy replaces the file, and -1 for any final status other than 200 or
     * any exception.
     */
    public static int downloadFileWithHeaders(String url, String filename, boolean overwrite, String body, String encoding, String headerLine, boolean autoCookies, String headers) {
        // Stays 0 unless the status check or the catch block sets -1. The early return of 1
        // bypasses it.
        int result = 0;
        FileUtils.createParentDirs(filename, false);
        final File file = new File(filename);
        final String p = file.getParent();
        // Uses the same temporary-file scheme as downloadFile: the body is written beside the
        // target and renamed onto it only after it has fully arrived.
        final String tmpFilename = p
                + XorHexDecoder.decodeShorts(short_,
                        0x1ac50a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e7"),
                        0x1ac5c5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e2"),
                        0x1ac858 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e4"))
                + new Random().nextLong()
                + XorHexDecoder.decodeShorts(short_,
                        0x1ac9c5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e2"),
                        0x1aaf85 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e7"),
                        0x1abab4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e0"));
        final File tmpFile = new File(tmpFilename);

        try {
            URL dlUrl = new URL(normalizeUrl(url));
            HttpURLConnection connection = createConnection(dlUrl);

            if (headers != null) {
                // split reads its argument as a regular expression and drops trailing empty
                // tokens, so the decoded separator acts as a pattern.
                final String[] headerTokens = headers.split(XorHexDecoder.decodeShorts(short_,
                        0x1ac9ac ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e4"),
                        0x1aaac6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06e1"),
                        0x1aad89 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e3")));
                for (String headerToken : headerTokens) {
                    // Only the first '=' splits the token, so a value may itself contain '='.
                    // Tokens with no '=' are skipped, and both sides are trimmed: " Accept = x "
                    // sets Accept to "x".
                    final int separatorIndex = headerToken.indexOf('=');
                    if (separatorIndex != -1) {
                        final String name = headerToken.substring(0, separatorIndex).trim();
                        final String value = headerToken.substring(separatorIndex + 1).trim();
                        // setRequestProperty replaces any earlier value. A name repeated in
                        // headers keeps its last value, and createConnection's two headers can be
                        // overridden the same way.
                        connection.setRequestProperty(name, value);
                    }
                }
            }

            // For the first request, headerLine and autoCookies exclude each other. Redirect hops
            // below still add stored cookies in every case.
            if (headerLine != null) {
                connection.setRequestProperty(XorHexDecoder.decodeShorts(short_,
                        0x1ab6ec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e5"),
                        0x1abe66 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e1"),
                        0x1abd57 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e7")), headerLine);
            } else if(autoCookies) {
                applyCookies(connection, dlUrl.toURI());
            }

            // Applies the method, body and the no-cache and no-auto-redirect flags, then connects.
            // It must come after every setRequestProperty above, because headers can't change once
            // the connection is open.
            writeRequestBody(connection, body, encoding);

            // getResponseCode sends the request and reads the status line. If there is a body, it
            // has already been written by this point.
            int RESPONSE = connection.getResponseCode();
            int redirectCount = 0;
            // Follows at most nine redirects: the check runs with redirectCount at 0 through 8, so
            // the loop ends after the ninth hop, and a status that is still 3xx falls to the -1
            // branch. Only codes 300 to 399 enter the loop.
            while (RESPONSE >= 300 && RESPONSE < 400 && redirectCount <= 8) {
                // Cookies from every redirect response are stored, whether or not autoCookies is
                // set. They are keyed by the URL that answered, so the next hop's applyCookies can
                // send them.
                getCookieManager().put(dlUrl.toURI(), connection.getHeaderFields());

                // A 3xx without the decoded header stops the loop, and its status then leads to
                // -1.
                final String newUrl = connection.getHeaderField(XorHexDecoder.decodeShorts(short_,
                        0x1abe6b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e1"),
                        0x1ab6b6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e0"),
                        0xdb92 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8")));
                if (newUrl == null) {
                    break;
                }

                // The header value is passed to UrlUtils.resolve together with the current URI,
                // and the result is normalized like the first URL before it is parsed.
                dlUrl = new URL(normalizeUrl(UrlUtils.resolve(dlUrl.toURI(), newUrl)));
                // Each HttpURLConnection sends only one request, so the old one is released and a
                // fresh one is opened for the next hop.
                connection.disconnect();
                // Hops get createConnection's two headers and stored cookies, but not the caller's
                // headers or headerLine.
                connection = createConnection(dlUrl);
                applyCookies(connection, dlUrl.toURI());
                // With a null body, writeRequestBody sets no method and writes nothing, so each
                // hop goes out with HttpURLConnection's default GET. It still applies its flags
                // and connects.
                writeRequestBody(connection, null, encoding);

                RESPONSE = connection.getResponseCode();
                redirectCount++;
            }
            // Only 200 writes a file. Other 2xx codes, such as 204, and all error codes give -1.
            if (RESPONSE == 200) {
                if(autoCookies) {
                    // With autoCookies, the final response's cookies are stored as well. Redirect
                    // responses were stored above in every case.
                    getCookieManager().put(dlUrl.toURI(), connection.getHeaderFields());
                }

                InputStream inputStream = connection.getInputStream();
                try {
                    if (file.exists() && !overwrite) {
                        // Either length may match. available() counts only the bytes readable
                        // without blocking, which can be fewer than the whole body.
                        // getContentLength is -1 when the length is unknown.
                        if (inputStream.available() == file.length() || connection.getContentLength() == file.length()) {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            // The only way this method returns 1. It skips the copy and leaves the
                            // existing file in place.
                            return 1;
                        }
                    }

                    // createNewFile does not fail on an existing name. The FileOutputStream below
                    // truncates the file either way.
                    tmpFile.createNewFile();
                    byte[] data = new byte[1024];
                    FileOutputStream outputStream = new FileOutputStream(tmpFile);
                    try {
                        int count;
                        while ((count = inputStream.read(data)) != -1) {
                            outputStream.write(data, 0, count);
                        }
                        // The copy is complete at this point. The old target is removed just
                        // before the rename, for the same reason as in downloadFile.
                        if (file.exists()) {
                            file.delete();
                        }
                        tmpFile.renameTo(file);
                        // A temporary file still there means the rename failed, which fails the
                        // download as below.
                        if (tmpFile.exists()) {
                            throw new IOException(tmpFilename);
                        }
                    } finally {
                        // Runs even when the rename check throws, before the exception reaches the
                        // outer catch.
                        outputStream.close();
                    }
                } finally {
                    // Closed after an error too, as is outputStream above.
                    inputStream.close();
                }
            } else {
                // Reached for any final status other than 200, including a 3xx left after nine
                // hops or a 3xx without a redirect header.
                result = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            try
            {
                // Any exception from connecting, reading, writing or the rename check deletes the
                // temporary file. delete simply returns false if the file was never created.
                tmpFile.delete();
            }
            catch(Exception e2)
            {
                e.printStackTrace();
            }
            result = -1;
        }

        return result;
    }

	/**
	 * Completes a connection that the caller has already set up. It applies the HTTPS socket
	 * factory, turns off caching and automatic redirects, writes the body if there is one, and
	 * connects. Every header must be set before this call. A body whose trimmed text starts with
	 * '{' or '[' is printed as it is, under an encoding-based header. Any other body is split into
	 * key-value tokens and rewritten.
	 */
	private static void writeRequestBody(HttpURLConnection conn, String body, String encoding) throws IOException {
        if (conn instanceof HttpsURLConnection) {
            trustAllCertificates((HttpsURLConnection) conn);
        }
        conn.setUseCaches(false);
        // With automatic following off, getResponseCode returns the 3xx itself. The redirect loops
        // in downloadFileWithHeaders and readResponse depend on this to store cookies at each hop.
        conn.setInstanceFollowRedirects(false);
        // For a null body, no method is set and no output is opened, so the request goes out as
        // the default GET.
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestMethod(XorHexDecoder.decodeShorts(short_,
                    0x1ab637 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e8"),
                    0x1ab346 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e7"),
                    0x1aabd4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e4")));
            // Only the branch choice uses the trimmed text. Both branches write the untrimmed
            // body, so surrounding spaces stay in the first and last tokens or in the printed
            // text.
            String value = body.trim();
            String headerName = XorHexDecoder.decodeShorts(short_,
                    0x1ac207 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e7"),
                    0x1ac8dd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e8"),
                    0x1ac04f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e4"));
            // bodies starting with '{' or '[' are written as they are
            if(value.indexOf(123) != 0 && value.indexOf(91) != 0)
            {
                // Form branch: a decoded value is set under headerName before getOutputStream,
                // because headers can't change once the stream is open.
                conn.setRequestProperty(headerName, XorHexDecoder.decodeShorts(short_,
                        0x1aaac4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e8"),
                        0xdbc5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3"),
                        0x1ac5f7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e7")));
                OutputStream outputStream = conn.getOutputStream();

                String searchStr = XorHexDecoder.decodeShorts(short_,
                        0x1ab30e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e8"),
                        0x1aa7a1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e8"),
                        0x1abac1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e3"));
                String replacementStr = XorHexDecoder.decodeShorts(short_,
                        0x1abe4c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e1"),
                        0x1ab2a0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e4"),
                        0x1aba30 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e0"));
                String body2 = body;
                // The replacement runs before the split, so the split sees replacementStr wherever
                // searchStr was. When each value is written, replacementStr becomes
                // valueReplacement.
                body2 = body2.replace(searchStr, replacementStr);

                // split treats its argument as a regular expression and drops trailing empty
                // tokens. An empty body yields one empty token, which has no separator, so nothing
                // is written.
                String tokens[] = body2.split(XorHexDecoder.decodeShorts(short_,
                        0x1ac11a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e2"),
                        0x1aaac6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06e6"),
                        0x1aad2a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e6")));
                String keyValueSeparator = XorHexDecoder.decodeShorts(short_,
                        0x1ac9f6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e0"),
                        0x1ab2c2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e4"),
                        0x1ac208 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06df"));

                // Each token with keyValueSeparator is written as its key and the separator's
                // first character in the platform default charset, then its value in encoding.
                // Every written token with an index above 0 is preceded by "&", and tokens without
                // the separator are dropped. Example: the tokens "a<sep>1" and "b<sep>2" become
                // "a<sep>1&b<sep>2".
                for(int i = 0; i < tokens.length; i++)
                {
                    // indexOf finds the first occurrence, so later separators stay in the value.
                    // The key part ends one character past that index.
                    final int j = tokens[i].indexOf(keyValueSeparator);
                    if(j != -1)
                    {
                        String valueReplacement = XorHexDecoder.decodeShorts(short_,
                                0x1ab6d4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e1"),
                                0x1abe26 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e4"),
                                0xd2d8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4"));

                        if(i == 0)
                        {
                            outputStream.write(tokens[i].substring(0, j + 1).getBytes());
                            outputStream.write(tokens[i].substring(j + 1).replace(replacementStr, valueReplacement).getBytes(encoding));
                        }
                        else
                        {
                            final String amp = "&";
                            outputStream.write(amp.getBytes());
                            outputStream.write(tokens[i].substring(0, j + 1).getBytes());
                            outputStream.write(tokens[i].substring(j + 1).replace(replacementStr, valueReplacement).getBytes(encoding));
                        }
                    }
                }

                // Closing the stream ends the body. getOutputStream has already connected, so the
                // connect() at the end has nothing left to do.
                outputStream.flush();
                outputStream.close();
            }
            else
            {
                // Raw branch: a decoded header carries the encoding name, and headerName gets a
                // decoded prefix followed by the encoding.
                conn.setRequestProperty(XorHexDecoder.decodeShorts(short_,
                        0x1aaede ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e4"),
                        0x1ac90e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06df"),
                        0xd4cf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7")), encoding);
                conn.setRequestProperty(headerName, XorHexDecoder.decodeShorts(short_,
                        0x1aaf3c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e1"),
                        0x1abe25 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06df"),
                        0xdaa5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0")) + encoding);

                // The whole body is encoded with encoding, and an unsupported name throws
                // UnsupportedEncodingException to the caller. println adds the platform line
                // separator after the body.
                final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), encoding));
                printWriter.println(body);
                printWriter.flush();
                printWriter.close();
            }
        }
        // Sends the request when no body was written. Calling connect on a connection that is
        // already open is ignored, so the body path is unaffected.
        conn.connect();
    }

    /**
     * Returns stored cookies as a single string of name, keyValueSeparator, value and
     * cookieSeparator for each cookie, ending with a trailing cookieSeparator. filter can be the
     * decoded full-list key, which returns every cookie; the decoded reset key, which drops the
     * whole store and returns null; or a URL whose host selects cookies by domain. Returns null
     * for a null filter or any error, and "" when no cookie matches.
     */
    public static String getCookies2(String filter)
    {
        if(filter == null)
        {
            return null;
        }

        String list = "";
        boolean bFetchFullList = false;

        final String fullListKey = XorHexDecoder.decodeShorts(short_,
                0x1aabbb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e8"),
                0x1ab645 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e1"),
                0x1aa061 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e0"));

        // Both keys are compared with equals, so case and spacing must match exactly. The
        // full-list key is checked first, and any other text is treated as a URL.
        if(filter.equals(fullListKey))
        {
            bFetchFullList = true;
        }

        final String resetKey = XorHexDecoder.decodeShorts(short_,
                0x1ac98b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e2"),
                0x1ab28a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06df"),
                0x1ac94a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e7"));
        final String keyValueSeparator = XorHexDecoder.decodeShorts(short_,
                0x1abac6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e6"),
                0x1ab608 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e5"),
                0x1ab929 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06df"));
        final String cookieSeparator = XorHexDecoder.decodeShorts(short_,
                0x1aa7e0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e3"),
                0x1ab246 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e4"),
                0xd547 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3"));

        if(bFetchFullList)
        {
            // The full list ignores domains and follows the store's order. An empty store gives
            // "".
            final List<HttpCookie> cookies = getCookieManager().getCookieStore().getCookies();

            for (final HttpCookie cookie : cookies)
            {
                list += cookie.getName() + keyValueSeparator + cookie.getValue() + cookieSeparator;
            }
        }
        else if(!filter.equals(resetKey))
        {
            try
            {
                // A filter that is not a valid URI, or that has no host, throws here or at
                // getHost().toLowerCase() below. The catch then returns null.
                final URI uri = new URI(filter);
                final CookieStore cookieStore = getCookieManager().getCookieStore();

                // The host and each cookie domain are both lower-cased, so matching ignores case.
                String domain = uri.getHost().toLowerCase();
                for(HttpCookie cookie : cookieStore.getCookies())
                {
                    String p = cookie.getDomain().toLowerCase();
                    String domainPrefix = XorHexDecoder.decodeShorts(short_,
                            0x1ab689 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e1"),
                            0x1aafa1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e7"),
                            0x1ab1cd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e1"));
                    // The host gets one leading domainPrefix and the domain two, so the test below
                    // matches the host itself or a host under the domain, not a host whose name only
                    // ends in the same letters (a cookie for other.test is not for another.test).
                    domain = domain.startsWith(domainPrefix) ? domain : domainPrefix + domain;
                    p = domainPrefix + (p.startsWith(domainPrefix) ? p : domainPrefix + p);
                    if((p.startsWith(domainPrefix) && domain.endsWith(p.substring(1))) || domain.endsWith(p))
                    {
                        list += cookie.getName() + keyValueSeparator + cookie.getValue() + cookieSeparator;
                    }
                }
            } catch(Exception e)
            {
                e.printStackTrace();
                return null;
            }
        }
        else
        {
            // Only the reference is dropped. getCookieManager builds a new, empty manager on its
            // next use, so every stored cookie is lost.
            cookieManager = null;
            return null;
        }
        // For a URL filter that matches nothing, list is still "" rather than null.
        return list;
    }

    /**
     * Fetches filter as text using createConnection's default headers and an optional body. No
     * stored cookies go in the first request and the final response's cookies are not kept,
     * although redirect hops still store and send cookies. No time limits are set, so
     * HttpURLConnection's default of 0 lets connect and read wait indefinitely.
     */
    public static String fetchPage(String filter, String body, String encoding)
    {
        // The default applies only here. The other fetch methods pass encoding on exactly as
        // given.
        if(encoding == null)
        {
            final String defaultEncoding = XorHexDecoder.decodeShorts(short_,
                    0xdc54 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0"),
                    0x1ac1c1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e1"),
                    0x1ab3a8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e0"));
            encoding = defaultEncoding;
        }

        HttpURLConnection connection = null;
        String result = null;
        try
        {
            URL url = new URL(normalizeUrl(filter));
            connection = createConnection(url);
            result = readResponse(url, connection, body, encoding, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null when the URL is malformed, the connection fails, or the final status is not 200.
        return result;
    }

    /**
     * Works like fetchPage, but with 20-second limits and headerLine as the value of one decoded
     * header. encoding is not defaulted here: a null name makes the InputStreamReader in
     * readResponse throw, and the method returns null.
     */
    public static String fetchPageWithHeader(String filter, String body, String encoding, String headerLine)
    {
        HttpURLConnection urlConnection = null;
        try
        {
            URL url = new URL(normalizeUrl(filter));
            urlConnection = createConnection(url);

            // Both values are in milliseconds: 20 seconds to connect, and 20 seconds of waiting on
            // each read.
            int connectTimeout = 20000;
            int readTimeout = 20000;
            urlConnection.setConnectTimeout(connectTimeout);
            urlConnection.setReadTimeout(readTimeout);

            String headerName = XorHexDecoder.decodeShorts(short_,
                    0x1ac5dc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e8"),
                    0x1ac600 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e6"),
                    0x1ab0a6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e3"));

            if(headerLine != null)
            {
                urlConnection.setRequestProperty(headerName, headerLine);
            }

            return readResponse(url, urlConnection, body, encoding, false, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like fetchPageWithHeader, plus autoCookies: without headerLine, matching stored
     * cookies go in the first request, and the cookies of a final 200 response are stored. When
     * headerLine is set, it takes precedence for the first request.
     */
    public static String fetchPageWithOptions(String filter, String body, String encoding, String headerLine, boolean autoCookies)
    {
        HttpURLConnection urlConnection = null;
        try
        {
            URL url = new URL(normalizeUrl(filter));
            urlConnection = createConnection(url);

            int connectTimeout = 20000;
            int readTimeout = 20000;
            urlConnection.setConnectTimeout(connectTimeout);
            urlConnection.setReadTimeout(readTimeout);

            String headerName = XorHexDecoder.decodeShorts(short_,
                    0x1aab4f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06df"),
                    0x1abda0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e1"),
                    0x1abd34 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e5"));

            if(headerLine != null)
            {
                urlConnection.setRequestProperty(headerName, headerLine);
            }
            else if(autoCookies)
            {
                applyCookies(urlConnection, url.toURI());
            }

            // autoCookies is passed on so that readResponse stores the final response's cookies.
            return readResponse(url, urlConnection, body, encoding, false, autoCookies);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fetches filter as text, optionally through an HTTP proxy given as "host" or "host:port". It
     * uses caller time limits and extra headers taken from name=value tokens in proxyHeaderLines.
     * Redirect hops reuse the same proxy, the headers captured before the cookie header, and the
     * first connection's time limits. Returns the body of a final 200 response, or null on any
     * failure, including a bad port or a URL that does not open an HttpURLConnection.
     */
    public static String fetchPageViaProxy(String filter, String body, String encoding, String headerLine, boolean autoCookies, String proxyHeaderLines, int connectTimeout, int readTimeout, String proxy) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(normalizeUrl(filter));
            URLConnection urlClient = null;
            Proxy via = null;
            if(proxy == null)
            {
                urlClient = url.openConnection();
            }
            else
            {
                final String colon = ":";
                // Only the first colon splits host from port, and the port defaults to 80.
                // Example: "proxyhost:3128" gives host "proxyhost" and port 3128, while
                // "proxyhost" alone gives port 80.
                int index = proxy.indexOf(colon.charAt(0));
                String host = proxy;
                int port = 80;
                if(index != -1)
                {
                    host = proxy.substring(0, index);
                    // A non-numeric port throws NumberFormatException, which the catch block turns
                    // into a null result.
                    port = Integer.parseInt(proxy.substring(index + 1));
                }
                // The InetSocketAddress constructor tries to resolve host immediately. A name that
                // can't be resolved still builds an address, and the failure appears when
                // connecting.
                final Proxy proxyObj = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
                urlClient = url.openConnection(proxyObj);
                // via is kept so that redirect hops in readResponse use the same proxy. It stays
                // null when there is no proxy.
                via = proxyObj;
            }
            // The cast throws for URLs whose connection is not HTTP, such as file:. The catch
            // block then returns null.
            urlConnection = (HttpURLConnection) urlClient;

            String firstHeaderName = XorHexDecoder.decodeShorts(short_,
                    0x1ab6fa ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e3"),
                    0xdcca ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6"),
                    0x1ac5b7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e1"));
            String firstHeaderValue = XorHexDecoder.decodeShorts(short_,
                    0x1ac9cc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e0"),
                    0x1ac60f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8\u06e8"),
                    0x1aabbb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06df"));
            // These two fixed headers are set before proxyHeaderLines, so entries there with the
            // same names replace them.
            urlConnection.setRequestProperty(firstHeaderName, firstHeaderValue);

            String secondHeaderName = XorHexDecoder.decodeShorts(short_,
                    0x1aae57 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e5"),
                    0x1ac8e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e0"),
                    0x1ab007 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e2"));
            String secondHeaderValue = XorHexDecoder.decodeShorts(short_,
                    0x1aae56 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e7"),
                    0xdc92 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df"),
                    0x1aabb3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06df"));
            urlConnection.setRequestProperty(secondHeaderName, secondHeaderValue);

            // Caller limits in milliseconds. For HttpURLConnection, 0 means no limit.
            urlConnection.setConnectTimeout(connectTimeout);
            urlConnection.setReadTimeout(readTimeout);

            // Parsed like the headers argument of downloadFileWithHeaders: tokens are split by a
            // decoded pattern, '=' splits name from value, both are trimmed, and tokens without
            // '=' are ignored.
            if(proxyHeaderLines != null)
            {
                final String[] lines = proxyHeaderLines.split(XorHexDecoder.decodeShorts(short_,
                        0x1abd0c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e8"),
                        0xdce4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7"),
                        0x1aa86f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e2")));

                for(String line : lines)
                {
                    final int index2 = line.indexOf('=');
                    if (index2 != -1)
                    {
                        final String key = line.substring(0, index2).trim();
                        final String value = line.substring(index2 + 1).trim();
                        urlConnection.setRequestProperty(key, value);
                    }
                }
            }

            // Redirect hops get these headers again, taken before the cookie header below, which
            // each hop sets anew.
            final Map<String, List<String>> requestHeaders = urlConnection.getRequestProperties();
            final String headerName = XorHexDecoder.decodeShorts(short_,
                    0x1ac92f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e3"),
                    0x1ac221 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e7"),
                    0x1aa522 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e3"));

            // headerLine wins over autoCookies for the first request. Hops still receive cookies
            // from applyCookies.
            if(headerLine != null)
            {
                urlConnection.setRequestProperty(headerName, headerLine);
            }
            else if(autoCookies)
            {
                applyCookies(urlConnection, url.toURI());
            }
            // isProxy is false here, so a key-value body is written without URL-encoding.
            return readResponse(url, urlConnection, body, encoding, false, autoCookies, via, requestHeaders);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one header from every stored cookie whose domain matches uri's host, as name,
     * keyValueSeparator, value and a trailing cookieSeparator for each. The header is set only
     * when at least one cookie matched, so an empty result leaves any existing value alone. It
     * must be called before the connection connects. Errors, such as a URI with no host, are
     * printed and leave the connection unchanged.
     */
    public static void applyCookies(HttpURLConnection connection, URI uri) {
        try
        {
            final CookieStore cookieStore = getCookieManager().getCookieStore();
            final String headerName = XorHexDecoder.decodeShorts(short_,
                    0x1aa7aa ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e1"),
                    0x1aba79 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e0"),
                    0x1aa623 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e0"));
            String nc = "";
            final String keyValueSeparator = XorHexDecoder.decodeShorts(short_,
                    0x1ab657 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e6"),
                    0xdc06 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7"),
                    0x1aa40a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e1"));
            final String cookieSeparator = XorHexDecoder.decodeShorts(short_,
                    0x1ac5be ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e7"),
                    0x1abda6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e2"),
                    0x1ac021 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e2"));
            String domain = uri.getHost().toLowerCase();

            // getCookies returns the store's unexpired cookies for all URIs, so the host filter
            // below does all of the matching.
            for(HttpCookie ck :  cookieStore.getCookies())
            {
                String d = ck.getDomain().toLowerCase();
                String domainPrefix = XorHexDecoder.decodeShorts(short_,
                        0x1ac5bc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e7"),
                        0x1abe43 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e2"),
                        0x1acd0b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e7"));
                // Whole labels only, as in getCookies2.
                domain = domain.startsWith(domainPrefix) ? domain : domainPrefix + domain;
                d = domainPrefix + (d.startsWith(domainPrefix) ? d : domainPrefix + d);
                if((d.startsWith(domainPrefix) && domain.endsWith(d.substring(1))) || domain.endsWith(d))
                {
                    nc += ck.getName() + keyValueSeparator + ck.getValue() + cookieSeparator;
                }
            }

            // setRequestProperty replaces, so a header with this name set earlier on the
            // connection is overwritten whenever any cookie matches.
            if(nc.length() > 0)
            {
                connection.setRequestProperty(headerName, nc);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * For callers without a proxy: hops are built by createConnection, which copies neither the
     * first request's headers nor its time limits.
     */
    private static String readResponse(URL url, HttpURLConnection urlConnection, String body, String encoding, boolean isProxy, boolean autoCookies) {
        return readResponse(url, urlConnection, body, encoding, isProxy, autoCookies, null, null);
    }

    /**
     * With requestHeaders, as fetchPageViaProxy gives them, every redirect hop goes through proxy
     * (or, when it is null, as url.openConnection() chooses, like the first request) with those
     * headers and the first connection's time limits.
     */
    private static String readResponse(URL url, HttpURLConnection urlConnection, String body, String encoding, boolean isProxy, boolean autoCookies, Proxy proxy, Map<String, List<String>> requestHeaders) {
        // Stays null until a 200 response begins to be read, so null comes back for non-200
        // results and for errors before reading. Because it is set before the read loop, an error
        // in the middle of reading returns the text read so far.
        StringBuffer responseBody = null;
        HttpURLConnection connection = urlConnection;
        // connection and dlUrl follow the current hop. urlConnection stays the first connection,
        // and its time limits are copied to hops.
        URL dlUrl = url;
        try {
            // Only the first request carries the body. isProxy chooses how a key-value body is
            // encoded.
            writeRequestBodyEncoded(urlConnection, body, encoding, isProxy);
            int RESPONSE = urlConnection.getResponseCode();
            int redirectCount = 0;
            // Up to nine redirect hops, as in downloadFileWithHeaders: the check runs with
            // redirectCount at 0 through 8.
            while (RESPONSE >= 300 && RESPONSE < 400 && redirectCount <= 8) {
                // Each redirect's cookies are stored even when autoCookies is false, so the next
                // hop can send them.
                getCookieManager().put(dlUrl.toURI(), connection.getHeaderFields());

                String newUrl = connection.getHeaderField(XorHexDecoder.decodeShorts(short_,
                        0x1ac817 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e5"),
                        0xdcc9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7"),
                        0x1aa39e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e7")));
                if(newUrl == null)
                {
                    break;
                }
                // The header value is resolved against the current URI by UrlUtils.resolve and
                // normalized before it is parsed.
                dlUrl = new URL(HttpUtils.normalizeUrl(UrlUtils.resolve(dlUrl.toURI(), newUrl)));
                connection.disconnect();
                if (requestHeaders != null) {
                    // On the proxy path, hops reopen through the same Proxy object, or through
                    // plain openConnection() when it is null. Every captured header value is then
                    // copied; addRequestProperty keeps several values under one name.
                    connection = (HttpURLConnection) (proxy == null ? dlUrl.openConnection() : dlUrl.openConnection(proxy));
                    for (Map.Entry<String, List<String>> header : requestHeaders.entrySet()) {
                        for (String value : header.getValue()) {
                            connection.addRequestProperty(header.getKey(), value);
                        }
                    }
                    // The disconnected first connection still reports the limits it was given, so
                    // every hop gets the caller's limits.
                    connection.setConnectTimeout(urlConnection.getConnectTimeout());
                    connection.setReadTimeout(urlConnection.getReadTimeout());
                } else {
                    // Without captured headers, a hop has only createConnection's headers and no
                    // time limits.
                    connection = createConnection(dlUrl);
                }
                applyCookies(connection, dlUrl.toURI());
                // No body, and isProxy false, so each hop goes out with the default GET.
                writeRequestBodyEncoded(connection, null, encoding, false);
                RESPONSE = connection.getResponseCode();
                ++redirectCount;
            }

            // Any other final status, including a 3xx left after the hop limit, returns null.
            if (RESPONSE == 200)
            {
                if (autoCookies) {
                    getCookieManager().put(dlUrl.toURI(), connection.getHeaderFields());
                }

                final InputStream inputStream = connection.getInputStream();
                // The body is decoded with encoding. A null or unknown name throws here, and the
                // method returns null.
                InputStreamReader inStreamReader = new InputStreamReader(inputStream, encoding);
                BufferedReader bufferedReader = new BufferedReader(inStreamReader);
                StringBuffer stringBuffer = new StringBuffer();
                responseBody = stringBuffer;
                char[] cbuffer = new char[512];
                int cptr = 0;
                // read blocks until it gets at least one char, and returns -1 only at end of
                // stream. With a 512-char buffer it never returns 0, so the loop ends only at the
                // end of the body.
                while ((cptr = bufferedReader.read(cbuffer)) > 0)
                {
                    stringBuffer.append(cbuffer, 0, cptr);
                }
                inputStream.close();
                inStreamReader.close();
                bufferedReader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (responseBody != null) {
            return responseBody.toString();
        }
        return null;
    }

    /**
     * Does the same as writeRequestBody, plus an isProxy mode for key-value bodies: values have
     * replacementStr turned into tokenSeparator, are URL-encoded with UrlEncoder.encodeDefault,
     * and the whole body goes out as one string in the platform default charset instead of in
     * encoding. Raw bodies that start with '{' or '[' are handled the same in both modes. All
     * flags and headers must be set before the output stream opens, and the method connects before
     * returning.
     */
    private static void writeRequestBodyEncoded(HttpURLConnection conn, String body, String encoding, boolean isProxy) throws IOException {
        if (conn instanceof HttpsURLConnection) {
            trustAllCertificates((HttpsURLConnection) conn);
        }
        conn.setUseCaches(false);
        conn.setInstanceFollowRedirects(false);
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestMethod(XorHexDecoder.decodeShorts(short_,
                    0xdd24 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7"),
                    0xdcf3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df"),
                    0x1aa2af ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e7")));
            String value = body.trim();
            String headerName = XorHexDecoder.decodeShorts(short_,
                    0x1ab7c2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e6"),
                    0x1aa814 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e1"),
                    0x1ace03 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e6"));
            // bodies starting with '{' or '[' are written as they are
            if(value.indexOf(123) != 0 && value.indexOf(91) != 0)
            {
                conn.setRequestProperty(headerName, XorHexDecoder.decodeShorts(short_,
                        0x1abf15 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e5"),
                        0x1ab2de ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e2"),
                        0x1ab44d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e1")));
                OutputStream outputStream = conn.getOutputStream();

                String searchStr = XorHexDecoder.decodeShorts(short_,
                        0x1ab39b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e8"),
                        0x1ac8ea ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e0"),
                        0x1abb11 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06df"));
                String replacementStr = XorHexDecoder.decodeShorts(short_,
                        0x1ab394 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e1"),
                        0x1ab265 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06df"),
                        0xd7ed ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df"));
                String body2 = body;
                // Like writeRequestBody: the replacement runs before the split, so the split sees
                // replacementStr wherever searchStr was.
                body2 = body2.replace(searchStr, replacementStr);

                String tokenSeparator = XorHexDecoder.decodeShorts(short_,
                        0x1aa6f8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e5\u06e7"),
                        0x1abe47 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e6"),
                        0x1ab50b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e4"));
                // tokenSeparator is both the split pattern and, in the isProxy branch, the text
                // put back in place of replacementStr inside values.
                String tokens[] = body2.split(tokenSeparator);
                String keyValueSeparator = XorHexDecoder.decodeShorts(short_,
                        0x1ac450 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e5"),
                        0x1abe09 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e6"),
                        0x1ac0f7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e2"));

                // The default mode writes each key and its separator as platform-charset bytes and
                // each value in encoding, with replacementStr turned into valueReplacement. Tokens
                // after index 0 are preceded by "&".
                if(!isProxy)
                {
                    for(int i = 0; i < tokens.length; i++)
                    {
                        final int j = tokens[i].indexOf(keyValueSeparator);
                        if(j != -1)
                        {
                            String valueReplacement = XorHexDecoder.decodeShorts(short_,
                                    0x1ac9f5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e5"),
                                    0x1ab264 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e5"),
                                    0x1ab505 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e5"));
                            if(i == 0)
                            {
                                outputStream.write(tokens[i].substring(0, j + 1).getBytes());
                                outputStream.write(tokens[i].substring(j + 1).replace(replacementStr, valueReplacement).getBytes(encoding));
                            }
                            else
                            {
                                final String amp = "&";
                                outputStream.write(amp.getBytes());
                                outputStream.write(tokens[i].substring(0, j + 1).getBytes());
                                outputStream.write(tokens[i].substring(j + 1).replace(replacementStr, valueReplacement).getBytes(encoding));
                            }
                        }
                    }
                }
                else
                {
                    // The isProxy mode builds the whole body first and writes it in a single call.
                    StringBuffer sb = new StringBuffer();
                    for(int i = 0; i < tokens.length; i++)
                    {
                        final int j = tokens[i].indexOf(keyValueSeparator);
                        if(j != -1)
                        {
                            if(i == 0)
                            {
                                sb.append(tokens[i].substring(0, j + 1));
                                // A value containing replacementStr, including text that was
                                // searchStr before the split, carries tokenSeparator again before
                                // URL-encoding. Keys are not encoded.
                                sb.append(UrlEncoder.encodeDefault(tokens[i].substring(j + 1).replace(replacementStr, tokenSeparator)));
                            }
                            else
                            {
                                final String amp = "&";
                                sb.append(amp);
                                sb.append(tokens[i].substring(0, j + 1));
                                sb.append(UrlEncoder.encodeDefault(tokens[i].substring(j + 1).replace(replacementStr, tokenSeparator)));
                            }
                        }
                    }

                    // getBytes() with no argument uses the platform default charset, not encoding.
                    outputStream.write(sb.toString().getBytes());
                }
                outputStream.flush();
                outputStream.close();
            }
            else
            {
                // Raw branch, the same as in writeRequestBody: the encoding name goes in a decoded
                // header and after a decoded prefix under headerName, and println adds a line
                // separator.
                conn.setRequestProperty(XorHexDecoder.decodeShorts(short_,
                        0x1ab27f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e7\u06e6"),
                        0x1ac5ed ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e4"),
                        0x1ac29a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e1")), encoding);
                conn.setRequestProperty(headerName, XorHexDecoder.decodeShorts(short_,
                        0x1aae42 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e6"),
                        0x1abdf1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e8"),
                        0x1aa8bc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e1")) + encoding);

                final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), encoding));
                printWriter.println(body);
                printWriter.flush();
                printWriter.close();
            }
        }

        // Sends the request when no body was written. It is ignored if writing the body already
        // opened the connection.
        conn.connect();
    }

    /**
     * Opens url as an HttpURLConnection without connecting, and sets two fixed decoded headers. No
     * time limits, cookies or body are set. The cast throws ClassCastException for non-HTTP
     * connections, and every caller catches that as an Exception.
     */
    private static HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        String firstHeaderName = XorHexDecoder.decodeShorts(short_,
                0x1ac40a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e5"),
                0xdcf4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6"),
                0x1abb8e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e7"));
        String firstHeaderValue = XorHexDecoder.decodeShorts(short_,
                0x1aa97c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06df"),
                0x1ab24f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e5"),
                0x1ac5ce ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e1"));
        urlConnection.setRequestProperty(firstHeaderName, firstHeaderValue);
        String secondHeaderName = XorHexDecoder.decodeShorts(short_,
                0x1abb15 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e8"),
                0x1ab646 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e7"),
                0x1aae1a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e8"));
        String secondHeaderValue = XorHexDecoder.decodeShorts(short_,
                0x1ab7c9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e7"),
                0xdc97 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4"),
                0xde4b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8"));
        urlConnection.setRequestProperty(secondHeaderName, secondHeaderValue);
        // The caller still has to add its headers and then call a body writer, which connects.
        return urlConnection;
    }

    public static String uploadMultipart(Context context, String filter, String params, String files, String encoding)
    {
        // Delegates with no extra headers.
        return uploadMultipartWithParams(context, filter, params, files, encoding, null);
    }

	/**
	 * Sends one multipart body: a part for each key-value entry in params, then a part for each
	 * existing file in the '|'-separated files list. Returns the response text with its line
	 * breaks removed. Returns null when the URL, connection, writing or an error status fails, and
	 * "" for an empty response.
	 */
	public static String uploadMultipartWithParams(Context context, String filter, String params, String files, String encoding, String headerLine) {
        final String paramSeparator = XorHexDecoder.decodeShorts(short_,
                0x1ac967 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e5"),
                0x1ab640 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06df"),
                0x1ac176 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e1"));
        final String separatorPlaceholder = XorHexDecoder.decodeShorts(short_,
                0x1ab32a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06df"),
                0x1aaefb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e1"),
                0xd8cc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df"));
        final String boundary = XorHexDecoder.decodeShorts(short_,
                0x1ab34a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e6"),
                0x1ac1c2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e1"),
                0x1ab1af ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e2"));

        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        InputStream inputStream = null;

        String result = null;

        try
        {
            URL url = new URL(normalizeUrl(filter));
            // Opened directly, not through createConnection, so none of createConnection's
            // headers, the trustAllCertificates socket factory or the redirect setting apply. The
            // connection keeps HttpURLConnection's defaults.
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            String requestMethod = XorHexDecoder.decodeShorts(short_,
                    0x1aaf72 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e6"),
                    0x1aba64 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e0"),
                    0x1acb05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e1"));
            connection.setRequestMethod(requestMethod);

            String firstHeaderName = XorHexDecoder.decodeShorts(short_,
                    0x1ac0df ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e1"),
                    0x1ab66d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2\u06e6"),
                    0x1ab0fd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06df"));
            connection.setRequestProperty(firstHeaderName, XorHexDecoder.decodeShorts(short_,
                    0xddc4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6"),
                    0x1ab643 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e7"),
                    0x1ace38 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e4")));

            connection.setRequestProperty(XorHexDecoder.decodeShorts(short_,
                    0x1ac80b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e6"),
                    0x1aa77b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e0"),
                    0x1aaa28 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e0")), encoding);

            String boundaryHeaderName = XorHexDecoder.decodeShorts(short_,
                    0x1ac87a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e7"),
                    0x1aab91 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e3"),
                    0x1aa3bd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e4"));
            // The value after the decoded prefix is boundary, the same string written between the
            // parts below, so the two always agree.
            connection.setRequestProperty(boundaryHeaderName, XorHexDecoder.decodeShorts(short_,
                    0x1ab35b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e3"),
                    0x1abe7d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e1"),
                    0x1aa85e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06e3")) + boundary);

            // Here headerLine is a list of name=value tokens, not a single header value as in
            // fetchPageWithHeader. Later tokens override earlier ones and the fixed headers above.
            if(headerLine != null)
            {
                final String eq = "=";
                final String[] headerTokens = headerLine.split(XorHexDecoder.decodeShorts(short_,
                        0x1ac03b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e4"),
                        0x1aaf9b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e6"),
                        0x1ab3c5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e4")));

                for(String headerToken : headerTokens)
                {
                    final int index2 = headerToken.indexOf(eq.charAt(0));
                    if (index2 != -1)
                    {
                        final String key = headerToken.substring(0, index2).trim();
                        final String value = headerToken.substring(index2 + 1).trim();
                        connection.setRequestProperty(key, value);
                    }
                }
            }

            // Opening the output stream fixes the headers; everything after this point is body
            // bytes.
            outputStream = new DataOutputStream(connection.getOutputStream());

            // separators inside values are masked before splitting and restored when written
            final String[] paramStrings = params.replace(XorHexDecoder.decodeShorts(short_,
                    0x1ac388 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e3"),
                    0x1aba61 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e3"),
                    0x1aa2f1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e1\u06e1")), separatorPlaceholder).split(paramSeparator);

            final String partHeaderSuffix = XorHexDecoder.decodeShorts(short_,
                    0x1aacfc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e0"),
                    0x1abe0b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e8"),
                    0x1abf8a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e0"));
            final String partHeaderPrefix = _u6e7u6e8u6e5u6e6._ۤۥ۠ۢ(short_,
                    0x1abfeb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e5"),
                    0x1aaf20 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e8"),
                    0x1acf4f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06df"));
            final String lineSuffix = XorHexDecoder.decodeShorts(short_,
                    0x1ac7cf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e5"),
                    0x1ac9dd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06df"),
                    0x1ab94d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e4"));
            final String boundaryMarker = XorHexDecoder.decodeShorts(short_,
                    0x1ab04a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06df"),
                    0xdc0a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8"),
                    0x1ab450 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06df"));
            final String keyValueSeparator = XorHexDecoder.decodeShorts(short_,
                    0x1ab529 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e8"),
                    0x1aa783 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e6"),
                    0x1abe95 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e3"));

            // Each params entry that contains keyValueSeparator becomes a part, and entries
            // without it are skipped. Example with marker M, boundary B, line end E and the entry
            // "k<sep>v": M B E, then partHeaderPrefix k partHeaderSuffix E, then E, then v, then
            // E.
            for(int i = 0; i < paramStrings.length; i++)
            {
                int index2 = paramStrings[i].indexOf(keyValueSeparator);
                if(index2 != -1)
                {
                    outputStream.writeBytes(boundaryMarker + boundary + lineSuffix);
                    // writeBytes keeps only the low eight bits of each char, so boundary lines and
                    // param part headers go out one byte per char. The value below is encoded with
                    // encoding instead.
                    outputStream.writeBytes(partHeaderPrefix + paramStrings[i].substring(0, index2) + partHeaderSuffix + lineSuffix);
                    outputStream.writeBytes(lineSuffix);

                    // Only the first keyValueSeparator splits the entry, so any later separators
                    // stay inside the value.
                    outputStream.write(paramStrings[i].substring(index2 + 1).replace(separatorPlaceholder, paramSeparator).getBytes(encoding));

                    outputStream.writeBytes(lineSuffix);
                }
            }

            // One boundary line is written after the last param even when no file follows. The
            // file loop therefore writes its own boundary only before its second and later parts.
            outputStream.writeBytes(boundaryMarker + boundary + lineSuffix);

            final String pipe = "|";
            // Entries are handled in list order.
            String[] fileList = StringUtils.splitByChar(files, pipe.charAt(0));

            String defaultFieldName;

            // The default field name depends only on the number of entries, counted before missing
            // files are skipped: one decoded name for more than one entry, another for one or
            // none.
            if(fileList.length > 1)
            {
                defaultFieldName = androidx.constraintlayout.motion.widget._u6dfu6e5u6e1u6e7u6e1._۟ۨۧۨ(short_,
                        0x1aa910 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e1"),
                        0x1ac8ec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e2"),
                        0x1aac05 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e6"));
            }
            else
            {
                defaultFieldName = _u6e1u6e5u6e2u6e0._ۨۤ۟ۡ(short_,
                        0x1ab130 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e7"),
                        0x1ab69b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e0"),
                        0x1ab739 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06e3"));
            }

            // False until a file part is written. The first existing file uses the boundary line
            // written after the params, and each later file writes its own.
            boolean headSeparator = false;

            for(String fileSource : fileList)
            {
                // an entry may be "field name\npath"
                String fieldName;
                int index2 = fileSource.indexOf('\n');
                if(index2 != -1)
                {
                    String path = fileSource.substring(index2 + 1).trim();
                    fieldName = fileSource.substring(0, index2).trim();
                    fileSource = path;
                }
                else
                {
                    fieldName = defaultFieldName;
                }

                // Paths are resolved with the context. A file that doesn't exist is skipped
                // silently, with no part and no boundary line.
                final File file = new File(FileUtils.resolvePath(context, fileSource));
                if(file.exists())
                {
                    if(headSeparator)
                    {
                        outputStream.writeBytes(boundaryMarker + boundary + lineSuffix);
                    }

                    String fileNameSeparator = XorHexDecoder.decodeShorts(short_,
                            0x1ab4d9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e4"),
                            0x1aa76c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e4"),
                            0x1ab0f6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e6"));
                    String mimePrefix = XorHexDecoder.decodeShorts(short_,
                            0x1ac322 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e1"),
                            0x1ac9ec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e2"),
                            0x1ab98f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e5"));
                    // Unlike the param headers, this header is encoded with encoding, so non-ASCII
                    // field and file names keep their characters. It carries the field, the file's
                    // base name, and a decoded prefix followed by AppUtils.getMimeType's result.
                    outputStream.write((partHeaderPrefix + fieldName + fileNameSeparator + file.getName() + partHeaderSuffix + lineSuffix + mimePrefix + AppUtils.getMimeType(file) + lineSuffix).getBytes(encoding));
                    outputStream.writeBytes(lineSuffix);

                    final FileInputStream fsInputStream = new FileInputStream(file);
                    try
                    {
                        // 8192 is only the copy buffer size. read may fill less than that, and
                        // only bytesRead bytes are written.
                        int bytesAvailable = 8192;
                        byte[] buffer = new byte[bytesAvailable];
                        int bytesRead = -1;

                        while((bytesRead = fsInputStream.read(buffer)) != -1)
                        {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    finally
                    {
                        fsInputStream.close();
                    }

                    // Line end after the file bytes. Setting headSeparator makes a later file
                    // start with a boundary line.
                    outputStream.writeBytes(lineSuffix);
                    headSeparator = true;
                }
            }

            // Closing line: marker, boundary and marker again, then a line end. If no file
            // existed, it follows directly after the boundary line written once the params were
            // done.
            outputStream.writeBytes(boundaryMarker + boundary + boundaryMarker + lineSuffix);

            outputStream.flush();

            // getInputStream sends the body and reads the status. An error status makes it throw,
            // which leaves result null.
            inputStream = connection.getInputStream();

            InputStreamReader inStreamReader = new InputStreamReader(inputStream, encoding);
            BufferedReader bufferedReader = new BufferedReader(inStreamReader);
            String line = null;
            // Set to "" only after the status was accepted, so null means failure and "" means an
            // empty body.
            result = "";

            while ((line = bufferedReader.readLine()) != null)
            {
                // readLine strips line terminators and nothing is put between lines, so "a\nb"
                // comes back as "ab".
                result += line;
            }
        }
        catch(Exception e)
        {
            // An error while reading leaves result holding the lines read so far.
            e.printStackTrace();
        }
        finally
        {
            // The streams are closed here, after an error too.
            try
            {
                if(outputStream != null)
                {
                    outputStream.close();
                }
                if(inputStream != null)
                {
                    inputStream.close();
                }
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
		return result;
	}

	/**
	 * Created lazily on first use, and created again after getCookies2's reset. Every
	 * cookie-reading and cookie-writing method here goes through this call.
	 */
	private static CookieManager getCookieManager() {
		if (cookieManager == null) {
			cookieManager = new CookieManager();
			// ACCEPT_ALL makes the policy accept cookies from any server.
			cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
		}
		return cookieManager;
	}

	/**
	 * Applies two literal, non-regex replacements to the whole URL text, in order. Every URL this
	 * class opens goes through here, including resolved redirect targets. A null argument throws
	 * NullPointerException.
	 */
	private static String normalizeUrl(String decodedUrl) {
		decodedUrl = decodedUrl.replace(XorHexDecoder.decodeShorts(short_,
				0xdec8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0"),
				0xdc45 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6"),
				0x1aac76 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e4")),
				XorHexDecoder.decodeShorts(short_,
				0x1ab488 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06df"),
				0xdc0b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8"),
				0x1ab08b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e8")));
		// Runs on the result of the first replacement, so text that the first replacement produced
		// can be replaced again here.
		decodedUrl = decodedUrl.replace(XorHexDecoder.decodeShorts(short_,
				0x1aaa4f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e1"),
				0x1aa81f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e6"),
				0x1ac26d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e8")),
				XorHexDecoder.decodeShorts(short_,
				0x1aa582 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e2"),
				0x1ac524 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e0"),
				0x1aa3be ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e5")));
		return decodedUrl;
	}

    /**
     * Get Intent object, that can be used to launch another application
     * by calling pApplicationContext.startActivity(lIntent);
     */
	public static Intent createLaunchIntent(Context context, String filePathname)
	{
        final String defaultAction = XorHexDecoder.decodeShorts(short_,
                0xde7c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1"),
                0x1ac17d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e1"),
                0x1acd8d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8\u06e2"));

        String action = defaultAction;

        // Without a context, no package lookup is possible. The intent gets only the action and
        // the data, and UriUtils.parseUri receives the null context.
        if (context == null)
        {
            final Intent intent = new Intent();
            intent.setAction(action);
            intent.setData(UriUtils.parseUri(context, filePathname));
            return intent;
        }

        final String packageNameList = XorHexDecoder.decodeShorts(short_,
                0x1acbb2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e3"),
                0x1abf60 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06df"),
                0x1ac5fc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e3"));

        // The list is split by a decoded pattern, and its order is the priority order for the
        // search below.
        final String[] packageNames = packageNameList.split(XorHexDecoder.decodeShorts(short_,
                0xdf12 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5"),
                0x1ac623 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8\u06e3"),
                0xda2f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2")));

        // use the first listed package that has a launch intent
        final PackageManager pm = context.getPackageManager();

        Intent launchIntent = null;
        // Stop, if we found one
        for (String packageName: packageNames)
        {
            // getLaunchIntentForPackage returns null for a package that is not installed or has no
            // launcher activity, so the loop stops at the first usable package.
            launchIntent = pm.getLaunchIntentForPackage(packageName);
            if(launchIntent != null)
            {
                break;
            }
        }

        // No active app with pre-set packages found? Get defaults
        if (launchIntent != null)
        {
            // The intent found already targets that package's launcher activity. Its action is
            // replaced with the default action and a decoded category is added, so the data set
            // below goes to that app.
            launchIntent.setAction(action);
            final String category = _u6e8u6e4u6e2u6e8._ۨۧۤ۟(short_,
                    0x1abdea ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e0"),
                    0x1ab656 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e7"),
                    0x1acc83 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06df"));
            launchIntent.addCategory(category);
        }
        else
        {
            // When no listed package is usable, a plain intent with only the action and data is
            // left for the system to match.
            launchIntent = new Intent();
            launchIntent.setAction(action);
        }

        // The data is set last, on every path that has a context.
        launchIntent.setData(UriUtils.parseUri(context, filePathname));

        return launchIntent;
    }

    /// Uses the platform's default certificate and host name checks
    private static void trustAllCertificates(HttpsURLConnection conn) {
        // A new SSLContext is built for each connection, and its socket factory replaces the
        // connection's. An exception, such as an unsupported protocol name, is printed, and the
        // connection keeps the factory it already had.
        try
        {
            final String protocol = XorHexDecoder.decodeShorts(short_,
                    0x555 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6"),
                    0x1ab2a5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e6"),
                    0x1aabca ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e0"));
            final SSLContext sc = SSLContext.getInstance(protocol);
            // An empty KeyManager array means no client certificate is offered. A fresh
            // SecureRandom seeds the context.
            sc.init(new KeyManager[0], null, new SecureRandom());
            conn.setSSLSocketFactory(sc.getSocketFactory());
        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
    }

/**
 * Passed, together with three computed ints, to every string-producing call in this class.
 * Changing any entry can change the header names, separators and other strings those calls return.
 */
private static final short[] short_ = {1166, 3049, 3007, 3005, 3005, 2364, 2075, 2125, 2127, 2127, 790, 822, 790, 822, 2847, 2867, 2867, 2871, 2869, 2873, 1979, 1944, 1940, 1942, 1923, 1950, 1944, 1945, 1274, 1253, 1273, 1278, 2311, 2347, 2346, 2352, 2337, 2346, 2352, 2409, 2320, 2365, 2356, 2337, 3185, 3168, 3168, 3196, 3193, 3187, 3185, 3172, 3193, 3199, 3198, 3135, 3176, 3133, 3175, 3175, 3175, 3133, 3190, 3199, 3170, 3197, 3133, 3173, 3170, 3196, 3189, 3198, 3187, 3199, 3188, 3189, 3188, 1812, 1902, 3151, 3142, 3105, 3109, 2026, 1904, 2328, 2319, 2315, 2163, 2136, 2129, 2114, 2115, 2133, 2114, 2116, 1631, 1614, 1614, 1618, 1623, 1629, 1631, 1610, 1623, 1617, 1616, 1553, 1620, 1613, 1617, 1616, 1541, 1566, 1629, 1622, 1631, 1612, 1613, 1627, 1610, 1539, 1918, 1906, 1906, 1910, 1908, 1912, 2497, 2902, 3138, 3139, 3146, 3078, 3141, 3145, 3145, 3149, 3151, 3139, 2878, 2617, 2616, 2602, 2657, 2676, 551, 523, 523, 527, 525, 513, 787, 831, 831, 827, 825, 821, 3306, 3276, 3290, 3277, 3218, 3326, 3288, 3290, 3281, 3275, 1217, 1264, 1249, 1251, 1256, 1253, 1197, 1224, 1268, 1268, 1264, 1219, 1260, 1257, 1253, 1262, 1268, 1199, 1237, 1230, 1217, 1238, 1217, 1225, 1228, 1217, 1218, 1228, 1221, 1184, 1192, 1258, 1249, 1270, 1249, 1184, 1201, 1198, 1204, 1193, 2596, 2566, 2566, 2560, 2581, 2577, 2632, 2592, 2571, 2566, 2570, 2561, 2572, 2571, 2562, 1284, 1289, 1288, 1283, 1305, 1284, 1305, 1300, 1902, 1870, 1902, 1870, 2623, 2579, 2579, 2583, 2581, 2585, 3144, 822, 2397, 3200, 3244, 3244, 3240, 3242, 3238, 2066, 2097, 2109, 2111, 2090, 2103, 2097, 2096, 3159, 3144, 3156, 3155, 3108, 3080, 3081, 3091, 3074, 3081, 3091, 3146, 3123, 3102, 3095, 3074, 1615, 1630, 1630, 1602, 1607, 1613, 1615, 1626, 1607, 1601, 1600, 1537, 1622, 1539, 1625, 1625, 1625, 1539, 1608, 1601, 1628, 1603, 1539, 1627, 1628, 1602, 1611, 1600, 1613, 1601, 1610, 1611, 1610, 3159, 3117, 3053, 3044, 2947, 2951, 2991, 418, 933, 946, 950, 2938, 2897, 2904, 2891, 2890, 2908, 2891, 2893, 1597, 1580, 1580, 1584, 1589, 1599, 1597, 1576, 1589, 1587, 1586, 1651, 1590, 1583, 1587, 1586, 1639, 1660, 1599, 1588, 1597, 1582, 1583, 1593, 1576, 1633, 2449, 2487, 2465, 2486, 2537, 2437, 2467, 2465, 2474, 2480, 3116, 3101, 3084, 3086, 3077, 3080, 3136, 3109, 3097, 3097, 3101, 3118, 3073, 3076, 3080, 3075, 3097, 3138, 3128, 3107, 3116, 3131, 3116, 3108, 3105, 3116, 3119, 3105, 3112, 3149, 3141, 3079, 3084, 3099, 3084, 3149, 3164, 3139, 3161, 3140, 1467, 1433, 1433, 1439, 1418, 1422, 1495, 1471, 1428, 1433, 1429, 1438, 1427, 1428, 1437, 517, 520, 521, 514, 536, 517, 536, 533, 2458, 1259, 1250, 1157, 1153, 1985, 1985, 1985, 1985, 1985, 1985, 2771, 2764, 2768, 2775, 2752, 2796, 2797, 2797, 2790, 2784, 2807, 2794, 2796, 2797, 2842, 2868, 2868, 2849, 2940, 2832, 2877, 2872, 2855, 2868, 1226, 1249, 1256, 1275, 1274, 1260, 1277, 1212, 1168, 1169, 1163, 1178, 1169, 1163, 1234, 1195, 1158, 1167, 1178, 759, 751, 758, 750, 755, 746, 763, 744, 750, 693, 764, 757, 744, 759, 695, 766, 763, 750, 763, 673, 760, 757, 751, 756, 766, 763, 744, 739, 679, 2524, 2556, 2524, 2556, 2477, 2519, 2388, 2734, 2690, 2691, 2713, 2696, 2691, 2713, 2752, 2729, 2692, 2718, 2717, 2690, 2718, 2692, 2713, 2692, 2690, 2691, 2775, 2765, 2699, 2690, 2719, 2688, 2752, 2697, 2700, 2713, 2700, 2774, 2765, 2691, 2700, 2688, 2696, 2768, 2767, 3044, 3043, 2494, 2494, 2486, 1981, 1970, 1975, 1982, 1920, 1926, 2774, 2777, 2780, 2773, 948, 941, 950, 1008, 1023, 1018, 1011, 1016, 1015, 1019, 1011, 939, 948, 2948, 2984, 2985, 2995, 2978, 2985, 2995, 3050, 2963, 3006, 2999, 2978, 3069, 3047, 1930, 1933, 1946, 1944, 2878, 2884, 1273, 1262, 1258, 3021, 3010, 3016, 3038, 3011, 3013, 3016, 2946, 3013, 3010, 3032, 3017, 3010, 3032, 2946, 3021, 3023, 3032, 3013, 3011, 3010, 2946, 3066, 3045, 3049, 3067, 1047, 1051, 1049, 1114, 1024, 1041, 1050, 1047, 1041, 1050, 1024, 1114, 1049, 1024, 1024, 1112, 1047, 1051, 1049, 1114, 1024, 1041, 1050, 1047, 1041, 1050, 1024, 1114, 1049, 1024, 1024, 1114, 1036, 1100, 1090, 1112, 1047, 1051, 1049, 1114, 1057, 1079, 1081, 1051, 1046, 1053, 1048, 1041, 1112, 1031, 1051, 1043, 1051, 1025, 1114, 1049, 1051, 1046, 1053, 1048, 1041, 1114, 1041, 1036, 1028, 1048, 1051, 1030, 1041, 1030, 1112, 1047, 1051, 1049, 1114, 1051, 1025, 1028, 1041, 1050, 1043, 1114, 1046, 1030, 1051, 1027, 1031, 1041, 1030, 1112, 1047, 1051, 1049, 1114, 1046, 1045, 1053, 1040, 1025, 1114, 1046, 1030, 1051, 1027, 1031, 1041, 1030, 1114, 1045, 1028, 1028, 1031, 1112, 1047, 1051, 1049, 1114, 1045, 1050, 1040, 1030, 1051, 1053, 1040, 1114, 1047, 1052, 1030, 1051, 1049, 1041, 1112, 1047, 1051, 1049, 1114, 1057, 1079, 1081, 1051, 1046, 1053, 1048, 1041, 1114, 1047, 1049, 1047, 1047, 1112, 1051, 1030, 1043, 1114, 1049, 1051, 1038, 1053, 1048, 1048, 1045, 1114, 1042, 1053, 1030, 1041, 1042, 1051, 1036, 1112, 1047, 1051, 1049, 1114, 1053, 1054, 1053, 1050, 1031, 1052, 1045, 1050, 1114, 1046, 1030, 1051, 1027, 1031, 1041, 1030, 1067, 1042, 1045, 1031, 1024, 1112, 1047, 1051, 1049, 1114, 1025, 1047, 1114, 1046, 1030, 1051, 1027, 1031, 1041, 1030, 1112, 1047, 1051, 1049, 1114, 1030, 1051, 1046, 1051, 1051, 1114, 1041, 1036, 1028, 1048, 1051, 1030, 1041, 1030, 1112, 1047, 1051, 1049, 1114, 1049, 1036, 1114, 1046, 1030, 1051, 1027, 1031, 1041, 1030, 1112, 1047, 1051, 1049, 1114, 1055, 1055, 1114, 1054, 1040, 1114, 1046, 1030, 1051, 1027, 1031, 1041, 1030, 1112, 1047, 1051, 1049, 1114, 1051, 1028, 1041, 1030, 1045, 1114, 1049, 1053, 1050, 1053, 1114, 1045, 1050, 1040, 1030, 1051, 1053, 1040, 1628, 1341, 1330, 1336, 1326, 1331, 1333, 1336, 1394, 1333, 1330, 1320, 1337, 1330, 1320, 1394, 1343, 1341, 1320, 1337, 1339, 1331, 1326, 1317, 1394, 1304, 1305, 1306, 1309, 1289, 1296, 1288, 1376, 1400, 1383};
}
