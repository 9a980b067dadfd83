/*
 * Exercises SqliteHelper's static helpers against real SQLite files under Robolectric. Each test
 * starts from a handle on shop.db with an items table and closes that handle afterwards, so a test
 * that closes or deletes the database must reopen it before it ends. Results are checked
 * independently through DatabaseUtils row counts, a cursor-recording connection and the file
 * system, not only through the helpers' own return values.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqliteHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SQLiteDatabase db;

    @Before
    public void openShop() {
        db = SqliteHelper.g(context, "shop.db", true);
        assertTrue(SqliteHelper.b(db, "items", "id INTEGER PRIMARY KEY, name TEXT, qty INTEGER"));
    }

    @After
    public void close() {
        db.close();
    }

    private long count(String where, String... args) {
        // Counts rows through the Android framework rather than the helpers under test; a null
        // where counts the whole table, and args bind to each ? in order.
        return DatabaseUtils.queryNumEntries(db, "items", where, args);
    }

    /** Rows go in, come out, change and go; then the table and the database go. */
    @Test
    public void rowsTableAndDatabaseLifeCycle() {
        assertTrue(SqliteHelper.a(db, "items", "name, qty", "'pen', 3"));
        assertTrue(SqliteHelper.a(db, "items", "name, qty", "'cup', 8"));
        Cursor cursor = SqliteHelper.h(db, "name", "items", "qty > 5");
        assertTrue(cursor.moveToNext());
        assertEquals("cup", cursor.getString(0));
        assertFalse(cursor.moveToNext());
        cursor.close();

        assertTrue(SqliteHelper.j(db, "items", "qty = 4", "name = 'pen'"));
        // The bound value 4 arrives as text, but qty has INTEGER affinity, so SQLite converts it
        // before comparing and the row still matches.
        assertEquals(1, count("name = ? AND qty = ?", "pen", "4"));
        assertTrue(SqliteHelper.d(db, "items", "name = 'cup'"));
        assertEquals(1, count(null));

        assertTrue(SqliteHelper.e(db, "items"));
        assertFalse(SqliteHelper.i(db, "items"));
        // The handle is closed before the file is checked and removed, and a fresh handle is
        // opened at the end so @After has one to close.
        db.close();
        assertTrue(SqliteHelper.f(context, "shop.db", true));
        assertTrue(SqliteHelper.c(context, "shop.db", true));
        assertFalse(SqliteHelper.f(context, "shop.db", true));
        db = SqliteHelper.g(context, "shop.db", true);
    }

    @Test
    public void tableCheckSeesOnlyMadeTables() {
        assertTrue(SqliteHelper.i(db, "items"));
        assertFalse(SqliteHelper.i(db, "orders"));
        assertTrue(SqliteHelper.b(db, "orders", "item INTEGER"));
        assertTrue(SqliteHelper.i(db, "orders"));
    }

    @Test
    public void tableCheckClosesItsCursorWhateverItFinds() {
        List<Cursor> made = new ArrayList<>();
        // A second connection to the same file whose cursor factory records every cursor it
        // builds. The two lookups must yield exactly two cursors, one each, and every one must be
        // closed afterwards, whether or not the table was found.
        SQLiteDatabase tracked = SQLiteDatabase.openDatabase(db.getPath(), (database, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            made.add(cursor);
            return cursor;
        }, SQLiteDatabase.OPEN_READWRITE);
        try {
            assertTrue(SqliteHelper.i(tracked, "items"));
            assertFalse(SqliteHelper.i(tracked, "orders"));
            assertEquals(2, made.size());
            for (Cursor cursor : made) {
                assertTrue(cursor.isClosed());
            }
        } finally {
            // Closed in finally so that a failed assertion does not leave the extra connection
            // open on the file the shared handle also uses.
            tracked.close();
        }
    }

    /** Without a where clause the query reads, the update changes and the delete removes every row. */
    @Test
    public void nullWhereTouchesEveryRow() {
        SqliteHelper.a(db, "items", "name, qty", "'pen', 3");
        SqliteHelper.a(db, "items", "name, qty", "'cup', 8");
        Cursor cursor = SqliteHelper.h(db, "qty", "items", null);
        assertEquals(2, cursor.getCount());
        cursor.close();
        assertTrue(SqliteHelper.j(db, "items", "qty = 0", null));
        assertEquals(2, count("qty = ?", "0"));
        assertTrue(SqliteHelper.d(db, "items", null));
        assertEquals(0, count(null));
    }

    @Test
    public void badSqlGivesFalseOrNull() {
        assertFalse(SqliteHelper.a(db, "items", "colour", "'red'"));
        assertNull(SqliteHelper.h(db, "name", "orders", null));
        assertFalse(SqliteHelper.j(db, "items", "colour = 'red'", null));
        assertFalse(SqliteHelper.d(db, "orders", null));
        assertFalse(SqliteHelper.e(db, "orders"));
        // items already exists from setup, so this second creation is expected to report false.
        assertFalse(SqliteHelper.b(db, "items", "id INTEGER"));
        assertFalse(SqliteHelper.f(context, "never.db", true));
    }

    /** Outside the app folder the parents are made, and deleting leaves nothing behind. */
    @Test
    public void databaseElsewhereIsMadeCheckedAndDeleted() throws Exception {
        // Two directory levels that do not exist yet, under a new temporary folder.
        File dir = new File(Files.createTempDirectory("sql").toFile(), "a/b");
        String path = new File(dir, "notes.db").getPath();
        SQLiteDatabase notes = SqliteHelper.g(context, path, false);
        assertNotNull(notes);
        SqliteHelper.b(notes, "notes", "body TEXT");
        notes.close();
        assertTrue(SqliteHelper.f(context, path, false));

        assertTrue(SqliteHelper.c(context, path, false));
        assertFalse(SqliteHelper.f(context, path, false));
        // list() returns null for a missing directory, so a length of 0 shows the folder still
        // exists and holds no database or journal file.
        assertEquals(0, dir.list().length);
        assertFalse(SqliteHelper.c(context, path, false));
    }
}
