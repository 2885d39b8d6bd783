/*
 * Keeps three SQLite tables of names, humans, herbals and vitamins, each with an auto-increment id
 * and a name column. Each table has its own add, count and delete-all method, all routed through
 * the same private helpers. The database is opened on demand through getWritableDatabase or
 * getReadableDatabase. A version change drops all three tables and recreates them empty.
 */
package sa.gov.briterio.apps.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local copy of the drug name lists (human, herbal and vitamin), one name per row.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this runs onUpgrade, which discards every stored name.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "drugsNames";

    private static final String TABLE_HUMANS = "humans";
    private static final String TABLE_HERBALS = "herbals";
    private static final String TABLE_VITAMINS = "vitamins";

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, TABLE_HUMANS);
        createTable(db, TABLE_HERBALS);
        createTable(db, TABLE_VITAMINS);
    }

    private void createTable(SQLiteDatabase db, String table) {
        db.execSQL("CREATE TABLE " + table + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NAME + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HUMANS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HERBALS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VITAMINS);
        // The tables come back empty, so the lists have to be filled again through the add
        // methods.
        onCreate(db);
    }

    private void addName(String table, String name) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        // The name column has no unique constraint, so adding the same name twice stores two rows.
        getWritableDatabase().insert(table, null, values);
    }

    public void addVitamin(String name) {
        addName(TABLE_VITAMINS, name);
    }

    public void addHerbal(String name) {
        addName(TABLE_HERBALS, name);
    }

    public void addHuman(String name) {
        addName(TABLE_HUMANS, name);
    }

    public int getVitaminsCount() {
        // Gives 0 for an empty table; the long from queryNumEntries is narrowed to int.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_VITAMINS);
    }

    public int getHumansCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_HUMANS);
    }

    public int getHerbalsCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_HERBALS);
    }

    public void deleteAllVitamins() {
        // A null where clause deletes every row. AUTOINCREMENT does not reset, so new ids continue
        // after the highest id used before.
        getWritableDatabase().delete(TABLE_VITAMINS, null, null);
    }

    public void deleteAllHumans() {
        getWritableDatabase().delete(TABLE_HUMANS, null, null);
    }

    public void deleteAllHerbals() {
        getWritableDatabase().delete(TABLE_HERBALS, null, null);
    }
}
