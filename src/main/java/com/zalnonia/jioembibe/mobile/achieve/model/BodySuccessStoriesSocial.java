/*
 * Holds mutable goal, exam, type, location, locale, learnpath and paging values. The constructor
 * sets all of them at once, and setters change them one at a time. The field names are snake_case
 * with no serialized-name annotations, so a serializer that uses field names, such as Gson by
 * default, writes them under those exact keys.
 */
package com.zalnonia.jioembibe.mobile.achieve.model;

public final class BodySuccessStoriesSocial {

    private String exam_code;
    private String goal_code;
    /**
     * Latitude and longitude are typed Object, so callers may pass a number, a string or null, and
     * their serialized form follows whatever runtime type was passed.
     */
    private Object latitude;
    private String learnpath_code;
    private String locale;
    private Object longitude;
    /**
     * Paging values are boxed Integers and may be null when the caller passes null.
     */
    private Integer page_size;
    private Integer page_token;
    private String type;

    public final String getExam_code() {
        return exam_code;
    }

    public final String getGoal_code() {
        return goal_code;
    }

    public final Object getLatitude() {
        return latitude;
    }

    public final String getLearnpath_code() {
        return learnpath_code;
    }

    public final String getLocale() {
        return locale;
    }

    public final Object getLongitude() {
        return longitude;
    }

    public final Integer getPage_size() {
        return page_size;
    }

    public final Integer getPage_token() {
        return page_token;
    }

    public final String getType() {
        return type;
    }

    /**
     * The parameter order differs from the field order: goal comes before exam, and page_token
     * before page_size. Positional callers must follow this signature, not the field list, or
     * values land in the wrong fields without any compile error where the types match.
     */
    public BodySuccessStoriesSocial(String goal_code, String exam_code, String type, Object latitude, Object longitude, String locale, String learnpath_code, Integer page_token, Integer page_size) {
        this.goal_code = goal_code;
        this.exam_code = exam_code;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locale = locale;
        this.learnpath_code = learnpath_code;
        this.page_token = page_token;
        this.page_size = page_size;
    }

    public final void setExam_code(String exam_code) {
        this.exam_code = exam_code;
    }

    public final void setGoal_code(String goal_code) {
        this.goal_code = goal_code;
    }

    public final void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public final void setLearnpath_code(String learnpath_code) {
        this.learnpath_code = learnpath_code;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public final void setPage_size(Integer page_size) {
        this.page_size = page_size;
    }

    public final void setPage_token(Integer page_token) {
        this.page_token = page_token;
    }

    public final void setType(String type) {
        this.type = type;
    }

}
