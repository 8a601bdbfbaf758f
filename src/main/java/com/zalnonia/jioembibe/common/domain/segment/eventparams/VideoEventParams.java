/*
 * Mutable holder for six video analytics values: player session, id, title, total length, type and
 * URL. Each field is read and written only through its final getter and setter, which pass values
 * through unchanged. Unset fields read as null.
 */
package com.zalnonia.jioembibe.common.domain.segment.eventparams;

public class VideoEventParams {

    /**
     * Unlike the other fields, this name starts with a capital letter; setPlayer_session and
     * getPlayer_session are the only accessors that reach it.
     */
    private String Player_session;
    private String video_id;
    private String video_title;
    /**
     * The length is kept as a string, so any unit or format is whatever the caller supplies.
     */
    private String video_total_length;
    private String video_type;
    private String video_url;



    public final String getPlayer_session() {
        return this.Player_session;
    }

    public final String getVideo_id() {
        return this.video_id;
    }

    public final String getVideo_title() {
        return this.video_title;
    }

    public final String getVideo_total_length() {
        return this.video_total_length;
    }

    public final String getVideo_type() {
        return this.video_type;
    }

    public final String getVideo_url() {
        return this.video_url;
    }

    public final void setPlayer_session(String player_session) {
        this.Player_session = player_session;
    }

    public final void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public final void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public final void setVideo_total_length(String video_total_length) {
        this.video_total_length = video_total_length;
    }

    public final void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public final void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

}
