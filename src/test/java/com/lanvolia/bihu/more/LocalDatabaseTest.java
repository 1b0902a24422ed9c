/*
 * Runs three pieces of work through one BaseDBConnect: a write that inserts a note, a write that
 * inserts and then throws, and a read that lists the notes. The read expects only the first note,
 * so the thrown work left no row behind. The read also parks its cursor in the connection's cursor
 * field, so the test can check afterwards that dbDataAction closed it.
 */
package com.lanvolia.bihu.more;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.dao.BaseDBConnect;
import com.lanvolia.bihu.delegate.DaoCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The local database: a caller's work runs in one transaction, and the database is released. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    @Test
    public void workIsKeptWholeOrNotAtAll() {
        BaseDBConnect connect = new BaseDBConnect(RuntimeEnvironment.getApplication());
        // The first write creates the note table and keeps its row; the id it returns is not used.
        connect.dbDataAction(Constants.WRITE, insert("first", false));
        // the failed work reaches its caller, and its insert is rolled back
        assertThrows(IllegalStateException.class, () -> connect.dbDataAction(Constants.WRITE, insert("second", true)));

        final BaseDBConnect reader = connect;
        List<String> notes = connect.dbDataAction(Constants.READ, new DaoCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T dataCallback(SQLiteDatabase db) {
                // The cursor is kept on the connection rather than in a local, so that the check
                // after the read can see whether the connection closed it.
                reader.cursor = db.rawQuery("SELECT text FROM note ORDER BY id", null);
                List<String> out = new ArrayList<>();
                while (reader.cursor.moveToNext()) {
                    out.add(reader.cursor.getString(0));
                }
                return (T) out;
            }
        });
        assertEquals(Arrays.asList("first"), notes);
        assertTrue(connect.cursor.isClosed());
    }

    /** Adds a note; when fail, the work throws after the insert. */
    private static DaoCallback insert(final String text, final boolean fail) {
        return new DaoCallback() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T dataCallback(SQLiteDatabase db) {
                // Each insert creates the table if it is missing, so the read only works after at
                // least one write has run.
                db.execSQL("CREATE TABLE IF NOT EXISTS note (id INTEGER PRIMARY KEY, text TEXT)");
                ContentValues values = new ContentValues();
                values.put("text", text);
                // insert returns -1 rather than throwing when the row cannot be added, so only the
                // explicit throw below makes this work fail.
                Long id = db.insert("note", null, values);
                if (fail) {
                    throw new IllegalStateException("the work fails after its insert");
                }
                return (T) id;
            }
        };
    }
}
