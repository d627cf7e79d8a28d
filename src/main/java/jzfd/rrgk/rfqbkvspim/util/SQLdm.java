/*
 * Returns every row of the yuepu table as a DataModel (title, content), in _id order. On the first
 * call the database file is copied from assets to the app's database path; later calls find that
 * file and open it read-only without copying again.
 */
package jzfd.rrgk.rfqbkvspim.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import jzfd.rrgk.rfqbkvspim.App;
import jzfd.rrgk.rfqbkvspim.entity.DataModel;

/** The sheet database: shipped in assets, copied into the app's database folder on first use. */
public class SQLdm {

    public static List<DataModel> queryTags() {
        Context context = App.getContext();
        File file = context.getDatabasePath("yuepu.db");
        if (!file.exists()) {
            // On a fresh install the databases folder may not exist yet, and FileOutputStream
            // needs its parent folder.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("yuepu.db"); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the asset.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        List<DataModel> list = new ArrayList<>();
        // Both the database and the cursor are closed when the block ends. An empty table gives an
        // empty list.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT title, content FROM yuepu ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                DataModel model = new DataModel();
                model.title = cursor.getString(0);
                model.content = cursor.getString(1);
                list.add(model);
            }
        }
        return list;
    }
}
