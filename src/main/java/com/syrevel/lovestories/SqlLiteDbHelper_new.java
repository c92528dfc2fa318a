package com.syrevel.lovestories;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The stories database. On first use it is built from the assets/stories.sql text, one statement
 * per ';'. The story table holds kind 'story' rows keyed by category position and kind 'novel'
 * rows keyed by novel position, each with its order.
 */
public class SqlLiteDbHelper_new extends SQLiteOpenHelper {
    /**
     * onCreate runs only when no stories.db exists yet, so later edits to stories.sql are not read
     * on devices that already have the database.
     */
    private static final String DATABASE_NAME = "stories.db";
    private static final int DATABASE_VERSION = 1;
    private static final String SQL_ASSET = "stories.sql";
    private Context context;

    public SqlLiteDbHelper_new(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            InputStream in = context.getAssets().open(SQL_ASSET);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The whole asset is split on every ';' and each piece runs as one statement. Blank
            // pieces, such as the text after the last ';', are skipped.
            for (String statement : out.toString("UTF-8").split(";")) {
                if (statement.trim().length() > 0) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot declare IOException; the open that
            // triggered creation fails with it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The stories of home screen category pos, in their order.
     */
    public ArrayList<LalRowsData> getAllRows(int pos) {
        return getRows("story", pos);
    }

    /**
     * The parts of novel pos, in their order.
     */
    public ArrayList<LalRowsData> getAllRowsNovel(int pos) {
        return getRows("novel", pos);
    }

    private ArrayList<LalRowsData> getRows(String kind, int pos) {
        ArrayList<LalRowsData> rows = new ArrayList<LalRowsData>();
        // Rows come back sorted by ord. An unknown kind or pos gives an empty list, not null.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT title, description FROM story WHERE kind = ? AND pos = ? ORDER BY ord",
                new String[]{kind, String.valueOf(pos)});
        while (cursor.moveToNext()) {
            rows.add(new LalRowsData(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return rows;
    }
}
