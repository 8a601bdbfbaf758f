/*
 * Keeps an in-memory map from content URI to the latest ExoPlayer Download and passes download
 * events on to registered listeners. The constructor registers a DownloadManager listener and then
 * fills the map from the manager's download index. From then on, onDownloadChanged and
 * onDownloadRemoved keep the map current. getDownloadRequest reads the map to return the stored
 * request for a URI.
 */
package com.zalnonia.jioembibe.videoplayer.download.service;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadTracker {

    /**
     * Updates and removals both arrive through this one callback, so a removal looks like any
     * other change.
     */
    public interface DownloadChangeListener {

        /** Called when a tracked download changed or was removed. */
        void onDownloadStateChanged(Download download);
    }

    public class DownloadListener implements DownloadManager.Listener {

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            // Replaces any earlier entry for the same URI, so the map holds only the latest
            // reported Download per URI.
            downloads.put(download.request.uri, download);
            for (DownloadChangeListener listener : listeners) {
                listener.onDownloadStateChanged(download);
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            downloads.remove(download.request.uri);
            for (DownloadChangeListener listener : listeners) {
                listener.onDownloadStateChanged(download);
            }
        }
    }

    public final DataSource.Factory dataSourceFactory;
    /**
     * Copy-on-write lets the loops above iterate a snapshot while listeners are added or removed
     * at the same time.
     */
    public final CopyOnWriteArraySet<DownloadChangeListener> listeners;
    public final HashMap<Uri, Download> downloads;
    public final DownloadIndex downloadIndex;

    public DownloadTracker(
            Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = downloadManager.getDownloadIndex();
        DownloadHelper.getDefaultTrackSelectorParameters(context);
        downloadManager.addListener(new DownloadTracker.DownloadListener());
        loadDownloads();
    }

    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        // Returns null both for an unknown URI and for a failed download. Every other state,
        // including downloads still in progress, returns the stored request.
        return download != null && download.state != Download.STATE_FAILED ? download.request : null;
    }

    private void loadDownloads() {
        // Try-with-resources closes the cursor. On IOException the error is only logged, and the
        // map keeps whatever rows were read before the failure.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w("DownloadTracker", "Failed to query downloads", e);
        }
    }

}
