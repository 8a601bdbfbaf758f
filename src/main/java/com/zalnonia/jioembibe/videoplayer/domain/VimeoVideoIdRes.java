/*
 * Read-only Gson model that pairs a video id from "video_id" with a list of VimeoVideosResponse
 * items from "data".
 */
package com.zalnonia.jioembibe.videoplayer.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class VimeoVideoIdRes {
   @SerializedName("video_id")
   private String videoId;
   @SerializedName("data")
   private List<VimeoVideosResponse> data;

   public final List<VimeoVideosResponse> getData() {
      return this.data;
   }

   public final String getVideoId() {
      return this.videoId;
   }
}
