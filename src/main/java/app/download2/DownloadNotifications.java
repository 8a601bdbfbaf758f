/*
 * Static helpers for offline download display: createDownloadChannel registers a download
 * notification channel on API 26 and above and returns its id, while the other methods turn a
 * download's state, a percentage or a byte count into display strings. The methods share no state,
 * so they can be called in any order and independently of each other.
 */
package app.download2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.zalnonia.homework.R;
import com.google.android.exoplayer2.offline.Download;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DownloadNotifications {

  public static String createDownloadChannel(Context context) {
    // NotificationChannel exists only from API 26, so older releases create no channel and receive
    // a null id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      String id = "1017";
      String name = "Offline Download";
      int importance = NotificationManager.IMPORTANCE_NONE;
      NotificationChannel channel = new NotificationChannel(id, name, importance);
      channel.setDescription("Content download to watch offline");
      channel.enableVibration(false);
      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      notificationManager.createNotificationChannel(channel);
      return "1017";
    }
    return null;
  }

  public static String getDownloadStateText(Context context, Download download) {
    // Unlisted states fall through to default and yield an empty string rather than null.
    String text = "";
    switch (download.state) {
      case Download.STATE_DOWNLOADING:
        text = context.getString(R.string.downloading);
        break;
      case Download.STATE_COMPLETED:
        text = context.getString(R.string.downloaded);
        break;
      case Download.STATE_QUEUED:
        text = context.getString(R.string.added_in_queue);
        break;
      case Download.STATE_STOPPED:
        text = context.getString(R.string.paused);
        break;
      case Download.STATE_FAILED:
        text = context.getString(R.string.failed);
        break;
      case Download.STATE_REMOVING:
        text = context.getString(R.string.removing);
        break;
      case Download.STATE_RESTARTING:
        text = context.getString(R.string.restarting);
        break;
      default:
        break;
    }
    return text;
  }

  public static String formatPercent(float percentage) {
    // Rounds to a whole percent with English digits, so 42.6f becomes "43%".
    return String.format(Locale.ENGLISH, "%.0f", percentage) + "%";
  }

  public static String formatFileSize(long size) {
    double kBytes = size / 1024.0;
    double mBytes = kBytes / 1024;
    double gBytes = mBytes / 1024;
    double tBytes = gBytes / 1024;

    // English symbols force a dot as decimal separator whatever the device locale is.
    DecimalFormat decimalFormat =
        new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.ENGLISH));

    // Picks the largest unit whose value exceeds 1, so exactly 1024 bytes gives kBytes 1.0, which
    // is not above 1, and prints "1024.00 Bytes", while 1536 bytes prints "1.50 KB".
    if (tBytes > 1) return decimalFormat.format(tBytes).concat(" TB");
    else if (gBytes > 1) return decimalFormat.format(gBytes).concat(" GB");
    else if (mBytes > 1) return decimalFormat.format(mBytes).concat(" MB");
    else if (kBytes > 1) return decimalFormat.format(kBytes).concat(" KB");
    else return decimalFormat.format((double) size).concat(" Bytes");
  }
}
