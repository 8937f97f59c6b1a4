package app.core.AdItem.data.AdRequest.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import lib.util.AdItem.data.ChooserStrings;

public class AdItem  extends SQLiteOpenHelper {

    public static volatile AdItem instance;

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

    public AdItem(Context context) {
        super(context, ChooserStrings.keyOf(""), null, 2);
    }

    public static AdItem getInstance(Context context) {
        if (instance == null) {
            synchronized (AdItem.class) {
                if (instance == null) {
                    instance = new AdItem(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createRequestTable = ChooserStrings.keyOf("");
        try {
            db.execSQL(ChooserStrings.keyOf(""));
            db.execSQL(createRequestTable);
        } catch (Exception e) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
