/*
 * Stores and reads per-user download records in the table that DownloadDatabaseHelper creates. One
 * process-wide instance, obtained from getInstance, opens the writable database once and keeps it.
 * saveDownload inserts a row the first time a url and user pair is seen and afterwards only
 * updates progress; getDownloadsForUser lists one user's rows oldest first; isDownloaded checks a
 * url regardless of user. The private selection helpers build the url-and-user filter, switching
 * to IS NULL when the user id is null.
 */
package app.download;

import static app.download.DownloadDatabaseHelper.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.zalnonia.jioembibe.videoplayer.download.model.DownloadContentModel;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

@Instrumented
public class MyDownloadsHelper {
  /**
   * Filled lazily by getInstance; volatile so that the double-checked lock there publishes a fully
   * built object.
   */
  public static volatile MyDownloadsHelper instance;
  public SQLiteDatabase database;
  public DownloadDatabaseHelper helper;

  public MyDownloadsHelper(Context context) {
    // Double-checked lock on the helper class, so concurrent first callers share one
    // SQLiteOpenHelper and therefore one connection to the file.
    if (DownloadDatabaseHelper.instance == null) {
      synchronized (DownloadDatabaseHelper.class) {
        // The application context is kept instead of the caller's, so the long-lived helper does
        // not hold on to an Activity.
        if (DownloadDatabaseHelper.instance == null) DownloadDatabaseHelper.instance = new DownloadDatabaseHelper(context.getApplicationContext());
      }
    }
    helper = DownloadDatabaseHelper.instance;
    // Opening here runs onCreate or onUpgrade when needed, so the first getInstance call can block
    // on disk I/O.
    database = helper.getWritableDatabase();
  }

  @JvmStatic
  public static MyDownloadsHelper getInstance(Context context) {
    if (instance == null) {
      synchronized (MyDownloadsHelper.class) {
        if (instance == null) instance = new MyDownloadsHelper(context);
      }
    }

    return instance;
  }

  /**
   * Upsert keyed by urlId and userId. An unknown pair inserts the full row; a known one updates
   * only progress and ignores the other arguments. A null urlId does nothing.
   */
  public void saveDownload(String urlId, String userId, String imagePath, String videoId, String videoType, String learnPathName, String title, String imagePathBg, String imageZalnoniaPath, String subject, int progress) {
    if (urlId == null) return;

    ContentValues values = new ContentValues();

    // isDownloadedForUser is true only for exactly one matching row, so with duplicate rows another
    // row is inserted.
    if (!isDownloadedForUser(urlId, userId)) {
      values.put(COL_URL_ID, urlId);
      values.put(COL_USER_ID, userId);
      values.put(COL_VIDEO_ID, videoId);
      values.put(COL_VIDEO_TYPE, videoType);
      values.put(COL_PATH_NAME, learnPathName);
      values.put(COL_IMAGE_PATH, imagePath);
      values.put(COL_TITLE, title);
      values.put(COL_IMAGE_BG_PATH, imagePathBg);
      values.put(COL_IMAGE_ZALNONIA_PATH, imageZalnoniaPath);
      values.put(COL_SUBJECT, subject);
      values.put(COL_PROGRESS, progress);

      // New row: every column is filled from the arguments, and id is assigned by the table.
      if (database instanceof SQLiteDatabase) {SQLiteInstrumentation.insert(database, DownloadDatabaseHelper.TABLE_NAME, null, values);} else {database.insert(DownloadDatabaseHelper.TABLE_NAME, null, values);}
    } else {
      // Only progress is written, so a later call with a different title or path leaves the stored
      // values unchanged.
      values.put(COL_PROGRESS, progress);
      // The match is on urlId and userId, so only this user's rows get the new progress.
      String selection = userSelection(userId);
      String[] args = userArgs(urlId, userId);
      if (database instanceof SQLiteDatabase) {SQLiteInstrumentation.update(database, DownloadDatabaseHelper.TABLE_NAME, values, selection, args);} else {database.update(DownloadDatabaseHelper.TABLE_NAME, values, selection, args);}
    }
  }

  /**
   * Returns one user's rows ordered by id, oldest save first. An empty list means either that none
   * were found or that the read failed on the first row.
   */
  public List<DownloadContentModel> getDownloadsForUser(String userId) {
    List<DownloadContentModel> downloads = new ArrayList<>();

    // Reopens through the shared helper if the held connection was closed elsewhere, so the query
    // does not run on a closed database.
    if (!database.isOpen()) {
      database = helper.getWritableDatabase();
    }

    Cursor cursor = null;
    try {
      // String.valueOf turns a null userId into the text "null", so a null argument matches rows
      // storing that text rather than rows where user_id IS NULL.
      cursor = database instanceof SQLiteDatabase ? SQLiteInstrumentation.query(database, DownloadDatabaseHelper.TABLE_NAME, null, COL_USER_ID + "=?", new String[]{String.valueOf(userId)}, null, null, DownloadDatabaseHelper.COL_ID + " ASC") : database.query(DownloadDatabaseHelper.TABLE_NAME, null, COL_USER_ID + "=?", new String[]{String.valueOf(userId)}, null, null, DownloadDatabaseHelper.COL_ID + " ASC");

      while (cursor.moveToNext()) {
        String urlId = cursor.getString(cursor.getColumnIndex(COL_URL_ID));
        String imagePath = cursor.getString(cursor.getColumnIndex(COL_IMAGE_PATH));
        String title = cursor.getString(cursor.getColumnIndex(COL_TITLE));

        String videoId = cursor.getString(cursor.getColumnIndex(COL_VIDEO_ID));
        String videoType = cursor.getString(cursor.getColumnIndex(COL_VIDEO_TYPE));
        String pathName = cursor.getString(cursor.getColumnIndex(COL_PATH_NAME));
        String imagePathBg = cursor.getString(cursor.getColumnIndex(COL_IMAGE_BG_PATH));
        String imageZalnoniaPath = cursor.getString(cursor.getColumnIndex(COL_IMAGE_ZALNONIA_PATH));
        String subject = cursor.getString(cursor.getColumnIndex(COL_SUBJECT));

        int progress = cursor.getInt(cursor.getColumnIndex(COL_PROGRESS));
        DownloadContentModel model = new DownloadContentModel(urlId, imagePath, title, videoId, videoType, pathName, imagePathBg, imageZalnoniaPath, subject, progress);
        downloads.add(model);
      }

    } catch (Exception e) {
      // Any read failure deletes this user's rows, the ones the query selects, and returns only what
      // was read before the failure; other users' rows stay.
      try {
        if (database instanceof SQLiteDatabase) {SQLiteInstrumentation.delete(database, DownloadDatabaseHelper.TABLE_NAME, COL_USER_ID + "=?", new String[]{String.valueOf(userId)});} else {database.delete(DownloadDatabaseHelper.TABLE_NAME, COL_USER_ID + "=?", new String[]{String.valueOf(userId)});}
      } catch (Exception ex) {
        Log.e("MyDownloadsHelper", ex.getMessage());
      }
    } finally {
      // Closes the cursor on every path, including after the catch block has deleted rows.
      if (cursor != null) cursor.close();
    }

    return downloads;
  }

  /**
   * A null or empty url id returns false before any query runs; otherwise the answer comes from
   * the row count below.
   */
  public boolean isDownloaded(String urlId) {
    if (TextUtils.isEmpty(urlId)) return false;

    Cursor cursor = database instanceof SQLiteDatabase ? SQLiteInstrumentation.query(database, DownloadDatabaseHelper.TABLE_NAME, null, COL_URL_ID + "=?", new String[]{urlId}, null, null, null) : database.query(DownloadDatabaseHelper.TABLE_NAME, null, COL_URL_ID + "=?", new String[]{urlId}, null, null, null);

    // 0 means not downloaded. Several users' rows for the same video also count.
    int count = cursor.getCount();

    // Closed before returning so that each call releases its cursor; only the count is needed.
    cursor.close();

    return count > 0;
  }

  /**
   * Uses the same selection and arguments as the update in saveDownload, so the rows counted here
   * are exactly the rows that update would change.
   */
  private boolean isDownloadedForUser(String urlId, String userId) {
    String selection = userSelection(userId);
    String[] args = userArgs(urlId, userId);
    Cursor cursor = database instanceof SQLiteDatabase ? SQLiteInstrumentation.query(database, DownloadDatabaseHelper.TABLE_NAME, null, selection, args, null, null, null) : database.query(DownloadDatabaseHelper.TABLE_NAME, null, selection, args, null, null, null);
    int count = cursor.getCount();
    cursor.close();
    return count == 1;
  }

  /**
   * Example: userId "42" gives "url_id=? AND user_id=?", while userId null gives "url_id=? AND
   * user_id IS NULL". The second form is needed because SQL equality never matches a NULL column.
   */
  private static String userSelection(String userId) {
    return COL_URL_ID + "=? AND " + COL_USER_ID + (userId == null ? " IS NULL" : "=?");
  }

  /**
   * Kept in step with userSelection, one argument per "?" placeholder: {urlId} for a null userId,
   * and {urlId, userId} otherwise.
   */
  private static String[] userArgs(String urlId, String userId) {
    return userId == null ? new String[]{urlId} : new String[]{urlId, userId};
  }
}
