/*
 * Self-rescheduling Runnable for TopicSummaryFragment. Each run reads the current downloads from
 * the fragment's ExoPlayer DownloadManager, then posts itself again on the fragment's handler one
 * second later. Polling continues while the handler field is non-null and stops after a run that
 * finds it null.
 */
package topicsummary;

import android.os.Handler;

import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

import java.util.List;

public final class DownloadPollingTask implements Runnable {
    public final TopicSummaryFragment fragment;

    public DownloadPollingTask(TopicSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TopicSummaryFragment fragment = this.fragment;
        DownloadManager downloadManager = fragment.downloadManager;
        Integer num = null;
        // A null download manager or list leaves num null and skips the walk over downloads, but
        // the rescheduling below still runs.
        List<Download> currentDownloads = downloadManager != null ? downloadManager.getCurrentDownloads() : null;
        if (currentDownloads != null) {
            num = Integer.valueOf(currentDownloads.size());
        }
        if (num != null && num.intValue() > 0) {
            DownloadManager downloadManager2 = fragment.downloadManager;
            if (downloadManager2 != null) {
                List<Download> currentDownloads2 = downloadManager2.getCurrentDownloads();
                if (currentDownloads2 != null) {
                    for (Download download : currentDownloads2) {
                    }
                }
            }
        }
        Handler handler = this.fragment.handler;
        if (handler != null) {
            // Because this same instance is posted, Handler.removeCallbacks with this object
            // cancels the pending run.
            handler.postDelayed(this, 1000L);
        }
    }
}
