/*
 * Checks the SQLite model through the test application's context: note create, list, fetch, update
 * and delete; photo storage; the tables and seed rows a new database holds; a version change that
 * rebuilds everything; and per-person sizes. Most checks go through the model's own methods, while
 * the count helper queries tables directly.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClothingSizeModelSQLiteTest {

    private final ClothingSizeModelSQLite database = new ClothingSizeModelSQLite(RuntimeEnvironment.getApplication());

    /**
     * Runs a single-value SQL query such as SELECT COUNT(*) and returns that number.
     */
    private long count(String sql) {
        return DatabaseUtils.longForQuery(database.getReadableDatabase(), sql, null);
    }

    @Test
    public void notesAreCreatedListedFetchedUpdatedAndDeleted() {
        long first = database.createNote("Shop", "coat", "2026-01-01");
        database.createNote("Gift", "scarf", "2026-02-01");
        // A null body makes createNote return -1, and the count of 2 below shows that nothing was
        // stored for it.
        assertEquals(-1, database.createNote("No body", null, "2026-03-01"));

        Cursor all = database.fetchAllNotes();
        assertEquals(2, all.getCount());
        all.close();

        assertTrue(database.updateNote(first, "Shop", "boots", "2026-01-02"));
        Cursor note = database.fetchNote(first);
        assertEquals("boots", note.getString(note.getColumnIndex(ClothingSizeModel.Notes.COLUMN_BODY)));
        note.close();

        assertTrue(database.deleteNote(first));
        // Deleting or updating an id that is already gone reports false, and fetching it gives an
        // empty cursor rather than null.
        assertFalse(database.deleteNote(first));
        assertFalse(database.updateNote(first, "Shop", "boots", "2026-01-02"));
        Cursor gone = database.fetchNote(first);
        assertEquals(0, gone.getCount());
        gone.close();
    }

    @Test
    public void theLatestPhotoComesBackAndNoneGivesNull() {
        // With no photo stored the method returns null; after two inserts, the bytes of the later
        // one come back.
        assertNull(database.retreiveImageFromDB());
        database.insertPhoto(new byte[] {1, 2});
        database.insertPhoto(new byte[] {3});
        assertArrayEquals(new byte[] {3}, database.retreiveImageFromDB());
    }

    @Test
    public void aNewDatabaseHoldsItsTablesGendersAndClothes() {
        // The count is seven tables of the app's own, leaving out the two that Android and
        // AUTOINCREMENT create.
        assertEquals(7, count("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence')"));
        assertEquals(3, count("SELECT COUNT(*) FROM genders WHERE _id BETWEEN 1 AND 3"));
        assertEquals(40, count("SELECT COUNT(*) FROM clothes WHERE _id BETWEEN 1 AND 40"));
    }

    @Test
    public void aVersionChangeDropsAndRecreatesEverything() {
        database.addUser(new User(0, "Ann", 2));
        SQLiteDatabase db = database.getWritableDatabase();
        // Lowering the stored version makes the next open see an older version and take the
        // upgrade path. Closing first lets the reopened helper read it; afterwards the person is
        // gone and genders and clothes are seeded again.
        db.setVersion(db.getVersion() - 1);
        database.close();

        ClothingSizeModelSQLite reopened = new ClothingSizeModelSQLite(RuntimeEnvironment.getApplication());
        assertTrue(reopened.listUsers().isEmpty());
        assertEquals(3, DatabaseUtils.queryNumEntries(reopened.getReadableDatabase(), "genders"));
        assertEquals(40, DatabaseUtils.queryNumEntries(reopened.getReadableDatabase(), "clothes"));
    }

    @Test
    public void aChangedSizeReplacesTheOldOneForThatPersonOnly() {
        // Saving twice for person 1 and cloth 3 keeps one row, holding 50, while person 2's 52
        // stays a separate row.
        database.saveSize(1, 3, "48");
        database.saveSize(1, 3, "50");
        database.saveSize(2, 3, "52");
        assertEquals(1, count("SELECT COUNT(*) FROM users_clothes WHERE users_id = 1 AND clothes_id = 3"));

        // Every cloth from 1 to 12 comes back, whether or not a size was saved. Position 2 holds
        // cloth 3 in column 0 with size 50 in column 2, and cloth 4, which has no size, gives
        // null.
        Cursor sizes = database.listClothesSizes(1, 1, 12);
        assertEquals(12, sizes.getCount());
        sizes.moveToPosition(2);
        assertEquals(3, sizes.getInt(0));
        assertEquals("50", sizes.getString(2));
        sizes.moveToPosition(3);
        assertNull(sizes.getString(2));
        sizes.close();
    }
}
