/*
 * Queues HTTP downloads as maps in a shared list and runs them on worker threads, with at most
 * maxConcurrent running at once. Each task's result and a final count go out through
 * OnFileDownStatusListener. Callers add tasks with addTask or addTaskWithPath, set the listener,
 * then call startAll. Its controller thread polls the list each second, marks pending tasks and
 * hands each index to startTask. Each worker picks a target path and calls downloadFile, which
 * streams the body into a randomly named file in tempDir, moves it to the target and writes the
 * result code back into the task map. activeThreads, shared by the controller and the workers,
 * caps concurrency and lets the controller wait for the last worker before calling complete.
 */
package app.util;

import android.net.Uri;
import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;

import androidx.core.view.animation.AnimationTextDecoder;
import app.db.sql.XorHexDecoder;



import com.valteza.interfaces.OnFileDownStatusListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class FileDownloader {
	/**
	 * Source array for every string this class builds with XorHexDecoder.decodeShorts; each call
	 * passes its own three computed int arguments.
	 */
	private final static short[] encodedShorts = {1705, 1042, 2652, 574, 530, 531, 521, 536, 531, 521, 592, 561, 536, 531, 538, 521, 533, 1859, 1446, 1520, 1522, 1522, 2414, 2376, 2430, 2373, 2372, 2418, 1733, 1767, 1767, 1761, 1780, 1776, 1705, 1729, 1770, 1767, 1771, 1760, 1773, 1770, 1763, 2774, 2779, 2778, 2769, 2763, 2774, 2763, 2758, 2346, 2310, 2311, 2333, 2316, 2311, 2333, 2372, 2341, 2316, 2311, 2318, 2333, 2305, 3091, 2862, 2873, 2875, 2082, 2085, 2107, 2046, 2035, 2042, 2031, 2982, 2999, 2986, 2982, 2939, 2932, 2929, 2936, 2931, 2940, 2928, 2936, 1598, 1586, 1579, 1592, 1583, 1588, 1587, 1594, 1588, 1582, 2844, 2840, 1694, 2041, 2030, 2028, 1032, 1039, 1041, 1706, 1703, 1710, 1723, 959, 942, 947, 959, 1956, 1963, 1966, 1959, 1964, 1955, 1967, 1959, 1103, 1091, 1114, 1097, 1118, 1093, 1090, 1099, 1093, 1119, 1600, 1604, 1402, 1372, 1386, 1361, 1360, 1382};
	// 保存文件路径
	private String saveDir;
	// 临时保存文件路径
	private String tempDir;
	// 最大同时下载任务，默认3
	private int maxConcurrent = 3;
	// 连接超时时间
	private int connectTimeout = 25000;
	// 下载任务状态
	private boolean running = false;
	// 是否强制下载文件
	private boolean forceDownload = false;
	/**
	 * Receives resultStatus once per finished task and complete once per controller run; both are
	 * called without a null check, so setListener must run before startAll.
	 */
	private OnFileDownStatusListener listener;
	// 记录正在运行的线程数
	private volatile int activeThreads = 0;
	/**
	 * Passed unchanged as the third argument of every resultStatus call, from whichever worker
	 * thread finishes.
	 */
	public Object statusData = null;
	/**
	 * Passed unchanged to complete when the controller has finished.
	 */
	public Object completeData = null;
	// 当前添加的任务
	private HashMap<Object, Object> currentTask;
	/**
	 * One map per task; a task's index in this list is the taskid given to startTask and the
	 * listener, so entries must not be removed or reordered while downloads run.
	 */
	private ArrayList<HashMap<Object, Object>> tasks = new ArrayList<>();

	/**
	 * Single-folder form: temp and saved files share one directory. Backslashes become slashes
	 * first, so "a\b" is checked as "a/b". If the path lacks the suffix taken from encodedShorts
	 * at its end, File.separator is appended, so file names can later be joined to it by plain
	 * concatenation.
	 */
	public FileDownloader(String u) {
		//保存和临时文件一个文件夹
		u = u.replace('\\', '/');
		tempDir = !u.endsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1ababc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06df"), 0x1aa75f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e1"), 0xda84 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2"))) ? u + File.separator : u;
		saveDir = tempDir;
		// 判断目录是否存在，若不存在则创建
		FileUtils.createParentDirs(saveDir, true);
	}

	/**
	 * t is the temp folder and s the save folder; each is normalized and given a trailing
	 * separator the same way as the one-argument form, and both are created.
	 */
	public FileDownloader(String t, String s) {
		t = t.replace('\\', '/');
		s = s.replace('\\', '/');
		tempDir = !t.endsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1abe00 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06df"), 0x1ac147 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06df"), 0x1aab00 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e1"))) ? t + File.separator : t;
		saveDir = !s.endsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1abe00 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06df"), 0x1ac147 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06df"), 0x1aab00 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e1"))) ? s + File.separator : s;
		// 判断目录是否存在，若不存在则创建
		FileUtils.createParentDirs(tempDir, true);
		FileUtils.createParentDirs(saveDir, true);
	}

	/**
	 * Same as the two-folder form, plus r for maxConcurrent, m for connectTimeout in milliseconds
	 * (the unit of URLConnection.setConnectTimeout), and bool for forceDownload.
	 */
	public FileDownloader(String t, String s, int r, int m, boolean bool) {
		t = t.replace('\\', '/');
		s = s.replace('\\', '/');
		tempDir = !t.endsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1aa701 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e3"), 0x1aaf03 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e4"), 0x1acb35 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06df"))) ? t + File.separator : t;
		saveDir = !s.endsWith(XorHexDecoder.decodeShorts(encodedShorts, 0x1aa701 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e3"), 0x1aaf03 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e4"), 0x1acb35 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06df"))) ? s + File.separator : s;
		maxConcurrent = r;  //最大同时下载数
		connectTimeout = m; //连接的超时时间
		forceDownload = bool; //保存路径有同名文件时，是否强制覆盖
		// 判断目录是否存在，若不存在则创建
		FileUtils.createParentDirs(tempDir, true);
		FileUtils.createParentDirs(saveDir, true);
	}

	/**
	 * Returns 0 after a full download, 1 when an existing file is kept, -2 when the server answers
	 * with a status outside 200–399, and -1 for any other failure. With force false and an
	 * existing target whose length equals the reported size, the body is never read: a 2048-byte
	 * file against a reported 2048 returns 1.
	 */
	private int downloadFile(String urlStr, String filePath, boolean force) {
		File file = new File(filePath);
		int result = -1;
		InputStream in;
		URLConnection conn = null;
		try {
			URL url = new URL(urlStr);
			conn = url.openConnection();
			// 设置连接超时时间
			conn.setConnectTimeout(connectTimeout);
			// 获取文件响应状态码，非获取文件大小
			int code = ((HttpURLConnection) conn).getResponseCode();
			// 获取到响应状态码且状态码非2xx或3xx时返回异常
			if (code != -1 && (code < 200 || code >= 400)) {
				((HttpURLConnection) conn).disconnect();
				// A response code of -1 means no valid status was read; it is let through, so only
				// real codes such as 404 or 500 return -2 here.
				return -2;
			}
			// 判断保存路径是否存在同名文件
			if (!force && file.exists()) {
				// 获取文件大小
				int fileSize = conn.getContentLength();
				// 大小若无法获取，则从响应头获取文件大小
				if (fileSize == -1) {
					// Second attempt at the length, through the HTTP connection type.
					fileSize = ((HttpURLConnection) conn).getContentLength();
					// 仍无法获取时，读取响应头字段，再重新打开连接获取
					if (fileSize == -1) {
						// Reads one named response header and parses it as a decimal size; a
						// missing header leaves fileSize at -1.
						String fileSizeStr = conn.getHeaderField(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac9e6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e5"), 0x1aaed1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e0"), 0x1aaca3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06df")));
						if (fileSizeStr != null) {
							fileSize = Integer.parseInt(fileSizeStr);
						}
						// Neither query nor header gave a size, so fetchContentLength makes a
						// separate request just for the length.
						if (fileSize == -1) {
							// 文件大小不可获取
							fileSize=fetchContentLength(url);
						}
					}
				}
				// 或者file.length是否正确
				if (fileSize == file.length()) {
					((HttpURLConnection) conn).disconnect();
					// A size still at -1 never equals file.length(), which is never negative, so
					// an unknown size always leads to a fresh download.
					return 1;
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// 获取连接失败则返回异常
		if (conn == null) {
			// conn stays null only when new URL or openConnection threw; if a later step such as
			// getResponseCode failed, conn is set and getInputStream below decides the outcome.
			return -1;
		}
		// 获取文件输入流
		try {
			in = conn.getInputStream();
		} catch (IOException e) {
			e.printStackTrace();
			return -1;
		}
		// 生成临时文件名
		String tempFile = tempDir + XorHexDecoder.decodeShorts(encodedShorts, 0x1aba16 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e4"), 0x1abadf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e2"), 0x1aa851 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e1")) + new Random().nextLong() + XorHexDecoder.decodeShorts(encodedShorts, 0x1ac57f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e8"), 0x1ab6a5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e2"), 0xd950 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df"));
		// The temp name joins tempDir, two fixed parts from encodedShorts and a random long, which
		// may be negative, so workers sharing one tempDir are unlikely to pick the same name.
		File tmpfile = new File(tempFile);
		try {
			// Only an IOException here aborts the download, and the input stream is closed before
			// -1 is returned.
			tmpfile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			try {
				in.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			return -1;
		}
		// 写数据到临时文件
		OutputStream out = null;
		try {
			// Copies in 1 KB chunks until read returns -1. result becomes 0 only after the whole
			// body is written, so a read or write error leaves it at -1 and the partial temp file
			// is deleted.
			byte[] buffer = new byte[1024];
			out = new FileOutputStream(tmpfile);
			int len = -1;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			result = 0;
		} catch (IOException e) {
			e.printStackTrace();
			try {
				tmpfile.delete();
			} catch(Exception e1) {
				e.printStackTrace();
			}
		} finally {
			// Both streams are closed whether the copy finished or failed.
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// 下载成功，重命名文件
		if (result == 0) {
			// An older file at the target is removed before the temp file takes its name.
			if (file.exists()) {
				file.delete();
			}
			try {
				// The target path only receives data through this rename, after the whole body is
				// in the temp file.
				// Where the rename fails, the copy below stands in for it.
				tmpfile.renameTo(file);
			} catch(Exception e) {
				e.printStackTrace();
			}
			// A temp file still there means the rename failed, as it does across storage volumes:
			// the file is copied over instead, and a failed copy fails the download.
			if (tmpfile.exists()) {
				if (!FileUtils.copyFile(tempFile, filePath, true)) {
					result = -1;
				}
				tmpfile.delete();
			}
		}
		return result;
	}

	// 为任务开一个子线程
	private void startTask(final int taskid) {
		// Worker for one task. It reads the URL and optional path from tasks.get(taskid),
		// downloads or skips, stores the code back and reports it.
		final Thread thread = new Thread() {
			// Source array for the task-map keys and names this worker builds with the decoder.
			private final short[] taskKeyShorts = {1168, 1175, 1161, 1872, 1887, 1882, 1875, 1880, 1879, 1883, 1875, 1038, 1026, 1051, 1032, 1055, 1028, 1027, 1034, 1028, 1054, 970, 974};

			@Override
			public void run() {
				int code = -1;
				String url = (String) tasks.get(taskid).get(XorHexDecoder.decodeShorts(taskKeyShorts, 0x1ac189 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e4"), 0x1aa747 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e6"), 0x1aab9a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e5")));
				String filepath_symbol = XorHexDecoder.decodeShorts(taskKeyShorts, 0x1ac98a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e6"), 0x1aaec8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e0"), 0x1ab9b0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e8"));
				Object filepath = tasks.get(taskid).get(filepath_symbol);
				if (filepath == null) {
					// No path was given, so the file goes to saveDir, named by AppUtils.digestHex
					// of the URL and AppUtils.getExtension joined with a dot.
					filepath = saveDir + AppUtils.digestHex(url) + "." + AppUtils.getExtension(url);
				} else {
					FileUtils.createParentDirs((String)filepath, false); // 创建保存路径的上级目录
				}
				// A true flag here always calls downloadFile, which still skips the body when
				// forceDownload is false and sizes match. Otherwise any existing file at the path
				// counts as done, with code 1 and no network request.
				if(tasks.get(taskid).get(XorHexDecoder.decodeShorts(taskKeyShorts, 0x1aaeab ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06df"), 0x1abe6d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e8"), 0x1aa3f3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e3"))).equals(true)) {
                    code = downloadFile(url, (String)filepath, forceDownload);
				} else {
                    if (!new File((String)filepath).exists()) {
                        code = downloadFile(url, (String)filepath, forceDownload);
                    } else {
                        code = 1;
                    }
                }
				// The result code is stored in the task map before the listener hears of it.
				tasks.get(taskid).put(AnimationTextDecoder.decodeShorts(taskKeyShorts, 0x1ac91b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e7"), 0x1ac5a0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06df"), 0x1ac585 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8\u06e1")), code);
				if(code>=0) {
					// The resolved path, including a generated one, is stored only for code 0 or
					// 1.
					tasks.get(taskid).put(filepath_symbol, filepath);
				}
				listener.resultStatus(taskid, code, statusData);
				// Decremented only after the listener returns, so the controller counts this slot
				// as busy until then.
				synchronized (FileDownloader.this) {
					activeThreads--;
				}
			}
		};
		thread.setName(XorHexDecoder.decodeShorts(encodedShorts, 0x1aab08 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e0"), 0x1abe4e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5\u06e8"), 0x1abfd3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e2")) + thread.getId());
		// counted when started, not when it runs, so the controller's next check sees it
		synchronized (this) {
			activeThreads++;
		}
		thread.start();
	}
	/**
	 * Opens a new connection to the same URL with one request header set. It returns the reported
	 * length, falling back to parsing the named header. It returns -1 when neither gives a size or
	 * the connection fails. downloadFile calls it only after its own connection gave no size.
	 */
	private int fetchContentLength(URL url) {
		int fileSize = -1;
		try {
			URLConnection c = url.openConnection();
			c.setRequestProperty(XorHexDecoder.decodeShorts(encodedShorts, 0x1aaf43 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e4"), 0x1ab2b1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06df"), 0xda46 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8")), XorHexDecoder.decodeShorts(encodedShorts, 0x6f4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df"), 0x1aa76b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e6"), 0x1aadfc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e5")));
			c.setConnectTimeout(connectTimeout);
			fileSize = c.getContentLength();
			if (fileSize == -1) {
				String header = c.getHeaderField(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac5d5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e6\u06e5"), 0x1aae86 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e6"), 0x1ac062 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e4")));
				if (header != null) {
					fileSize = Integer.parseInt(header);
				}
			}
			((HttpURLConnection) c).disconnect();
		} catch (MalformedURLException e) {
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();

		}
		return fileSize;
	}

	/*
		添加一条下载任务
		未指定保存路径时，按url生成文件名保存到保存目录
	 */
	public void addTask(String url,int code,Object data) {
		// If the URL contains one fixed substring from encodedShorts, every occurrence is replaced
		// with another fixed string from the same array.
		if(url.contains(XorHexDecoder.decodeShorts(encodedShorts, 0xdc45 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4"), 0x1abaa0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e3"), 0x1aa6fa ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06e8")))) {
			url = url.replace(XorHexDecoder.decodeShorts(encodedShorts, 0xdc45 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4"), 0x1abaa0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e3"), 0x1aa6fa ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06e8")), XorHexDecoder.decodeShorts(encodedShorts, 0x1ac203 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e2"), 0x1abe0a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06e7"), 0x1aa04f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e7")));
		}
		// 对非单字节字符进行URL编码
		if(url.getBytes().length!=url.length()) {
			// Taken when the default-charset byte count differs from the char count, i.e. some
			// char needs more than one byte. Each such char is percent-encoded on its own and
			// single-byte chars are kept: under UTF-8, "a/é" (4 bytes, 3 chars) becomes
			// "a/%C3%A9".
			char[] ttxt = url.toCharArray();
			url="";
			for (char item:ttxt) {
				String sitem=String.valueOf(item);
				if(sitem.getBytes().length==1) {
					url += item;
				} else {
					url += Uri.encode(sitem);
				}
			}
		}
		//new1：初始化任务
		currentTask = new HashMap<>();
		//new2:下载地址
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac96e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2\u06e5"), 0x1ab645 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e4"), 0x1ac086 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e8")), url);
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1abd80 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e4"), 0x1ac52a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e7"), 0x1ab08a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e7\u06e4")), code);
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1aab70 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06df"), 0x1abe22 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e5"), 0x1ab1d8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e7")), data);
		//new5:下载保存路径
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac593 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e1"), 0x1aaf71 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06df"), 0x1ab6d6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e7")), null);
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac9f2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e8"), 0x1ac1c2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e5"), 0x1ab0fb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e7")), false);
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1aaf64 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e8"), 0x1ac8ec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e6"), 0x1ab114 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e7")), -3);
		//new5:添加一条任务
		tasks.add(currentTask);
	}

	/**
	 * Same URL rewriting and encoding as addTask. It also creates the parent folders of savePath
	 * now and stores savePath where addTask stores null.
	 */
	public void addTaskWithPath(String url,int code,Object data,String savePath) {
		if(url.contains(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac10e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e4"), 0x1aba81 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e1"), 0x1acf5e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e0")))) {
			url = url.replace(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac10e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e4"), 0x1aba81 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e1"), 0x1acf5e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e0")), XorHexDecoder.decodeShorts(encodedShorts, 0x1ac1ed ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e3"), 0x1ac9e3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e0"), 0x1ac5de ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e1")));
		}
		// 对非单字节字符进行URL编码
		if(url.getBytes().length!=url.length()) {
			char[] ttxt = url.toCharArray();
			url="";
			for (char item:ttxt) {
				String sitem=String.valueOf(item);
				if(sitem.getBytes().length==1) {
					url += item;
				} else {
					url += Uri.encode(sitem);
				}
			}
		}
		FileUtils.createParentDirs(savePath, false); // 创建保存路径的上级目录
		//new1：初始化任务
		currentTask = new HashMap<>();
		//new2:下载地址
		currentTask.put(androidx.core.telephony.mbms.TelephonyStringDecoder.decodeShorts(encodedShorts, 0x1aa776 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06df"), 0x1ac5c7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e2"), 0x1ac63e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e4")), url);
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1ab332 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06df"), 0x1aab22 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e8"), 0x1abb15 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e7")), code);
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1ab66a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06df\u06e1"), 0x1ac9e5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e1"), 0x1ab94f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e5")), data);
		//new5:下载保存路径
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1aa712 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e4"), 0x1aa808 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e7\u06e8"), 0x1aa89d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e4")), savePath);
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1aaf5f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e7"), 0x1abe0b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e3\u06df"), 0x1ab30d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e6")), false);
		currentTask.put(XorHexDecoder.decodeShorts(encodedShorts, 0x1aba81 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e1"), 0x1aaf7e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e2"), 0x1acee3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e3")), -3);
		//new5:添加一条任务
		tasks.add(currentTask);
	}

	/**
	 * Returns the live list, not a copy; workers write into its maps, so a caller sees result
	 * codes appear as tasks finish.
	 */
	public ArrayList<HashMap<Object, Object>> getTasks() {
		return tasks;
	}


	public void setListener(OnFileDownStatusListener l) {
		listener = l;
	}

	// 执行开始下载任务
	public boolean startAll() {
		// While running is true a second call returns false and starts nothing. running drops to
		// false once a scan finds nothing left to start, so startAll can be called again even
		// while workers from the earlier run are still active.
		if (running) {  //已开始
			return false;
		}
		running = true;
		// 启动任务分配控制器
		final Thread thread = new Thread() {
			// Source array for the status key the controller reads and writes in each task map.
			private final short[] statusKeyShorts = {1533, 1529};

			@Override
			public void run() {
				// Counts tasks started by this controller; passed to complete at the end.
				int current_tasks = 0;
				while (running) {
					boolean allset = true;
					// Each second, if a slot is free, the whole list is scanned and pending tasks
					// start until the slots are full. With maxConcurrent 3 and five pending tasks,
					// the first pass starts 0, 1 and 2, sees three active at index 3 and breaks
					// with allset false. Later passes, as workers finish, start 3 and 4 until one
					// reaches the end of the list and sets allset true.
					if (activeThreads < maxConcurrent) {
						for (int i = 0; i < tasks.size(); i++) {
							if (activeThreads < maxConcurrent) {
								//判断任务状态是否等于-3
								if (tasks.get(i).get(XorHexDecoder.decodeShorts(statusKeyShorts, 0x1aa765 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e8"), 0x1aaf06 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e6"), 0x1abf12 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e1"))).equals(-3)) {
									// -4 while its worker runs: the task leaves pending before it starts, so no later pass starts it again
									tasks.get(i).put(XorHexDecoder.decodeShorts(statusKeyShorts, 0x1aa765 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e2\u06e8"), 0x1aaf06 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e6"), 0x1abf12 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e1")), -4);
									startTask(i);  //开一个线程执行这个任务
									current_tasks++;
								}
							} else {
								allset = false;
								break;
							}
						}
					} else {
						allset = false;
					}
					// 所有任务已分配完
					if (allset) {
						// A full scan that never hit the limit ends the loop. Tasks added after
						// this are not started until startAll is called again.
						running = false;
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// 等待线程全部完成
				while (activeThreads > 0) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// 执行回调
				listener.complete(current_tasks, completeData);
			}
		};
		// The controller thread's name is a fixed prefix from encodedShorts followed by its thread
		// id.
		thread.setName(XorHexDecoder.decodeShorts(encodedShorts, 0x1ac522 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06e2"), 0x1ab306 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e3"), 0x1ab7da ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e4\u06e5")) + thread.getId());
		thread.start();
		return true;
	}


}
