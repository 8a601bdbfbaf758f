/*
 * Supplies ExoPlayer with the decoders to try for a MIME type, starting from the default
 * selector's list. For H.264 video only, it returns that list reversed, so the decoder listed last
 * by default is tried first; every other type passes through unchanged.
 */
package com.zalnonia.jioembibe.videoplayer.view

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.exoplayer2.util.MimeTypes

import java.util.Collections

class AvcDecoderOrderSelector : MediaCodecSelector {


    @Throws(DecoderQueryException::class)
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> {
        var decoderInfos: List<MediaCodecInfo> = MediaCodecSelector.DEFAULT.getDecoderInfos(
            mimeType, requiresSecureDecoder, requiresTunnelingDecoder
        )
        // H.264 decoders are tried in reverse of the default order
        if (MimeTypes.VIDEO_H264 == mimeType) {
            // The reversal is done on a copy, so the list from the default selector keeps its
            // order; for example, [A, B, C] becomes [C, B, A].
            val list = ArrayList(decoderInfos)
            Collections.reverse(list)
            decoderInfos = list
        }
        return decoderInfos
    }
}
