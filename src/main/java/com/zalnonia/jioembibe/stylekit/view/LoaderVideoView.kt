/*
 * Reads the video's pixel width and height from the URI with MediaMetadataRetriever before passing
 * the URI on to VideoView. onMeasure then uses those sizes to shrink one side so the view keeps
 * the video's aspect ratio inside the space the parent allows. setVideoURI must run before
 * measuring for the ratio to apply.
 */
package com.zalnonia.jioembibe.stylekit.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

class LoaderVideoView(context: Context, attributeSet: AttributeSet) :
    VideoView(context, attributeSet) {
    /**
     * Zero means the size is unknown, so onMeasure falls back to the default sizing for both
     * sides.
     */
    var videoHeight: Int = 0
    var videoWidth: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = View.getDefaultSize(videoWidth, widthMeasureSpec)
        var height = View.getDefaultSize(videoHeight, heightMeasureSpec)
        if (videoWidth > 0 && videoHeight > 0) {
            // Cross-multiplying compares the two ratios without division; e.g. a 1920x1080 video
            // offered 1000x1000 gives 1920*1000 > 1000*1080, so height becomes 1000*1080/1920 =
            // 562.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth
            } else if (videoWidth * height < width * videoHeight) {
                width = height * videoWidth / videoHeight
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun setVideoURI(uri: Uri) {
        MediaMetadataRetriever().let { mediaMetadataRetriever ->
            try {
                mediaMetadataRetriever.setDataSource(context, uri)
                // The !! throws if the metadata has no width, and toInt throws on text that is not
                // a number; either way super.setVideoURI is skipped.
                this.videoWidth =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
                this.videoHeight =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                        .toInt()
                super.setVideoURI(uri)
            } finally {
                // Runs whether extraction succeeded or threw, so the retriever is released on
                // every path.
                mediaMetadataRetriever.release()
            }
        }
    }

}
