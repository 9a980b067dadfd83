/*
 * Static helpers an Android app uses to copy, read and write files and assets, start install and
 * launch intents, turn script-style paths into absolute ones, and call methods by reflection. The
 * constant strings, such as the default text encoding, the install intent action, the path
 * prefixes, the error text and a permission name, are built at run time: each decode call gets the
 * shared keyTable array plus three ints, each a constant XOR-ed with a helper call's result.
 * resolvePath depends on getBaseDir, which fills the static baseDir on first use through
 * initBaseDir. The I/O helpers catch their own exceptions, print stack traces and return null or
 * false.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.swiperefreshlayout._u6e7u6e8u6e5u6e6;
import app.db.sql.XorHexDecoder;



import com.valteza.app.logoActivity;
import com.valteza.app.strings.BiasStringDecoder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FileUtils {

	/**
	 * Read once, when the class is initialised. It is the fallback root for relative paths in
	 * resolvePath and for initBaseDir before SDK 30.
	 */
	private static String externalStorageDir = Environment.getExternalStorageDirectory().toString();
	
	/**
	 * Cache for getBaseDir. It stays null until initBaseDir runs, and a later direct call to
	 * initBaseDir replaces it.
	 */
	private static String baseDir = null;

	// 拷贝单个文件
	public static boolean copyFile(String src, String dst, Boolean overwrite) {
		// Returns false when the source is missing, or when the destination exists and overwrite
		// is false. overwrite is unboxed, so it must not be null. The parent directories of dst
		// are created first, even on the paths that return false.
		boolean result = false;
		createParentDirs(dst, false);
		File file = new File(dst);
		File oldfile = new File(src);
		if (oldfile.exists() == false) {
			return false;
		}
		if (file.exists()) {
			if (overwrite) {
				// The old file is deleted and then created again below, so the result is a fresh
				// file and not a partial overwrite.
				file.delete();
			} else {
				return false;
			}
		}
		InputStream is = null;
		FileOutputStream os = null;
		try {
			is = new FileInputStream(oldfile);
			file.createNewFile();
			os = new FileOutputStream(file);
			byte[] buffer = new byte[512];
			int len;
			// read returns -1 at end of stream, which ends the loop.
			while ((len = is.read(buffer)) > 0) {
				os.write(buffer, 0, len);
			}
			// Set only after the whole stream has been copied. Any exception leaves it false,
			// though a partial destination file may remain.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	public static boolean createParentDirs(String path, boolean isDir){
		// mkdirs also returns false when the directories already exist, so false does not mean the
		// directory is unusable. With isDir false, path needs a parent component, because a null
		// getParent() would make the File constructor throw.
		return (isDir ? new File(path) : new File(new File(path).getParent())).mkdirs();
	}
	
	public static String getApkPackageName(Context activity, String apk) {
		// Parses the archive without installing it. A missing or unparsable file gives null, which
		// the method passes on.
		PackageInfo pi = activity.getPackageManager().getPackageArchiveInfo(apk, 1);
		return pi != null ? pi.packageName : null;
	}
	
	/**
	 * Checks the APK before asking the system to handle it. A missing file or an archive the
	 * package manager cannot parse returns null and starts nothing.
	 */
	public static String installApk(Context activity, String apk) {
		File file = new File(apk);
		if (file.exists() == false) {
			return null;
		}
		String packageName = getApkPackageName(activity, apk);
		if (packageName == null) {
			return null;
		}
		Intent intent = new Intent();
		// The action string is decoded by BiasStringDecoder, while every other string in this
		// class goes through XorHexDecoder or the decoder used in resolvePath.
		intent.setAction(BiasStringDecoder.decodeShorts(keyTable,
				0x1aaac9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06df\u06e8"),
				0x1aa787 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e2"),
				0x1ab7de ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e2")));
		// UriUtils fills in the data and type for the file. The type is the third decoded string.
		UriUtils.setFileDataAndType(activity, intent, file, XorHexDecoder.decodeShorts(keyTable,
				0x1ac510 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e2"),
				0x1abab9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e6\u06e0"),
				0x1acf24 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e5")));
		activity.startActivity(intent);
		// Returned as soon as the activity has been started, so the caller gets the package name
		// before any install has finished.
		return packageName;
	}

	public static boolean copyAsset(Context activity, String src, String dst, boolean overwrite) {
		// Copies an asset to a file and returns false in the same cases as copyFile. Unlike
		// copyFile, it checks the destination before creating parent directories, so a refused
		// overwrite creates nothing.
		boolean result = false;
		File file = new File(dst);
		if (file.exists()) {
			if (overwrite) {
				file.delete();
			} else {
				return false;
			}
		}
		createParentDirs(dst, false);
		InputStream is = null;
		FileOutputStream os = null;
		try {
			is = activity.getAssets().open(src);
			file.createNewFile();
			os = new FileOutputStream(file);
			byte[] buffer = new byte[512];
			int len;
			while ((len = is.read(buffer)) > 0){
				os.write(buffer, 0, len);
			}
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (os !=null ) {
				try {
					os.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	//asset 读文本文件
	public static String readAssetText(Context activity, String src) {
		// Uses the decoded default encoding. It returns null when the asset cannot be opened or
		// decoded.
		return readAssetText(activity, src, XorHexDecoder.decodeShorts(keyTable,
				0x1aa703 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e4"),
				0x1abadb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e8\u06e2"),
				0x1ab0ba ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e6")));
	}

	//asset 读文本文件，自定义编码
	public static String readAssetText(Context activity, String src, String encoding) {
		// An asset that cannot be opened returns null at once, before any reader exists.
		InputStream is = null;
		try {
			is = activity.getAssets().open(src);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		String result = null;
		InputStreamReader isr = null;
		try {
			StringBuffer buffer = new StringBuffer();			
			isr = new InputStreamReader(is, encoding);
			char[] chunk = new char[512];
			int readed;
			// Chunks of 512 chars are appended until read reports end of stream. An empty asset
			// yields an empty string, not null.
			while ((readed = isr.read(chunk)) > 0){
				buffer.append(chunk, 0, readed);
			}
			result = new String(buffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// is was already closed above, so closing the reader again only releases its own
			// decoder state.
			if (isr != null) {
				try {
					isr.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	
	//读文本文件
	public static String readFileText(String src) {
		// Same as the two-argument form, with the decoded default encoding.
		return readFileText(src, XorHexDecoder.decodeShorts(keyTable,
				0x1ac1ed ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e2\u06e7"),
				0x1ab264 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06df"),
				0x1aa2bd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e6")));
	}

	//读文本文件，自定义编码
	public static String readFileText(String src, String encoding) {
		// A missing path returns null without touching the file system. An unsupported encoding
		// name also ends in null, through the catch below.
		File file = new File(src);
		if (file.exists() == false) {
			return null;
		}
		String result = null;
		InputStream is = null;
		InputStreamReader isr = null;
		try {
			StringBuffer buffer = new StringBuffer();
				is = new FileInputStream(file);
				isr = new InputStreamReader(is, encoding);
			char[] chunk = new char[512];
			int readed;
			while ((readed = isr.read(chunk)) > 0){
				buffer.append(chunk, 0, readed);
			}
			result = new String(buffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
	
	//写文件字节
	public static boolean writeFileBytes(String dst, byte[] bytes) {
		// Always replaces the file and never appends. It returns true only if both the write and
		// the close succeed, so a failed close makes the result false.
		createParentDirs(dst, false);
		File file = new File(dst);
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		boolean success = false;
		try {
			fos.write(bytes, 0, bytes.length);
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			fos.close();	
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}
	
	//写文本文件
	public static void writeFileText(String dst, String text) {
		// Uses the same decoded default encoding as readFileText, so text written here reads back
		// with that method's one-argument form.
		writeFileText(dst, text, XorHexDecoder.decodeShorts(keyTable,
				0x1ac228 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e8\u06e5"),
				0xdca4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6"),
				0xddea ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4")));
	}
	
	/**
	 * Truncates any existing file. Errors are only printed, so the caller cannot tell whether the
	 * write succeeded.
	 */
	public static void writeFileText(String dst, String text, String encoding) {
		File file = new File(dst);
		createParentDirs(dst, false);
		OutputStreamWriter osw = null;
		try {
			osw = new OutputStreamWriter(new FileOutputStream(file), encoding);
			osw.write(text);
			osw.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (osw != null) {
				try {
					osw.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Fills baseDir on the first call. Later calls return the cached value, even if the permission
	 * state has changed since.
	 */
	public static String getBaseDir(Context context) {
		if (baseDir == null) {
			FileUtils.initBaseDir(context);
		}
		return baseDir;
	}

	/**
	 * Looks up a method declared on cls itself and calls it on obj (null for a static method).
	 * When args is null, types is ignored and a no-argument method is looked up.
	 */
	public static Object invokeMethod(Object obj, Class<?> cls, String methodName, Class<?>[] types, Object[] args) {
		Method method = null;
		String err = null;
		try {
			if (args == null) {
				method = cls.getDeclaredMethod(methodName);
				method.setAccessible(true);
			} else {
				method = cls.getDeclaredMethod(methodName, types);
				method.setAccessible(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
			err = e.toString();
		}
		String errPrefix = XorHexDecoder.decodeShorts(keyTable,
				0x1ab6d0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e1"),
				0x1ab6cd ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e5\u06e7"),
				0x1aba74 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e6"));
		String errSuffix = XorHexDecoder.decodeShorts(keyTable,
				0xdc6d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df"),
				0x1ac50b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e2"),
				0x1aa261 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e0"));
		// Lookup failure is reported as prefix + class + suffix + exception text and returns null.
		// null is also returned when the invoked method returns null or void, so callers cannot
		// tell the cases apart.
		if (err != null) {
			ScriptState.report(null, errPrefix + cls + errSuffix + err);
			return null;
		}
		try {
			if (args == null) {
				return method.invoke(obj);
			} else {
				return method.invoke(obj, args);
			}
		} catch (Exception e) {
			err = getExceptionMessage(e);
			// A thrown exception with no message is not reported, and null is returned silently.
			if (err == null) {
				return null;
			}
			ScriptState.report(null, errPrefix + cls + errSuffix + err);
			return null;
		}
	}

	private static String getExternalFilesDirPath(Context context) {
		// getExternalFilesDir can return null when shared storage is not available. A path is then
		// built by formatting externalStorageDir into a decoded pattern.
		File dir = context.getExternalFilesDir(null);
		return dir == null ? String.format(XorHexDecoder.decodeShorts(keyTable,
				0x1aa7b8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e8"),
				0x1aab83 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e7"),
				0x1ab6d0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e5\u06e5")), externalStorageDir) : dir.getAbsolutePath();
	}

	public static String resolvePath(Context context, String path) {
		// The prefixes are tested in this order, and the first match wins. The first branch keeps
		// everything after the first character and puts a decoded root in front of it.
		if (path.startsWith(XorHexDecoder.decodeShorts(keyTable,
				0xdcc1 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0"),
				0x1ab6e5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e6\u06e7"),
				0x1abb50 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e8")))) {
			return XorHexDecoder.decodeShorts(keyTable,
					0x1ab2ff ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e2"),
					0x1ac96e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e6"),
					0x1ac0e4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e8")) + path.substring(1);
		}

		if (path.startsWith(_u6e7u6e8u6e5u6e6._ۤۥ۠ۢ(keyTable,
				0xdce5 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e8"),
				0x1ac18d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e7"),
				0x1ac6a0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e0\u06e4")))) {
			// Backslashes are turned into forward slashes. 92 is the char code of '\\'.
			String dst = path.substring(1);
			if (dst.indexOf(92) != -1) {
				dst = dst.replace('\\', '/');
			}
			// base is decoded with the same arguments as the last prefix test, so a remainder that
			// already starts with it is returned unchanged.
			String base = XorHexDecoder.decodeShorts(keyTable,
					0x1ab203 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e1"),
					0x1ac589 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e4"),
					0xdc5d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6"));
			if (dst.startsWith(base)) {
				return dst;
			}

			// From SDK 30 (Android 11), the remainder goes under the app's external files
			// directory, not under getBaseDir.
			if (Build.VERSION.SDK_INT >= 30) {
				return String.format(XorHexDecoder.decodeShorts(keyTable,
						0x1ac165 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e5"),
						0x1aae8f ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06e8"),
						0x1aa1de ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e2\u06e8")), context.getExternalFilesDir(""), dst);
			}

			return getBaseDir(context) + "/" + dst;
		} else if (path.startsWith(XorHexDecoder.decodeShorts(keyTable,
				0x1ac2c4 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06e4"),
				0x1aaf7c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e3"),
				0x1acc6d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e3\u06e1")))) {
			// Strips the first character and appends the rest to the directory returned by
			// AppDirs.getDir.
			return com.valteza.app.AppDirs.getDir(context) + path.substring(1);
		} else if (path.startsWith(XorHexDecoder.decodeShorts(keyTable,
				0x1ab203 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e1"),
				0x1ac589 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e4"),
				0xdc5d ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6")))) {
			return path;
		}
		// Any path that matches no prefix is treated as relative to external storage. For example
		// "a.txt" becomes externalStorageDir + "/a.txt".
		return externalStorageDir + "/" + path;
	}
	
	private static String getExceptionMessage(Exception e) {
		// For a reflective call, the useful message belongs to the exception the target method
		// threw, not to the InvocationTargetException wrapper.
		if (e instanceof InvocationTargetException) {
			Throwable th = ((InvocationTargetException)e).getTargetException();
			return th != null ? th.getMessage() : null;
		} else {
			return e.getMessage();
		}
	}
	
	public static void initBaseDir(Context context) {
		// A result other than 0 (PERMISSION_GRANTED) selects internal storage. With the permission
		// granted, SDK 30 and later use the app's external files directory and older releases use
		// the external storage root.
		baseDir = (context.checkCallingOrSelfPermission(XorHexDecoder.decodeShorts(keyTable,
				0x1aab52 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e2"),
				0x1ac904 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e2\u06e7"),
				0x1ab964 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e0\u06e0"))) != 0) ? context.getFilesDir().getAbsolutePath() : Build.VERSION.SDK_INT >= 30 ? getExternalFilesDirPath(context) : externalStorageDir;
	}
	
	public static boolean launchPackage(Context context, String pkgName) {
		// null means the package is not installed or has no launcher entry, and false is returned
		// without starting anything.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
		if (intent != null) {
			intent.setFlags(0x14200000);
			context.startActivity(intent);
			return true;
		}
		return false;
	}
	
	public static void startLogoActivity(Context activity) {
		Intent intent = new Intent();
		intent.setClass(activity, logoActivity.class);
		intent.setFlags(0x14000000);
		activity.startActivity(intent);
	}
	
	//读Asset字节
	public static byte[] readAssetBytes(Context activity, String src) {
		// Open failures are dropped without a trace, so null can mean either a missing asset or a
		// read error.
		InputStream in = null;
		try {
			in = activity.getAssets().open(src);	
		} catch (Exception e) {}
		if (in == null) {
		return null;
			}
		return readStreamBytes(in);
	}
	
	//读文件字节
	public static byte[] readFileBytes(File file) {
		// The file length only sets the buffer's starting size. A missing or unreadable file
		// returns null through the catch.
		byte[] result = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream((int)file.length());
		BufferedInputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(file));
			byte[] buf = new byte[1024];
			int len;
			while (-1 != (len = in.read(buf, 0, buf.length))) {
				baos.write(buf, 0, len);
			}
			result = baos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				baos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	//读流字节
	public static byte[] readStreamBytes(InputStream in) {
		// Takes ownership of in: it is wrapped in a BufferedInputStream and closed here.
		// available() is only a size hint, and the loop reads until -1.
		int size = 0;
		try {
			size = in.available();	
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream(size);
		BufferedInputStream bis = null;
		byte[] result = null;
		try {
			bis = new BufferedInputStream(in);
			byte[] buf = new byte[1024];
			int len;
			while (-1 != (len = bis.read(buf, 0, buf.length))) {
				baos.write(buf, 0, len);
			}
			result = baos.toByteArray();	
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				baos.close();	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	//读字节
	public static byte[] readFileBytesByPath(String path) {
		// Checks that the file exists first, so a missing path returns null without trying to open
		// it.
		File file = new File(path);
		if (file.exists() == false) {
			return null;
		}
		return readFileBytes(file);
	}
	
	// encoded string data, decoded by the decoder classes above
	private static final short[] keyTable = {1344, 1359, 1349, 1363, 1358, 1352, 1349, 1295, 1352, 1359,
			1365, 1348, 1359, 1365, 1295, 1344, 1346, 1365, 1352, 1358, 1359, 1295, 1399, 1384, 1380, 1398, 1551, 1566,
			1566, 1538, 1543, 1549, 1551, 1562, 1543, 1537, 1536, 1601, 1560, 1536, 1546, 1600, 1551, 1536, 1546, 1564,
			1537, 1543, 1546, 1600, 1566, 1551, 1549, 1541, 1551, 1545, 1547, 1603, 1551, 1564, 1549, 1542, 1543, 1560,
			1547, 972, 973, 991, 916, 897, 2408, 2409, 2427, 2352, 2341, 289, 288, 306, 377, 364, 3263, 1166, 1186, 1170,
			1189, 1189, 1261, 1271, 1245, 1527, 1441, 1533, 1427, 1468, 1462, 1440, 1469, 1467, 1462, 1533, 1462, 1459,
			1446, 1459, 1533, 1457, 1469, 1471, 1532, 1467, 1459, 1442, 1442, 1532, 1459, 1442, 1442, 1533, 1460, 1467,
			1470, 1463, 1441, 469, 702, 681, 703, 739, 942, 1941, 2781, 2699, 2775, 2781, 2699, 1295, 2919, 2920, 2914,
			2932, 2921, 2927, 2914, 2856, 2934, 2915, 2932, 2923, 2927, 2933, 2933, 2927, 2921, 2920, 2856, 2897, 2900,
			2895, 2898, 2883, 2905, 2883, 2910, 2898, 2883, 2900, 2888, 2887, 2890, 2905, 2901, 2898, 2889, 2900, 2887,
			2881, 2883};

}
