/*
 * Holds public, mutable request settings: a base URL, retry counts, a timeout, priority, an
 * enabled flag, optional proxy fields, an Android Context and a FileCacheManager.
 */
package app.db.sql;

import android.content.Context;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;


public class NetworkConfig {

	/**
	 * Decoded for each new instance by XORing a slice of encodedShorts with one key; the offset
	 * and length must stay within its five values.
	 */
	public String baseUrl = XorHexDecoder.decodeShorts(encodedShorts,
		0x001AA819 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e2"),
		0x0000DCB9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2"),
		0x001ABCA8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06df"));
    public int maxRetries = 3;
    public int connectRetries = 3;
    public int readRetries = 3;
    public int timeoutMillis = 20000;
    public int priority = 0;
    public boolean enabled = true;
    public String proxyHost = null;
    public String proxyUser = null;
    public Context context;
    public FileCacheManager listener;
    
    /**
     * Static, so it is filled when the class loads, before baseUrl reads it.
     */
    private final static short[] encodedShorts = {
        (short) 0x0542, (short) 0x0518, (short) 0x0509, (short) 0x0501,
        (short) 0x051C,
	};
}
