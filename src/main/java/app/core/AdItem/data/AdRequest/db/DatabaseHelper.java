/*
 * Keeps one shared SQLite helper at schema version 2, with its database name and table statements
 * taken from ChooserStrings.keyOf. getInstance builds it once. Android then calls onCreate on
 * first open, and onUpgrade or onDowngrade on a version change; both of those rerun onCreate.
 */
package app.core.AdItem.data.AdRequest.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import lib.util.AdItem.data.ChooserStrings;

public class DatabaseHelper  extends SQLiteOpenHelper {

    /**
     * Volatile, so the unlocked check in getInstance sees a fully built helper.
     */
    public static volatile DatabaseHelper instance;

    static {
        ChooserStrings.keyOf("");
        ChooserStrings.keyOf("");
        ChooserStrings.keyOf("");
        ChooserStrings.keyOf("");
        ChooserStrings.keyOf("");
        ChooserStrings.keyOf("");
        ChooserStrings.keyOf("");
        ChooserStrings.keyOf("");
        ChooserStrings.keyOf("");
    }

    public DatabaseHelper(Context context) {
        super(context, ChooserStrings.keyOf(""), null, 2);
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    // Keeps the application context, so the singleton holds no caller activity.
                    instance = new DatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createRequestTable = ChooserStrings.keyOf("");
        // An exception from either statement is swallowed. If the first fails, the second is
        // skipped and onCreate returns normally.
        try {
            db.execSQL(ChooserStrings.keyOf(""));
            db.execSQL(createRequestTable);
        } catch (Exception e) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old and new version numbers are not read; every change reruns the create statements.
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
