/*
 * Maps this module's nine data-binding layouts to their generated binding classes for the Android
 * data binding framework. A static table turns each R.layout id into a small local code.
 * getDataBinder switches on that code, then reads the root view's tag to pick the class for the
 * resource variant the view was inflated from. Ids outside the table yield null.
 * collectDependencies gives the framework the mappers of four other modules, so it can look for
 * those layouts there.
 */
package com.zalnonia.jioembibe.videoplayer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import com.zalnonia.homework.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.DownloadsBindingImpl;
import app.databinding3.DownloadsBindingImplVariant;
import app.databinding3.PlayerOverlayBindingImpl;
import app.databinding3.DownloadPlayerControlsBinding;
import app.databinding3.ExoPlayerMainBinding;
import app.databinding3.ExoPlayerMainAltBinding;
import app.databinding3.PlayerControlsBinding2;
import app.databinding3.YouTubePlayerBinding;
import app.databinding3.QualityDialogBinding;
import app.databinding3.EmptyDownloadsBinding;
import app.databinding3.VideoAutoplayBindingImpl;

import util.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
     * mean the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYDOWNLOAD = 1;

    private static final int LAYOUT_ACTIVITYRECOMMENDATION = 2;

    private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 3;

    private static final int LAYOUT_EXOPLAYERCONTROLLER = 4;

    private static final int LAYOUT_FRAGMENTEXOPLAYERMOBILE = 5;

    private static final int LAYOUT_FRAGMENTVIDEOCONTROLLER = 6;

    private static final int LAYOUT_FRAGMENTYOUTUBEPLAYER = 7;

    private static final int LAYOUT_LAYOUTSTREAMSPEED = 8;

    private static final int LAYOUT_MYDOWNLOADSEMPTY = 9;

    /**
     * Keyed by R.layout id and valued by the local codes above; it is filled once in the static
     * block and sized for its nine entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // Each put pairs a layout resource with its code, e.g. R.layout.activity_download becomes
        // 1, which getDataBinder then matches against LAYOUT_ACTIVITYDOWNLOAD.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommendation, LAYOUT_ACTIVITYRECOMMENDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_player_controller, LAYOUT_EXOPLAYERCONTROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exoplayer_mobile, LAYOUT_FRAGMENTEXOPLAYERMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_controller, LAYOUT_FRAGMENTVIDEOCONTROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_player, LAYOUT_FRAGMENTYOUTUBEPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stream_speed, LAYOUT_LAYOUTSTREAMSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_downloads_empty, LAYOUT_MYDOWNLOADSEMPTY);
    }

    /**
     * Builds a fresh list on every call: the base adapters mapper plus three module mappers, which
     * the framework can consult for layout ids this class answers with null.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zalnonia.core.DataBinderMapperImpl());
        result.add(new  com.zalnonia.jioembibe.common.DataBinderMapperImpl());
        result.add(new com.zalnonia.jioembibe.stylekit.DataBinderMapperImpl());
        return result;
    }

    /**
     * A layout id missing from the table gives 0 and so returns null. For a known id, a view with
     * no tag or a tag naming no listed variant throws instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Data binding marks each processed layout's root with a tag of the form
            // folder/layout_0, so the tag tells which resource variant produced this view.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDOWNLOAD: {
                    // This layout has two folder variants. A view tagged from layout-land gets
                    // DownloadsBindingImplVariant, and one tagged "layout/activity_download_0"
                    // falls through to DownloadsBindingImpl.
                    if("layout-land/activity_download_0".equals(tag)) {
                        return new DownloadsBindingImplVariant(bindingComponent, view);
                    }
                    if("layout/activity_download_0".equals(tag)) {
                        return new DownloadsBindingImpl(bindingComponent, view);
                    }
                    // Any other tag for this layout, such as one from an unlisted folder variant,
                    // ends in an IllegalArgumentException built from the received tag.
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_download is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYRECOMMENDATION: {
                    if("layout/activity_recommendation_0".equals(tag)) {
                        return new VideoAutoplayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_recommendation is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYVIDEOPLAYER: {
                    if("layout/activity_video_player_0".equals(tag)) {
                        return new PlayerOverlayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_video_player is invalid. Received: ", tag));
                }
                case  LAYOUT_EXOPLAYERCONTROLLER: {
                    if("layout/exo_player_controller_0".equals(tag)) {
                        return new DownloadPlayerControlsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for exo_player_controller is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTEXOPLAYERMOBILE: {
                    if("layout/fragment_exoplayer_mobile_0".equals(tag)) {
                        return new ExoPlayerMainBinding(bindingComponent, view);
                    }
                    // The layout-v24 tag selects ExoPlayerMainAltBinding. The two tags are
                    // distinct strings, so checking the default folder first does not change which
                    // branch a view takes.
                    if("layout-v24/fragment_exoplayer_mobile_0".equals(tag)) {
                        return new ExoPlayerMainAltBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_exoplayer_mobile is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTVIDEOCONTROLLER: {
                    if("layout/fragment_video_controller_0".equals(tag)) {
                        return new PlayerControlsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_video_controller is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTYOUTUBEPLAYER: {
                    if("layout/fragment_youtube_player_0".equals(tag)) {
                        return new YouTubePlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_youtube_player is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTSTREAMSPEED: {
                    if("layout/layout_stream_speed_0".equals(tag)) {
                        return new QualityDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_stream_speed is invalid. Received: ", tag));
                }
                case  LAYOUT_MYDOWNLOADSEMPTY: {
                    if("layout/my_downloads_empty_0".equals(tag)) {
                        return new EmptyDownloadsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for my_downloads_empty is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
