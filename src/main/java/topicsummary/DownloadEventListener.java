/*
 * DownloadListener whose four callbacks, for added, changed, removed and state-changed downloads,
 * all have empty bodies. Registering it produces no reaction to download events.
 */
package topicsummary;

import downloads.DownloadListener;
import downloads.DownloadTask;

public final class DownloadEventListener implements DownloadListener {
    @Override
    public void onDownloadAdded(DownloadTask download) {
    }

    @Override
    public void onDownloadChanged(DownloadTask download, int value) {
    }

    @Override
    public void onDownloadRemoved(DownloadTask download) {
    }

    @Override
    public void onDownloadStateChanged(DownloadTask download) {
    }
}
