/*
 * Builds and holds the ExoPlayer offline stack: a single SimpleCache in a "downloads" folder, the
 * database provider behind it, a DownloadManager and a DownloadTracker. Everything is created
 * lazily. getCache makes the cache on first use. initDownloadManager, reached through
 * getDownloadManager, enableDownloads or getDownloadTracker, builds the index, imports the legacy
 * action files, then creates the manager and the tracker in that order. Downloads write into the
 * same cache that the factory from buildDataSourceFactory reads, which is how playback finds
 * offline content.
 */
package app.download;

import android.content.Context;

import com.zalnonia.jioembibe.videoplayer.download.model.OfflineModel;
import com.zalnonia.jioembibe.videoplayer.download.service.DownloadTracker;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OfflineDownloadManager {

    /**
     * One per process via getInstance; volatile for the double-checked lock there.
     */
    public static volatile OfflineDownloadManager instance;
    public Context appContext;
    public String userAgent;
    /**
     * Resolved once by getDownloadDirectory; both the cache folder and the legacy action files sit
     * under it.
     */
    public File downloadDirectory;
    public Cache cache;
    /**
     * Shared by getCache and initDownloadManager, so the cache index and the download index live
     * in one database; whichever method runs first creates it.
     */
    public DatabaseProvider databaseProvider;
    public DownloadManager downloadManager;
    public DownloadNotificationHelper notificationHelper;
    public DownloadTracker downloadService;

    /**
     * Static, so the list lives for the whole process, is shared by every instance, and is not
     * reset when a manager is made.
     */
    public static List<OfflineModel> offlineModels = new ArrayList<>();

    public OfflineDownloadManager(Context context) {
        this.appContext = context.getApplicationContext();
        // This user agent is sent by both HTTP data source factories, the one for playback and the
        // one for downloads.
        userAgent = Util.getUserAgent(context.getApplicationContext(), "OfflineDownload");
    }

    public static OfflineDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineDownloadManager.class) {
                if (instance == null) {
                    instance = new OfflineDownloadManager(context);
                }
            }
        }

        return instance;
    }

    public static void addOfflineModel(OfflineModel model) {
        offlineModels.add(model);
    }

    /** Returns a {@link DataSource.Factory}. */
    public DataSource.Factory buildDataSourceFactory() {
        // Network reads go through DefaultDataSourceFactory, which also serves local and asset
        // URIs, with HTTP handled by the user-agent factory.
        DefaultDataSourceFactory upstreamFactory = new DefaultDataSourceFactory(appContext, new DefaultHttpDataSourceFactory(userAgent));
        Cache cache = getCache();
        // Cache reads use plain file access. The null sink factory makes this factory read-only on
        // the cache, so playback never adds data to it, and FLAG_IGNORE_CACHE_ON_ERROR falls back
        // to the network when a cache read fails.
        return new CacheDataSourceFactory(cache, upstreamFactory, new FileDataSourceFactory(),
                null, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }

    /** Returns configured renderers factory */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        // true selects EXTENSION_RENDERER_MODE_PREFER, which ranks extension decoders ahead of the
        // built-in ones; false selects EXTENSION_RENDERER_MODE_ON, which uses them only after the
        // built-in ones.
        @DefaultRenderersFactory.ExtensionRendererMode
        int extensionRendererMode = preferExtensionRenderer ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON;
        return new DefaultRenderersFactory(appContext).setExtensionRendererMode(extensionRendererMode);
    }

    /**
     * Synchronized and null-checked because SimpleCache allows only one instance per folder at a
     * time; a second instance on the same folder would throw.
     */
    public synchronized Cache getCache() {
        if (cache == null) {
            File cacheDirectory = new File(getDownloadDirectory(), "downloads");
            // NoOpCacheEvictor never evicts, so downloaded media stays until it is removed
            // explicitly.
            NoOpCacheEvictor evictor = new NoOpCacheEvictor();
            if (databaseProvider == null) {
                Context c = this.appContext;
                databaseProvider = new ExoDatabaseProvider(c);
            }

            cache = new SimpleCache(cacheDirectory, evictor, databaseProvider);
        }

        return cache;
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when
     * getExternalFilesDir returns null, as it does when shared storage is unavailable.
     */
    public final File getDownloadDirectory() {
        if (downloadDirectory == null) {
            downloadDirectory = this.appContext.getApplicationContext().getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = this.appContext.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    /**
     * Synchronized and guarded by the null check, so concurrent first callers build one manager
     * and one tracker.
     */
    public final synchronized void initDownloadManager() {
        if (downloadManager == null) {
            if (databaseProvider == null) {
                Context c = this.appContext;
                databaseProvider = new ExoDatabaseProvider(c);
            }
            DefaultDownloadIndex downloadIndex =
                    new DefaultDownloadIndex(databaseProvider);

            // Legacy files are merged into the index before DownloadManager is built, so the
            // manager sees those downloads when it starts. Entries from "actions" come in as
            // queued, and entries from "tracked_actions" come in as completed.
            upgradeActionFile("actions", downloadIndex, /* addNewDownloadsAsCompleted= */ false);
            upgradeActionFile(
                    "tracked_actions", downloadIndex, /* addNewDownloadsAsCompleted= */ true);

            DefaultDownloaderFactory downloaderFactory =
                    new DefaultDownloaderFactory(
                            new CacheDataSource.Factory().setCache(getCache()).setUpstreamDataSourceFactory(new DefaultHttpDataSourceFactory(userAgent)));
            downloadManager =
                    new DownloadManager(this.appContext, downloadIndex, downloaderFactory);

            // The tracker receives the playback data source factory and the manager just built.
            downloadService = new DownloadTracker(this.appContext, buildDataSourceFactory(), downloadManager);
        }

    }

    /** The download manager, made on first use. */
    public DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    /** Resumes the manager's downloads, or pauses them; the manager is made on first use. */
    public void enableDownloads(boolean enabled) {
        if (enabled) getDownloadManager().resumeDownloads();
        else getDownloadManager().pauseDownloads();
    }

    /** The tracker of the same manager, made on first use. */
    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadService;
    }

    public final void upgradeActionFile(
            String fileName, DefaultDownloadIndex downloadIndex, boolean addNewDownloadsAsCompleted) {
        try {
            // A missing file is skipped. An existing one is merged into the index and then
            // deleted, and deleteOnFailure also deletes it when reading fails.
            ActionFileUpgradeUtil.upgradeAndDelete(
                    new File(getDownloadDirectory(), fileName),
                    /* downloadIdProvider= */ null,
                    downloadIndex,
                    /* deleteOnFailure= */ true,
                    addNewDownloadsAsCompleted);
        } catch (IOException e) {
            // A failure is only logged, so initDownloadManager still goes on to build the manager.
            Log.e("DemoApplication", "Failed to upgrade action file: " + fileName, e);
        }
    }
}
