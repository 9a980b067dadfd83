/*
 * Static helpers that open, probe, delete and run statements against Android SQLite databases,
 * either in the app's own database folder or at a path the caller gives. Each statement is built
 * by joining caller strings with text fragments decoded from ENCODED_STRINGS. Each fragment is
 * decoded by passing the array, two computed ints and a computed key to a decoder class. Failures
 * are caught, printed and turned into false or null, so callers must check the result rather than
 * expect an exception. The only shared state is the constant array.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.transition._u6e0u6e3u6e6u6e2;
import app.db.sql.XorHexDecoder;

import app.db.sql.XorHexDecoderAlt;

import com.google.android.material.math._u6e1u6e5u6e2u6e0;
import com.google.android.material.resources._u6e8u6e4u6e2u6e8;

import java.io.File;

/**
 * Holds no instance state; every method is static and independent, so calls can come in any order
 * once a database handle exists.
 */
public class SqliteHelper {

	// Encoded string data, decoded at runtime by the helper classes.
	private static final short[] ENCODED_STRINGS = {539, 540, 513, 535, 512, 518, 626, 539, 540, 518, 541, 626, 1448, 1440, 2965,
			2972, 3050, 3069, 3056, 3049, 3065, 3055, 2972, 2964, 3148, 1325, 1340, 1323, 1327, 1338, 1323, 1358, 1338,
			1327, 1324, 1314, 1323, 1358, 700, 692, 2771, 3120, 3191, 3186, 3176, 3183, 3187, 3196, 3185, 2817, 2816,
			2825, 2816, 2833, 2816, 2917, 2819, 2839, 2826, 2824, 2917, 681, 734, 705, 716, 731, 716, 681, 962, 980,
			969, 982, 934, 978, 967, 964, 970, 963, 934, 1951, 2004, 2001, 1988, 2001, 1951, 2004, 2001, 1988, 2001,
			1951, 2108, 2167, 2162, 2151, 2162, 2161, 2162, 2144, 2166, 2144, 2108, 1482, 1420, 1432, 1413, 1415, 1482,
			2690, 2708, 2717, 2708, 2706, 2693, 2801, 1596, 1611, 1620, 1625, 1614, 1625, 1596, 1952, 1974, 1983, 1974,
			1968, 1959, 2003, 1936, 1948, 1926, 1949, 1927, 2011, 1949, 1938, 1950, 1942, 2010, 2003, 1938, 1920, 2003,
			1936, 2003, 1973, 1953, 1980, 1982, 2003, 1920, 1922, 1951, 1946, 1927, 1942, 1964, 1950, 1938, 1920, 1927,
			1942, 1921, 2003, 1924, 1947, 1942, 1921, 1942, 2003, 1927, 1930, 1923, 1942, 1998, 2004, 1927, 1938, 1937,
			1951, 1942, 2004, 2003, 1938, 1949, 1943, 2003, 1949, 1938, 1950, 1942, 1998, 2004, 456, 1036, 1151, 1129,
			1144, 1036, 1515, 1518, 1530, 1535, 1514, 1531, 1438, 486, 486, 401, 398, 387, 404, 387, 486};

	/**
	 * Runs one statement built from seven pieces in this order: decoded prefix, table, decoded
	 * infix, columns, decoded second infix, values, decoded tail. Returns true when execSQL
	 * finishes and false on SQLException. Other exceptions, including any thrown while decoding,
	 * are not caught and reach the caller.
	 */
	public static boolean a(SQLiteDatabase database, String table, String columns, String values) {
		try {
			// Each key is computed right before the fragment that uses it; the piece order below
			// fixes the statement text, so moving a piece changes what is executed.
			int key = 0x1ac75e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e4");
			String prefix = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0xdc03 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3"),
					0x1ab9ca ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06df\u06e1"), key);
			int key1 = 0x1aae31 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e7\u06e0");
			String infix = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1ac1c8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e3\u06e1"),
					0x1ac8c8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df\u06e1"), key1);
			int key2 = 0x1aa15c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e0");
			String infix2 = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1ac1eb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e4\u06e3"),
					0x1aba6a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e4\u06e0"), key2);
			int key3 = 0x1aa3fc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e0");
			// The caller's table, columns and values go in as they are, with no escaping or
			// binding. The tail fragment comes from a different decoder class than the other
			// three.
			database.execSQL(prefix
					+ table
					+ infix + columns + infix2
					+ values + _u6e1u6e5u6e2u6e0._ۨۤ۟ۡ(ENCODED_STRINGS,
							0x1aaf86 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e8\u06e5"),
							0x1aa700 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df\u06e1"), key3));
			return true;
		} catch (SQLException e1) {
			e1.printStackTrace();
			return false;
		}
	}

	/**
	 * Same pattern as a, with four pieces: decoded prefix, table, decoded infix, column, then a
	 * decoded tail. Returns false only for SQLException.
	 */
	public static boolean b(SQLiteDatabase database, String table, String column) {
		try {
			int key = 0x1ac0c9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e4\u06e4");
			String prefix = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0xdbf0 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8"),
					0x1ab62b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e0\u06e3"), key);
			int key1 = 0xdec3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e2");
			String infix = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1abe43 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e6"),
					0x1abdc9 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e1\u06e7"), key1);
			int key2 = 0x1abc5b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e4\u06e2");
			database.execSQL(prefix
					+ table
					+ infix
					+ column + XorHexDecoder.decodeShorts(ENCODED_STRINGS,
							0x1aaf52 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e0"),
							0x1ac601 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e7\u06e0"), key2));
			return true;
		} catch (SQLException e1) {
			e1.printStackTrace();
			return false;
		}
	}

	/**
	 * With inAppFolder true, deletion goes through Context.deleteDatabase and databaseName is a
	 * name inside the app's database folder. With it false, databaseName is a file path. That file
	 * is deleted, then a second file is deleted whose path is databaseName plus a decoded suffix.
	 */
	public static boolean c(Context context, String databaseName, boolean inAppFolder) {
		if (inAppFolder) {
			return context.deleteDatabase(databaseName);
		}
		boolean isDBdeleted = new File(databaseName).delete();
		int key = 0x1abe98 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e1\u06e4");
		// The result of this second delete is ignored, so the method reports only whether the main
		// file went away.
		new File(databaseName
				+ XorHexDecoder.decodeShorts(ENCODED_STRINGS,
						0x1aaf08 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06e4"),
						0x1aabd2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e8\u06e2"), key)).delete();
		return isDBdeleted;
	}

	/**
	 * The base statement is a decoded prefix plus table. A non-null where adds a decoded separator
	 * and the where text. When where is null, nothing is appended and the statement covers the
	 * table alone.
	 */
	public static boolean d(SQLiteDatabase database, String table, String where) {
		int key = 0x1aa580 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e5");
		String query = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1abe56 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e6\u06e8"),
				0x1aba28 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e2\u06e2"), key) + table;
		try {
			if (where != null) {
				int key1 = 0x1aa50a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e7");
				query += XorHexDecoder.decodeShorts(ENCODED_STRINGS,
						0x1aba36 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e1\u06e8"),
						0x1aaf1b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e4\u06df"), key1)
						+ where;
			}
			database.execSQL(query);
			return true;
		} catch (SQLException e1) {
			e1.printStackTrace();
			return false;
		}
	}

	/**
	 * Executes one decoded fragment followed directly by the table name; true on success, false on
	 * SQLException.
	 */
	public static boolean e(SQLiteDatabase database, String table) {
		try {
			int key = 0x1ab50e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e3\u06e8");
			database.execSQL(XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1aaf3b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e5"),
					0x1ac235 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e7\u06df"), key)
					+ table);
			return true;
		} catch (SQLException e1) {
			e1.printStackTrace();
			return false;
		}
	}

	/**
	 * Tests whether a database can be opened, by opening it read-only and closing it at once.
	 * Returns false when opening throws for any reason, such as a missing or unreadable file, and
	 * true otherwise. With inAppFolder false, databaseName is used as a full path.
	 */
	public static boolean f(Context context, String databaseName,
			boolean inAppFolder) {
		String db_path = databaseName;
		if (inAppFolder) {
			int key = 0x1abd33 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e4");
			String prefix = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
					0x1ac9af ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e0"),
					0x1ac183 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e3"), key);
			String packageName = context.getPackageName();
			int key1 = 0xd4f2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e8");
			db_path = prefix + packageName
					+ XorHexDecoder.decodeShorts(ENCODED_STRINGS,
							0x1aaf19 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e7"),
							0x1ac22e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e6\u06e5"), key1)
					+ databaseName;
			// g and c keep it where the context says; the fixed data path above is not always that.
			db_path = context.getDatabasePath(databaseName).getPath();
		}
		// Closing right away keeps the probe from holding a handle; no data is read.
		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(db_path, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (Exception e1) {
			e1.printStackTrace();
			return false;
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return true;
	}

	/**
	 * Opens the database, creating it if absent, and returns a handle the caller must close.
	 * Returns null on any exception. With inAppFolder true, the context places it privately in its
	 * own database folder. Otherwise databaseName is treated as a path.
	 */
	public static SQLiteDatabase g(Context context, String databaseName, boolean inAppFolder) {
		try {
			if (inAppFolder) {
				return context.openOrCreateDatabase(databaseName,
						Context.MODE_PRIVATE, null);
			}
			// SQLite does not create missing directories, so the parent folders are made first;
			// without this, a path under a new folder fails to open.
			FileUtils.createParentDirs(databaseName, false);
			return SQLiteDatabase.openOrCreateDatabase(databaseName, null);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Builds the query as a decoded head, columns, a decoded infix and the table. A non-null where
	 * adds a decoded fragment and the where text. Returns the cursor from rawQuery with no bind
	 * arguments, or null on any exception. The caller owns the cursor and must close it.
	 */
	public static Cursor h(SQLiteDatabase database, String columns,
			String table, String where) {
		int key = 0xd9ec ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6");
		String infix = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ac56c ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e1"),
				0x1ac140 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06df\u06df"), key);
		int key1 = 0x1ab77b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e0\u06e5");
		String query = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1aab2b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e3\u06e3"),
				0x1ac18b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e1\u06e7"), key1)
				+ columns + infix
				+ table;
		try {
			if (where != null) {
				int key2 = 0xdabc ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e5");
				query += _u6e0u6e3u6e6u6e2._ۣۥۧۤ(ENCODED_STRINGS,
						0x1abe5b ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e4\u06e8"),
						0x1aab67 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e4\u06e4"), key2)
						+ where;
				return database.rawQuery(query, null);
			}
			return database.rawQuery(query, null);
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
	}

	/**
	 * Runs a query built from the table name and reads the first column of the first row as an
	 * int. Returns true only when a row exists and that value is above zero. For example, 0 or an
	 * empty result gives false, and so does any exception.
	 */
	public static boolean i(SQLiteDatabase database, String table) {
		try {
			int key = 0x1aac53 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e6\u06e6");
			String prefix = _u6e8u6e4u6e2u6e8._ۨۧۤ۟(ENCODED_STRINGS,
					0x1aa705 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e0"),
					0x1abeea ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e5\u06e8\u06e5"), key);
			int key1 = 0x1ac3eb ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e3");
			String query = prefix
					+ table
					+ XorHexDecoderAlt.decodeShorts(ENCODED_STRINGS,
							0x1aa71a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e6\u06e2"),
							0x1ab648 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e3\u06e1\u06e7"), key1);
			Cursor cursor = database.rawQuery(query, null);
			// The finally block closes the cursor even when true is returned from inside the loop
			// body.
			try {
				if (cursor.moveToNext()) {
					int count = cursor.getInt(0);
					if (count > 0) {
						return true;
					}
				}
			} finally {
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The statement is a decoded head, table, decoded infix and where. The where text is always
	 * appended, so a null where becomes the text null. A non-null whereArgs is then added as plain
	 * text after another decoded fragment; it is not bound as a parameter.
	 */
	public static boolean j(SQLiteDatabase database, String table, String where,
			String whereArgs) {
		int key = 0x1aa36a ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e8");
		String infix = XorHexDecoder.decodeShorts(ENCODED_STRINGS,
				0x1ab286 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06df\u06e1"),
				0x1ababa ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e2"), key);
		int key1 = 0x1aab7e ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e1\u06e0");
		String query = XorHexDecoderAlt.decodeShorts(ENCODED_STRINGS,
				0x1aba07 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e7\u06e3"),
				0x1aa741 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e1\u06e8"), key1)
				+ table
				+ infix
				+ where;
		try {
			if (whereArgs != null) {
				int key2 = 0x1ac3ce ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e5\u06e7");
				query += XorHexDecoder.decodeShorts(ENCODED_STRINGS,
						0x1aafc8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e3\u06e8"),
						0xdcff ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06df"), key2)
						+ whereArgs;
			}
			// Returns true when execSQL completes and false on SQLException; other exceptions
			// propagate.
			database.execSQL(query);
			return true;
		} catch (SQLException e1) {
			e1.printStackTrace();
			return false;
		}
	}
}
