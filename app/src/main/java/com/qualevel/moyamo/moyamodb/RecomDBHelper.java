/*
 * Stores recommendation rows in the recommand table of the local SQLite database moyamo.db and
 * reads them back as Recommand objects. The inner DatabaseHelper creates the table, and open()
 * keeps the writable handle in the static mDB, which every instance shares. Counts, inserts,
 * selects and deletes all run on mDB, so open() has to be called first. ResetData and update fetch
 * their own handle and close mDB when done, so open() is needed again before further calls. Ids
 * are written as decimal text and parsed back to Long on read.
 */
package com.qualevel.moyamo.moyamodb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class RecomDBHelper
{
    public static final int DB_VERSION = 1;
    public static final String DB_NAME = "moyamo.db";
    /**
     * Static, so opening or closing through one instance affects all of them.
     */
    public static SQLiteDatabase mDB;

    String createTableSql;

    private DatabaseHelper dbHelper = null;

    private Context context = null;

    public RecomDBHelper(Context context) {

        this.context = context;

    }

    /**
     * Returns this so calls can be chained, e.g. new RecomDBHelper(ctx).open().getCount().
     */
    public RecomDBHelper open() {
        dbHelper = new DatabaseHelper(context
                , DB_NAME
                , null
                , DB_VERSION);

        mDB = dbHelper.getWritableDatabase();

        return this;
    }

    public void close() {

        mDB.close();

    }

    public int getCount() {
        // count(*) yields exactly one row, so column 0 holds the total, which is 0 for an empty
        // table.
        Cursor c = mDB.rawQuery("select count(*) from recommand", null);

        int count = 0;

        if(c != null) {
            if(c.getCount() != 0) {
                c.moveToFirst();

                count = c.getInt(0);
            }

        }

        c.close();

        return count;
    }

    /**
     * Matches parent_id as text, e.g. "12" for a parent stored from 12L.
     */
    public int getCount(String parent_id) {
        Cursor c = mDB.rawQuery("select count(*) from recommand where parent_id=?", new String[]{parent_id});

        int count = 0;

        if(c != null) {
            if(c.getCount() != 0) {
                c.moveToFirst();

                count = c.getInt(0);
            }

        }

        c.close();

        return count;
    }

    /**
     * Removes every row but keeps the table, then closes the shared handle.
     */
    public void ResetData() {

        if(dbHelper != null) {
            mDB = dbHelper.getWritableDatabase();
        }
        else {
            dbHelper = new DatabaseHelper(context, DB_NAME, null, DB_VERSION);
            mDB = dbHelper.getWritableDatabase();
        }

        mDB.execSQL("delete from recommand");

        mDB.close();

    }

    public void insert(String content_id
            , String parent_id
            , String modify_date
            , int unread) {

        ContentValues cv = new ContentValues();
        cv.put("content_id", content_id);
        cv.put("parent_id", parent_id);
        cv.put("modify_date", modify_date);
        cv.put("is_read", unread);

        // SQLite uses the null-column hack only when cv is empty, and here all four values are
        // always set.
        mDB.insert("recommand", "NULL", cv);

    }

    public void insert(Recommand recomm) {
        if(recomm != null) {
            ContentValues cv = new ContentValues();

            // toString on a null id throws NullPointerException; an id such as 42L is stored as
            // the text "42".
            cv.put("content_id", recomm.getContent_id().toString());
            cv.put("parent_id", recomm.getParent_id().toString());
            cv.put("modify_date", recomm.getModify_date());
            cv.put("is_read", recomm.getUnread());

            mDB.insert("recommand", "NULL", cv);
        }
    }


    public void insert(ArrayList<Recommand> recomm_list) {
        // A null or empty list returns before any transaction is opened.
        if(recomm_list == null) {
            return;
        }

        if(recomm_list == null || recomm_list.size() <= 0) {
            return;
        }

        // One transaction covers the whole list. If any item fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back every insert. The exception is printed and rethrown.
        mDB.beginTransaction();

        try {
            for(int i = 0; i < recomm_list.size(); i++) {
                ContentValues cv = new ContentValues();

                cv.put("content_id", recomm_list.get(i).getContent_id().toString());
                cv.put("parent_id", recomm_list.get(i).getParent_id().toString());
                cv.put("modify_date", recomm_list.get(i).getModify_date());
                cv.put("is_read", recomm_list.get(i).getUnread());

                mDB.insert("recommand", "NULL", cv);
            }

            mDB.setTransactionSuccessful();
        }
        catch(Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        finally {
            mDB.endTransaction();
        }

    }

    // 해당 컨텐츠를 조회하는 함수
    public Recommand select_content(String content_id) {

        // When no row matches, the returned object keeps null ids and unread 0; when several
        // match, only the first is used.
        Recommand rc = new Recommand();
        Cursor c = mDB.rawQuery("select * from recommand where content_id=?", new String[]{content_id});

        if(c != null) {

            if(c.getCount() != 0) {

                c.moveToFirst();

                // Columns are read by position in table order: 0 is _id, then content_id,
                // parent_id, modify_date and is_read.
                rc.setContent_id(Long.parseLong(c.getString(1)));
                rc.setParent_id(Long.parseLong(c.getString(2)));
                rc.setModify_date(c.getString(3));
                rc.setUnread(c.getInt(4));

            }

        }

        c.close();

        return rc;
    }

    // 부모 content_id 를가지는 모든 컨텐츠를 조회하는함수
    public ArrayList<Recommand> select_sub_contents(String parent_id) {

        // Returns null instead of an empty list when no row matches and when any exception occurs,
        // so callers must check for null.
        ArrayList<Recommand> contents_list = new ArrayList<Recommand>();

        try {

            Cursor c = mDB.rawQuery("select * from recommand where parent_id=?", new String[]{parent_id});

            if (c != null) {

                if (c.getCount() != 0) {

                    c.moveToFirst();

                    while (c.isAfterLast() == false) {

                        // Long.parseLong throws on non-numeric text, and the catch below then
                        // turns the whole result into null.
                        contents_list.add(new Recommand(Long.parseLong(c.getString(1)), Long.parseLong(c.getString(2)), c.getString(3), c.getInt(4)));

                        c.moveToNext();
                    }


                } else
                    contents_list = null;

            }

            c.close();

        }
        catch(Exception e) {
            System.out.println("RecomDBHelper - DB select_sub_contents " + e.getMessage());

            contents_list = null;
        }

        return contents_list;
    }

    /**
     * Changes modify_date and is_read on every row with this content_id, because the column has no
     * unique constraint, then closes the shared handle.
     */
    public void update(String content_id, String modify_date, int unread ) {

        try {
            if(dbHelper != null) {
                mDB = dbHelper.getWritableDatabase();
            }
            else {
                dbHelper = new DatabaseHelper(context, DB_NAME, null, DB_VERSION);
                mDB = dbHelper.getWritableDatabase();
            }

            ContentValues cVal = new ContentValues();
            cVal.put("modify_date", modify_date);
            cVal.put("is_read", unread);

            mDB.update("recommand", cVal, "content_id=?", new String[]{content_id});
            mDB.close();
        }
        catch(Exception e) {
            System.out.println("RecomDBHelper - DB update " + e.getMessage());
        }
    }

    public void delete_content(String content_id) {
        mDB.delete("recommand", "content_id=?", new String[] {content_id});
    }

    public void delete_sub_contens(String parent_id) {
        try {
            mDB.delete("recommand", "parent_id=?", new String[]{parent_id});
        }
        catch(Exception e) {
            System.out.println("RecomDBHelper - DB delete_sub_contens " + e.getMessage());
        }
    }

    public ArrayList<Recommand> loadData() {
        ArrayList<Recommand> arrDataList = new ArrayList<Recommand>();

        try {
            Cursor c = mDB.rawQuery("select * from recommand", null);

            if(c != null) {

                if(c.getCount() != 0) {

                    // The cursor starts before the first row, so moveToNext visits every row,
                    // including the first.
                    while (c.moveToNext()) {

                        arrDataList.add(new Recommand(Long.parseLong(c.getString(1)), Long.parseLong(c.getString(2)), c.getString(3), c.getInt(4)));

                    }

                } else {
                    // An empty table yields null, not an empty list.
                    arrDataList = null;
                }

            }

            c.close();
        }
        catch(Exception e) {
            System.out.println("RecomDBHelper - DB loadData " + e.getMessage());
            arrDataList = null;
        }

        return 	arrDataList;
    }

    private class DatabaseHelper extends SQLiteOpenHelper{

        /**
         * The name, factory and version arguments are ignored; DB_NAME and DB_VERSION are always
         * used.
         */
        public DatabaseHelper(Context context
                , String name
                , SQLiteDatabase.CursorFactory factory
                , int version)
        {
            //DB_NAME DB명, DB_VERSION 은 DB버전
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db){
            // The column order here fixes the indexes that the select methods read.
            createTableSql = "CREATE TABLE IF NOT EXISTS recommand(_id INTEGER PRIMARY KEY AUTOINCREMENT "
                    + ",content_id TEXT "
                    + ",parent_id TEXT "
                    + ",modify_date TEXT "
                    + ",is_read INTEGER "+");";
            db.execSQL(createTableSql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
            // An upgrade drops the table with all its rows and recreates it empty.
            db.execSQL("DROP TABLE IF EXISTS recommand");
            onCreate(db);
        }

    }

}
