/*
 * Opens the local SQLite file for saved downloads. A fresh install gets the whole table at version
 * 4, while an older file is brought forward by adding the columns that later versions introduced.
 * The column-name constants are shared with MyDownloadsHelper through a static import, and that
 * class stores the one helper it uses in the volatile instance field. Each statement goes through
 * SQLiteInstrumentation when db is a SQLiteDatabase, and through execSQL otherwise.
 */
package app.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class DownloadDatabaseHelper extends SQLiteOpenHelper {
  public static volatile DownloadDatabaseHelper instance;
  /**
   * Raising this makes SQLiteOpenHelper call onUpgrade on existing files, with their stored
   * version as oldVersion; new files go through onCreate and are stamped with this version.
   */
  private static final int DB_VERSION = 4;
  private static final String DB_NAME = "mydownloads.db";
  static final String TABLE_NAME = "MyDownloadsTable";
  static final String COL_ID = "id";
  static final String COL_USER_ID = "user_id";
  static final String COL_URL_ID = "url_id";
  static final String COL_IMAGE_PATH = "image_path";
  static final String COL_TITLE = "title";
  static final String COL_VIDEO_ID = "video_id";
  static final String COL_VIDEO_TYPE = "video_type";
  static final String COL_PATH_NAME = "learn_path_name";
  static final String COL_IMAGE_BG_PATH = "image_path_bg";
  static final String COL_IMAGE_ZALNONIA_PATH = "image_path_zalnonia";
  static final String COL_SUBJECT = "subject";
  static final String COL_PROGRESS = "progress";

  public DownloadDatabaseHelper(Context context) {
    super(context, DB_NAME, null, DB_VERSION);
  }

  /**
   * Runs only when the file has no tables yet. The table it builds already holds every column that
   * onUpgrade adds, so a fresh file never needs upgrading. id autoincrements, so ordering by id
   * gives insertion order.
   */
  @Override public void onCreate(
      SQLiteDatabase db) {if (db instanceof SQLiteDatabase) {SQLiteInstrumentation.execSQL(db, "CREATE TABLE MyDownloadsTable ( id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, url_id TEXT, image_path TEXT, video_id TEXT, video_type TEXT, learn_path_name TEXT, title TEXT, image_path_bg TEXT, image_path_zalnonia TEXT, subject TEXT, progress INTEGER )");  } else {db.execSQL("CREATE TABLE MyDownloadsTable ( id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, url_id TEXT, image_path TEXT, video_id TEXT, video_type TEXT, learn_path_name TEXT, title TEXT, image_path_bg TEXT, image_path_zalnonia TEXT, subject TEXT, progress INTEGER )");}}

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // The checks are cumulative, not exclusive. A file at version 2 runs both blocks, gaining
    // user_id first and then the three video columns; a file at version 3 runs only the second
    // block.
    if (oldVersion < 3) {
      // Rows saved before this column existed get user_id '0', so they belong to user "0" in
      // per-user queries.
      if (db instanceof SQLiteDatabase) {SQLiteInstrumentation.execSQL(db, "ALTER TABLE MyDownloadsTable ADD COLUMN user_id TEXT DEFAULT '0'");  } else {db.execSQL("ALTER TABLE MyDownloadsTable ADD COLUMN user_id TEXT DEFAULT '0'");}
    }

    if (oldVersion < 4) {
      // Computed once and reused for the three ALTER statements, which run separately because
      // SQLite adds one column per ALTER TABLE; existing rows get NULL in each new column.
      boolean isSqliteDatabase = db instanceof SQLiteDatabase;
      if (!isSqliteDatabase) {db.execSQL("ALTER TABLE MyDownloadsTable ADD COLUMN video_id TEXT ");  } else {SQLiteInstrumentation.execSQL(db, "ALTER TABLE MyDownloadsTable ADD COLUMN video_id TEXT ");}
      if (!isSqliteDatabase) {db.execSQL("ALTER TABLE MyDownloadsTable ADD COLUMN video_type TEXT ");  } else {SQLiteInstrumentation.execSQL(db, "ALTER TABLE MyDownloadsTable ADD COLUMN video_type TEXT ");}
      if (!isSqliteDatabase) {db.execSQL("ALTER TABLE MyDownloadsTable ADD COLUMN learn_path_name TEXT ");  } else {SQLiteInstrumentation.execSQL(db, "ALTER TABLE MyDownloadsTable ADD COLUMN learn_path_name TEXT ");}
    }
  }
}
