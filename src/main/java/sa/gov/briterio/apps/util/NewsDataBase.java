/*
 * Keeps news items in a local SQLite database named newsManager, in two tables with the same nine
 * text columns: one for the news list and one for favourites. A private insert and getAll pair map
 * every News field to a column and back, and the public methods only choose the table and the rows
 * to delete. Both tables are created together, and an upgrade drops and recreates both, so stored
 * rows do not survive a version change.
 */
package sa.gov.briterio.apps.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import sa.gov.briterio.apps.data.news.model.News;

/**
 * Stored news (shown when offline) and the user's favourite news. Both tables hold every field
 * of News; favourites are told apart by their Url.
 */
public class NewsDataBase extends SQLiteOpenHelper {

    /**
     * Raising this makes onUpgrade run on the next open, which drops both tables with their rows,
     * favourites included.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "newsManager";

    private static final String TABLE_NEWS = "news";
    private static final String TABLE_FAVORITE = "favorite";

    private static final String KEY_ID = "id";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_TITLE = "title";
    private static final String KEY_PUB_DATE = "pubdate";
    private static final String KEY_IMAGE_URL = "imageurl";
    private static final String KEY_SUMMARY = "summary";
    private static final String KEY_URL = "url";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_ALERT = "alert";

    public NewsDataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, TABLE_NEWS);
        createTable(db, TABLE_FAVORITE);
    }

    /**
     * Neither table has a primary key or unique constraint, so inserting the same News twice
     * stores two rows.
     */
    private void createTable(SQLiteDatabase db, String table) {
        db.execSQL("CREATE TABLE " + table + "(" + KEY_ID + " TEXT, " + KEY_CATEGORY + " TEXT, "
                + KEY_TITLE + " TEXT, " + KEY_PUB_DATE + " TEXT, " + KEY_IMAGE_URL + " TEXT, "
                + KEY_SUMMARY + " TEXT, " + KEY_URL + " TEXT, " + KEY_DESCRIPTION + " TEXT, "
                + KEY_ALERT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come before onCreate, because onCreate uses CREATE TABLE without IF NOT
        // EXISTS and would fail on a table that already exists.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NEWS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
        onCreate(db);
    }

    /**
     * Writes one row with all nine fields, and a null getter result is stored as SQL NULL. The row
     * id or -1 that insert returns is not passed on to callers.
     */
    private void insert(String table, News news) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, news.getId());
        values.put(KEY_CATEGORY, news.getCategory());
        values.put(KEY_TITLE, news.getTitle());
        values.put(KEY_PUB_DATE, news.getPubDate());
        values.put(KEY_IMAGE_URL, news.getImageUrl());
        values.put(KEY_SUMMARY, news.getSummary());
        values.put(KEY_URL, news.getUrl());
        values.put(KEY_DESCRIPTION, news.getDescription());
        values.put(KEY_ALERT, news.getAlert());
        getWritableDatabase().insert(table, null, values);
    }

    /**
     * Reads every row of the table in storage order, with no sort, and builds one News per row; an
     * empty table gives an empty list, never null. Column positions are looked up by name for each
     * row.
     */
    private List<News> getAll(String table) {
        List<News> newsList = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            News news = new News();
            news.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
            news.setCategory(cursor.getString(cursor.getColumnIndex(KEY_CATEGORY)));
            news.setTitle(cursor.getString(cursor.getColumnIndex(KEY_TITLE)));
            news.setPubDate(cursor.getString(cursor.getColumnIndex(KEY_PUB_DATE)));
            news.setImageUrl(cursor.getString(cursor.getColumnIndex(KEY_IMAGE_URL)));
            news.setSummary(cursor.getString(cursor.getColumnIndex(KEY_SUMMARY)));
            news.setUrl(cursor.getString(cursor.getColumnIndex(KEY_URL)));
            news.setDescription(cursor.getString(cursor.getColumnIndex(KEY_DESCRIPTION)));
            news.setAlert(cursor.getString(cursor.getColumnIndex(KEY_ALERT)));
            newsList.add(news);
        }
        cursor.close();
        return newsList;
    }

    public void addNews(News news) {
        insert(TABLE_NEWS, news);
    }

    public List<News> getAllNews() {
        return getAll(TABLE_NEWS);
    }

    public void deleteAllNews() {
        // A null where clause deletes every row of the news table, and favourites are left as they
        // are.
        getWritableDatabase().delete(TABLE_NEWS, null, null);
    }

    public int getNewsCount() {
        // queryNumEntries returns a long, and the cast to int is exact for any count below about
        // 2.1 billion rows.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_NEWS);
    }

    public void addFavorite(News news) {
        insert(TABLE_FAVORITE, news);
    }

    public void deleteFavorite(News news) {
        // Removes every favourite row whose url equals this news item's URL, so copies added more
        // than once all go at the same time; ids and the other fields are not compared.
        getWritableDatabase().delete(TABLE_FAVORITE, KEY_URL + " = ?", new String[]{news.getUrl()});
    }

    public List<News> getAllFavorite() {
        return getAll(TABLE_FAVORITE);
    }
}
