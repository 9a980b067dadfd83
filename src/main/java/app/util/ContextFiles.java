package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.constraintlayout.motion.widget._u6dfu6e5u6e1u6e7u6e1;
import androidx.viewpager._u6e4u6e6u6e7u6e5;


import app.db.sql.XorHexDecoder;


import com.google.android.material.resources._u6e8u6e4u6e2u6e8;
import com.valteza.app.Aid_YuCodeX;
import com.valteza.app.run.mian;
import com.valteza.app.z;
import com.valteza.qwertyuiopasdfghjklz.R;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ContextFiles {
	
	private static long lastRunTime;
	public static int mianViewId = R.id.ui_run_mian_view;
	public static int appNameResId = R.string.app_name;
	// Encoded string data read by the decoder calls below
	private static final short[] ENCODED_STRINGS = {1145, 1044, 1044, 1126, 1073, 1073, 1126, 1071, 1071, 1126, 1039, 1039, 1039,
			1643, 1558, 1558, 1389, 1395, 1383, 2346, 2412, 2372, 2421, 2421, 2346, 2377, 2410, 2402, 2346, 2191, 2253,
			2254, 2246, 491, 468, 449, 458, 482, 461, 456, 449, 476, 457, 456, 465, 461, 1838, 1897, 1913, 1909, 1610,
			2060, 408, 2394, 264, 1646, 1442, 1691, 2409, 2128, 1318, 579, 593, 593, 583, 598, 593, 525, 592, 583, 593,
			525, 1141, 1144, 1119, 1092, 1134, 1103, 1106, 953, 948, 915, 904, 930, 899, 926, 953, 1537, 1540, 1551,
			1602, 1753, 1153, 435, 444, 438, 416, 445, 443, 438, 508, 435, 418, 418, 508, 403, 433, 422, 443, 420, 443,
			422, 427, 390, 442, 416, 439, 435, 438, 2004, 2011, 2001, 1991, 2010, 2012, 2001, 1947, 2004, 1989, 1989,
			1947, 2041, 2010, 2004, 2001, 2000, 2001, 2036, 1989, 2014, 2094, 2104, 2111, 2111, 2088, 2083, 2105, 2060,
			2094, 2105, 2084, 2107, 2084, 2105, 2100, 2073, 2085, 2111, 2088, 2092, 2089, 403, 430, 415, 413, 405, 415,
			409, 411, 397, 1812, 1850, 1813, 1816, 1802, 1802, 1845, 1814, 1816, 1821, 1820, 1803, 1153, 1649, 1585,
			1581, 1588, 1589, 1648, 1674, 1686, 1686, 1682, 1752, 410, 390, 390, 386, 385, 456, 3079, 3093, 3089, 3163};
	
	public static void appendLog(Context context, Object value) {
		// logLevel 0 turns logging off entirely. Any other value keeps the in-memory buffer and
		// logcat output.
		if (ScriptState.logLevel == 0) return;
		// New entries are prepended, so the newest text is at the start. Once the buffer passes
		// 6000 characters, only its first 3000 are kept and the oldest entries are lost. For
		// example, 6100 characters shrink to 3000 before the next entry is added.
		if (ScriptState.logText.length() > 6000) {
			ScriptState.logText = ScriptState.logText.substring(0, 3000);
		}
		StringBuffer buffer = new StringBuffer(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0xdcfe ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6"),
				0x1ac544 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06df"),
				0x1aba47 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e6")));
		SimpleDateFormat dateFormat = new SimpleDateFormat(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aaea8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e8"),
				0x1ac167 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e5"),
				0x1ac599 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e2")));
		ScriptState.logText = buffer.append(dateFormat.format(new Date())).append(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ac60a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e7"),
				0x1aaf9a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e0"),
				0xddd7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0"))).append(value).append('\n').append(ScriptState.logText).toString();
		
		Log.v(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ab659 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e7"),
				0x1ac1ab ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e4"),
				0x1ab64d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06df")), String.valueOf(value));
	
		if (ScriptState.logLevel == 2 && context != null) {
			long currentTime = new Date().getTime();
			// At logLevel 2 the whole buffer is written to a file at most once per 1000 ms. With
			// calls at 5000, 5400 and 6100 ms, only the first and third write; the entry at 5400
			// reaches the file with the 6100 write. lastRunTime starts at 0, so the first call
			// always writes.
			if (currentTime - lastRunTime > 1000) {
			
				String baseDir = FileUtils.getBaseDir(context);
				String logFile = baseDir + XorHexDecoder.decodeShorts(ENCODED_STRINGS,
						0x1ab6ce ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e0"),
						0xdcd4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5"),
						0xd598 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2"))
						+ com.valteza.app.a.c + XorHexDecoder.decodeShorts(ENCODED_STRINGS,
						0x1aba5d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06df"),
						0x1aab9b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e5"),
						0x1ac107 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e4"));
				FileUtils.writeFileText(logFile, ScriptState.logText);
				lastRunTime = currentTime;
			}
		}
	}
	
	public static Bundle createBundle(String value) {
		Bundle bundle = new Bundle();
		// The bundle holds exactly one string, under the decoded key.
		bundle.putString(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aa7a5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e8"),
				0x1abea9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e7"),
				0x1ac48f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e4")), value);
		return bundle;
	}
	
	public static String getLocalizedString(Context context, String key) {
		// Keys are lower-cased before lookup, so lookups ignore case.
		return com.valteza.app.b.h(context, key.toLowerCase());
	}
	
	public static void runScript(Context context, Activity activity, String file, String className) {
		
		if (mian.sh) {
			ScriptState state = new ScriptState(context, activity);
			state.run(className);
		} else {
			Aid_YuCodeX aid = new Aid_YuCodeX(context, activity);
			// file must contain a '.'. Without one, indexOf returns -1 and substring(0, -1)
			// throws. The part before the first dot and the part after it, joined with className,
			// are passed on.
			int index = file.indexOf('.');
			mian.c(file.substring(0, index), file.substring(index + 1) + className, aid);
		}
	}

	public static void runScriptWithArgs(
		Context context, Activity activity, 
		String[] params, Object[] args, 
		String file, String className) {
		
		if (mian.sh) {
			ScriptState state = new ScriptState(context, activity);
			// Every args[i] is named by params[i], trimmed. params must be at least as long as
			// args.
			for (int i = 0; i < args.length; i++) {
				state.setVariable(params[i].trim(), args[i]);
			}
			state.run(className);
		} else {
			Aid_YuCodeX aid = new Aid_YuCodeX(context, activity);
			for (int i = 0; i < args.length; i++) {
				aid.dim(params[i].trim(), args[i]);
			}
			
			int index = file.indexOf('.');
			mian.c(file.substring(0, index), file.substring(index + 1) + className, aid);
		}
		
	}
	
	public static void dispatchEvent(Context context, String eventName) {
		// The event name is lower-cased and sent with the current ScriptState.logTag.
		com.valteza.app.b.h6(context, eventName.toLowerCase(), ScriptState.logTag);
	}
	
	public static String getString(Context context, String name) {
		return com.valteza.app.b.h(context, name.toLowerCase());
	}
	
	public static Bitmap loadBitmap(Context context, String filePath) {
		String resolvedPath = FileUtils.resolvePath(context, filePath);
		// Paths with the decoded prefix are loaded through the asset manager. All others are
		// loaded as files. Both use the resolved path.
		if (filePath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aab4c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e5\u06e3"),
				0x1abe5e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e0"),
				0x1abcaf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e7")))) {
			return BitmapLoader.loadAsset(context, resolvedPath);
		}
		
		return BitmapLoader.loadFile(resolvedPath);
	}

	public static Bitmap decodeSampledBitmap(Context context, String filePath) {
		 // Returns null for a null path, a missing file or an asset that cannot be opened.
		 if (filePath == null) return null;
		 String resolvedPath = FileUtils.resolvePath(context, filePath);
		 
		 long fileSize = 0;
		 boolean isAsset = filePath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				 0x1aaf6d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e3"),
				 0x1ab9cb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e5"),
				 0x1abeac ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e3")));
		 InputStream in = null;
		 
		 if (isAsset) {
			 try {
				 in = context.getAssets().open(resolvedPath);
				 // For assets the size comes from available() on the opened stream. That same
				 // stream is decoded below, so it is closed only after decoding.
				 fileSize = in.available();
			 } catch (IOException e1) {
				e1.printStackTrace();
				return null;
			 }
			 
		 } else {
			 File file = new File(resolvedPath);
			 if (!file.exists()) {
				 return null;
			 }
			 fileSize = file.length();
		 }
		 
		 BitmapFactory.Options options = new BitmapFactory.Options();
		 options.inJustDecodeBounds = true;
		 
		 int sampleSize = 1;
		 
		 // The sample size is picked from the stored byte size, not from pixel dimensions. For
		 // example, a 300 KiB file (307200 bytes) is under the 500 KiB limit and gets 3, and
		 // anything at or above 1 MiB gets 10. BitmapFactory may round non-power-of-two values
		 // down.
		 if (fileSize < (66) * 1024 * 1) {
			 sampleSize = 1;
		 } else if (fileSize < (200) * 1024 * 1) {
			 sampleSize = 2;
		 } else if (fileSize < (500) * 1024 * 1) {
			 sampleSize = 3;
		 } else if (fileSize < (1024) * 1024 * 1) {
			 sampleSize = 5;
		 } else {
			 sampleSize = 10;
		 }
		 
		 options.inSampleSize = sampleSize;
		 options.inDensity = 120;
		 // RGB_565 uses two bytes per pixel and drops alpha, so transparent areas will not be
		 // kept.
		 options.inPreferredConfig = Bitmap.Config.RGB_565;
		 options.inJustDecodeBounds = false;

		 Bitmap bitmap = null;
		 try {
			 // Any decode error, including OutOfMemoryError, is swallowed and null is returned.
			 if (isAsset) {
				 bitmap = BitmapFactory.decodeStream(in, null, options);
			 }else{
				 bitmap = BitmapFactory.decodeFile(resolvedPath, options);
			 }	 
		 } catch (Throwable e) {
		 }
		 
		 if (in != null) {
			 try {
				in.close();
			 } catch (Exception e) {
				 e.printStackTrace();
			 }
		 }
		 return bitmap;
	}
	
	public static boolean playAudio(Context context, MediaPlayer player, String url) {
		
		String lowerUrl = url.toLowerCase();
		// The network test uses the lower-cased url. The prefix test below uses the url with its
		// original case.
		boolean isNetworkResource = AppUtils.hasKnownPrefix(lowerUrl);
		boolean isAssetResource = url.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aab8d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e0"),
				0x1ac9a4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e6\u06e3"),
				0xddb9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4")));
		 
		if (isNetworkResource) {
				 
			try {
				player.setDataSource(url);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
				 
		} else if (isAssetResource) {
				 
			try {
				AssetFileDescriptor assets = context.getAssets().openFd(resolvePath(context, url));
				try {
					player.setDataSource(assets.getFileDescriptor(), assets.getStartOffset(), assets.getLength());
				} finally {
					assets.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
				 
		} else {
				 
			File file = new File(resolvePath(context, url));
			// A missing local file, or a source the player refuses, returns false. In every other case
			// playback is started and true is returned.
			if (!file.exists()) {
				return false;
			}
				 
			try {
				player.setDataSource(file.getPath());
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
		 
		try {
			player.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
			 
		player.start();
		// The player is released when playback completes. The caller must not reuse it after that.
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
		return true;
	}
	
	public static String getText(Context context, String key) {
		return com.valteza.app.b.h(context, key.toLowerCase());
	}
	
	public static boolean copyFile(Context context, String src, String dest, boolean overwrite) {
		// The source prefix decides between asset and file copy. Both paths are resolved before
		// copying.
		boolean isAsset = src.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aaf35 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e2"),
				0x1ac96a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e7"),
				0xd585 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4")));
		String resolvedSrc = resolvePath(context, src);
		String resolvedDest = resolvePath(context, dest);
		if (isAsset) {
			return FileUtils.copyAsset(context, resolvedSrc, resolvedDest, overwrite);
		}
		
		return FileUtils.copyFile(resolvedSrc, resolvedDest, overwrite);
	}
	
	public static boolean fileExists(Context context, String path) {
		boolean isAsset = path.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1abae8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e2"),
				0x1ab245 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e1"),
				0xdd89 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7")));
		if (isAsset) {
			try {
				// An asset exists when it can be opened; the stream is closed at once. A failed
				// open prints the error and returns false.
				context.getAssets().open(resolvePath(context, path)).close();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			File file = new File(resolvePath(context, path));
			return file.exists();
		}
		return false;
	}
	
	public static String[] listFiles(Context context, String path) {
		boolean isAsset = path.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ac271 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e7"),
				0x1aa81f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e7"),
				0x1abc6b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e3\u06e4")));
		if (isAsset) {
			try {
				// Returns null when the asset list cannot be read or the local directory does not
				// exist.
				return context.getAssets().list(resolvePath(context, path));
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			File dir = new File(resolvePath(context, path));
			if (dir.exists()) {
				return dir.list();
			}
		}
		return null;
	}
	
	public static String readFileText(Context context, String filePath) {
		boolean isAsset = filePath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ab6d8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e3"),
				0x1ab721 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06e5"),
				0x1ab722 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e3\u06e1")));
		String resolvedPath = resolvePath(context, filePath);
		if (isAsset) {
			return FileUtils.readAssetText(context, resolvedPath);
		}
		return FileUtils.readFileText(resolvedPath);
	}
	
	public static String readFileWithEncoding(Context context, String filePath, String encoding) {
		boolean isAsset = filePath.startsWith(_u6e4u6e6u6e7u6e5._ۢۥ۠ۤ(ENCODED_STRINGS,
				0x1abd95 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e7"),
				0x1ab9e7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e2"),
				0x1abf12 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e4")));
		String resolvedPath = resolvePath(context, filePath);
		if (isAsset) {
			return FileUtils.readAssetText(context, resolvedPath, encoding);
		}
		return FileUtils.readFileText(resolvedPath, encoding);
	}
	
	public static long getFileSize(Context context, String filePath) {
		boolean isAsset = filePath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aaedf ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06e6"),
				0x1aab9c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e3"),
				0x1ac020 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e1\u06e2")));
		String resolvedPath = resolvePath(context, filePath);
		if (isAsset) {
			// Returns -1 when an asset cannot be opened or a file does not exist. Asset sizes come
			// from available() on a fresh stream.
			int length = -1;
			try {
				InputStream in = context.getAssets().open(resolvedPath);
				length = in.available();
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return length;
		} else {
			File file = new File(resolvedPath);
			if (file.exists()) {
				return file.length();
			}
		}
		return -1L;
	}
	
	public static int extractFile(Context context, String zipPath, String destDir, String password, boolean overwrite) throws IOException {
		boolean isAsset = zipPath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aba5d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e6"),
				0x1aabd8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e1"),
				0x1abf0a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8\u06df")));
		if (isAsset) {
			// The asset stream is handed to ZipUtils as it is opened.
			InputStream in = context.getAssets().open(resolvePath(context, zipPath));
			return ZipUtils.extractMatchingStream(in, destDir, password, overwrite);
		}
		return ZipUtils.extractMatchingFile(resolvePath(context, zipPath), destDir, password, overwrite);
	}
	
	public static void copyAssetOrFile(Context context, String srcPath, String destPath, boolean overwrite) throws IOException {
		
		boolean isAsset = srcPath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1abd9a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e1"),
				0x1ac567 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e2\u06e1"),
				0x1abf4f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e7")));
		if (isAsset) {
			InputStream in = context.getAssets().open(resolvePath(context, srcPath));
			ZipUtils.extractAllStream(in, destPath, overwrite);
		} else {
			ZipUtils.extractAllFile(resolvePath(context, srcPath), destPath, overwrite);
		}
	}
	
	public static Object invokeMethod(String methodName, Object[] params) {
		// Always called statically on z, with a null receiver.
		return ReflectHelper.invoke(null, z.class, methodName, params);
	}
	
	public static String resolvePath(Context context, String path) {
		return FileUtils.resolvePath(context, path);
	}
	
	public static View inflateLayout(Context context, String layoutPath) {
		AssetManager assetManager = context.getResources().getAssets();
		LayoutInflater inflater = LayoutInflater.from(context);
		
		try {
			
			// The decoded prefix is joined directly to layoutPath with no separator added. Any
			// parse or inflate error returns null, and the view is inflated without a parent.
			XmlResourceParser parser = assetManager.openXmlResourceParser(_u6dfu6e5u6e1u6e7u6e1._۟ۨۧۨ(ENCODED_STRINGS,
					0x1aaf5e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e6\u06e8"),
					0xdbec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6"),
					0x1abfa7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06df\u06df")) + layoutPath);
			return inflater.inflate(parser, null);
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		
		return null;
	}
	
	public static DexClassLoader loadDexClass(Context context, String jarFilename, ClassLoader parent) {
		String optimizedDir = com.valteza.app.a.a(context) + XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ac66e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8\u06e7"),
				0x1ab622 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e2"),
				0x1ac1a2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e4"));
		String libraryDir = com.valteza.app.a.a(context) + XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aafd0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e6"),
				0x1ac542 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e1\u06e4"),
				0x1aca27 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e7\u06e0"));
		
		FileUtils.createParentDirs(optimizedDir, true);
		FileUtils.createParentDirs(libraryDir, true);
		
		// The jar is read from the app's class loader resources under the decoded prefix plus
		// jarFilename. The same name is used for the copy in libraryDir.
		InputStream jarStream = context.getClassLoader().getResourceAsStream(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aaf29 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e4"),
				0x1ac605 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e1"),
				0x1abcf0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06df")) + jarFilename);
		byte[] jarBytes = FileUtils.readStreamBytes(jarStream);
		String separator = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ab9b7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e0\u06e8"),
				0x1aaea1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06df"),
				0x1abc93 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e5"));
		String targetFile = libraryDir + separator + jarFilename;
		File jarFile = new File(targetFile);
		
		// Replace the stored copy when its content no longer matches the bundled one
		if (jarFile.exists() && !AppUtils.digestToHex(jarBytes).equals(AppUtils.digestToHex(FileUtils.readFileBytes(jarFile)))) {
			jarFile.delete();
		}
		
		if (!jarFile.exists()) {
			FileUtils.writeFileBytes(libraryDir + separator + jarFilename, jarBytes);
		}
		
		String dexPath = libraryDir + separator + jarFilename;
		// No native library path is given, so native code must be loaded separately, for example
		// through loadNativeLibrary.
		return new DexClassLoader(dexPath, optimizedDir, null, parent);
	}
	
	public static void loadNativeLibrary(String libName) {
		System.loadLibrary(libName);
	}
	
	public static byte[] readBytes(Context context, String filePath) {
		boolean isAsset = filePath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ab302 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e8\u06e4"),
				0x1aab9c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e3"),
				0x1ac103 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e0")));
		String resolvedPath = resolvePath(context, filePath);
		if (isAsset) {
			return FileUtils.readAssetBytes(context, resolvedPath);
		}
		return FileUtils.readFileBytesByPath(resolvedPath);
	}
	
	public static void injectClassLoader(Context context, DexClassLoader classLoader) {
		try {
			Class<?> holderClass = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1ac5d6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e7"),
					0x1aabda ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e7"),
					0x1aae91 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e7")));
			Class<?> targetClass = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1ab6f7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e0"),
					0x1aaeb2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e0\u06e6"),
					0x1aa96b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e2\u06df")));
			Object holder = holderClass.getMethod(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1ab632 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e0"),
					0x1aa797 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e6"),
					0x1aba09 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e1"))).invoke(null);
			
			// Look up this package's entry and swap the class loader held by the referenced object
			Field mapField = holderClass.getDeclaredField(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1ac5a6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06df"),
					0x1ac965 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e8"),
					0x1ac0b3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06e6")));
			mapField.setAccessible(true);
			// The field is expected to hold a map from package name to WeakReference. If this
			// package has no entry, or its referent has been collected, the set below throws. The
			// catch prints the error and leaves the loader unchanged.
			Map<String, WeakReference<?>> entries = (Map<String, WeakReference<?>>) mapField.get(holder);
			WeakReference<?> reference = entries.get(context.getPackageName());
			
			Field loaderField = targetClass.getDeclaredField(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1aba17 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e0"),
					0xdcb7 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1"),
					0x1ab91a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e4")));
			loaderField.setAccessible(true);
			// The decoded field of the referenced object is replaced with classLoader, so later
			// class lookups through that object go through the dex loader.
			loaderField.set(reference.get(), classLoader);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static Bitmap loadImage(Context context, String filePath) {
		String resolvedPath = resolvePath(context, filePath);
		if (filePath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ac13d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e6"),
				0x1abe24 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e4"),
				0x1abe46 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e8")))) {
			return BitmapLoader.loadAsset(context, resolvedPath);
		}
		return BitmapLoader.loadFile(resolvedPath);
	}
	
	public static void bindViewValue(View view, Object value, HashMap<Integer, Object> extraData, ImageCache imageCache) {
		boolean hasExtraData = true;
		
		if (view == null) {
			return;
		}
		// The view's tag must already be an Object[] with at least four slots. Slot 3 is
		// overwritten with extraData on every bind, including null binds. A missing tag or a
		// shorter array throws here.
		Object[] tagData = (Object[]) view.getTag();
		tagData[3] = extraData;
		view.setTag(tagData);
		
		// A null value clears the view: empty text for the text types, no drawable for an
		// ImageView. Other view types are left untouched.
		if (value == null) {
			if (view instanceof RadioButton) {
				RadioButton radioButton = (RadioButton) view;
				radioButton.setText("");
			} else if (view instanceof CheckBox) {
				CheckBox checkBox = (CheckBox) view;
				checkBox.setText("");
			} else if (view instanceof TextView) {
				TextView textView = (TextView) view;
				textView.setText("");
			} else if (view instanceof ImageView) {
				ImageView imageView = (ImageView) view;
				imageView.setImageDrawable(null);
			}
			return;
		}
		
		String htmlPrefix = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ac57e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e5\u06e7"),
				0x1ac16b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e7"),
				0x1ac3a6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06df"));
		
		// RadioButton and CheckBox are both TextView subclasses, so they must be tested before the
		// TextView branch. Otherwise a Boolean value would be shown as text instead of setting the
		// checked state.
		if (view instanceof RadioButton) {
			RadioButton radioButton = (RadioButton) view;
			if (value instanceof Boolean) {
				// A Boolean checks the button only when it equals true. Boolean.FALSE unchecks it.
				radioButton.setChecked(value.equals(hasExtraData));
			} else {
				String text = String.valueOf(value);
				boolean isHtml = text.startsWith(htmlPrefix);
				// Text that starts with the decoded prefix has its first six characters dropped
				// and the rest rendered as HTML. Any other text is set as is.
				radioButton.setText(isHtml ? Html.fromHtml(text.substring(6)) : text);
			}
		} else if (view instanceof CheckBox) {
			CheckBox checkBox = (CheckBox) view;
			if (value instanceof Boolean) {
				checkBox.setChecked(value.equals(hasExtraData));
			} else {
				String text = String.valueOf(value);
				boolean isHtml = text.startsWith(htmlPrefix);
				checkBox.setText(isHtml ? Html.fromHtml(text.substring(6)) : text);
			}
		} else if (view instanceof TextView) {
			TextView textView = (TextView) view;
			String text = String.valueOf(value);
			boolean isHtml = text.startsWith(htmlPrefix);
			textView.setText(isHtml ? Html.fromHtml(text.substring(6)) : text);
		} else if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			if (value instanceof Bitmap) {
				imageView.setImageBitmap((Bitmap) value);
			} else if (value instanceof Drawable) {
				imageView.setImageDrawable((Drawable) value);
			} else if (imageCache == null) {
				// Without a cache, the image is loaded on each bind with no reuse.
				imageView.setImageBitmap(loadBitmap(view.getContext(), String.valueOf(value)));
			} else {
				String imagePath = value.toString();
				String lowercasePath = imagePath.toLowerCase();
				// Cache entries are keyed by the lower-cased path, so paths differing only in case
				// share one drawable. A soft reference the GC has cleared counts as a miss.
				SoftReference<Drawable> lastRef = imageCache.drawables.get(lowercasePath);
				Drawable cachedDrawable = (Drawable) (lastRef == null ? null : lastRef.get());
				
				if (cachedDrawable != null) {
					imageView.setImageDrawable(cachedDrawable);
				} else {
					if (lowercasePath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
							0x1ab21f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e2\u06e2"),
							0x1ac94d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e3"),
							0x1abb08 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e2\u06e7")))
						|| lowercasePath.startsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
							0x1ac2c6 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e3"),
							0x1ac1ce ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e5"),
							0x1abf8c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e7\u06e0")))
						|| lowercasePath.startsWith(_u6e8u6e4u6e2u6e8._ۨۧۤ۟(ENCODED_STRINGS,
							0x1ac98c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06df"),
							0x1aa707 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e3"),
							0x1ab5a4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e0")))) {
						imageCache.loadPrefixed(imageView, imagePath, lowercasePath, hasExtraData);
					} else {
						imageCache.loadDefault(imageView, imagePath, lowercasePath, hasExtraData);
					}
				}
			}
		}
	}
	
	public static boolean isDatabaseReady(Context context, String dbName, boolean isAsset) {
		return SqliteHelper.c(context, dbName, isAsset);
	}
	
	public static boolean checkDatabase(Context context, String dbName, boolean isAsset) {
		return SqliteHelper.f(context, dbName, isAsset);
	}
	
	public static SQLiteDatabase openDatabase(Context context, String dbName, boolean isMemory) {
		return SqliteHelper.g(context, dbName, isMemory);
	}
	
	public static void callHandler(Object instance, Context context, String handlerName, Object param1, int param2, Object param3, Object param4) {
		
		handlerName = handlerName.toLowerCase();
		
		Object[] handlerParams;
		if (instance instanceof Aid_YuCodeX) {
			
			// Handler names are lower-cased first. For Aid_YuCodeX instances, a name ending in the
			// decoded suffix passes the name without its last four characters as sixth element;
			// for example, a 10-character name passes its first 6. Other names are passed whole.
			handlerParams = handlerName.endsWith(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1aba29 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e4"),
					0x1ac223 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e7"),
					0x1aa806 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e8"))) ? new Object[] {
				instance, param1, param2, param3, param4, handlerName.substring(0, handlerName.length() - 4)}
			: new Object[] {instance, param1, param2, param3, param4, handlerName};
			
		} else {
			// Other instances get only the five values, with no name element.
			handlerParams = new Object[] {instance, param1, param2, param3, param4};
		}
		
		com.valteza.app.b.h4(context, handlerName, handlerParams);
	}

	public static void callHandler(Object instance, Context context, String handlerName, Object param1, int param2, Object param3, Object param4, Object param5, Object param6) {
		
		handlerName = handlerName.toLowerCase();
		Object[] handlerParams = new Object[] {
			instance, param1, param2, param3, param4, param5, param6};	
		com.valteza.app.b.h4(context, handlerName, handlerParams);
	}

}
