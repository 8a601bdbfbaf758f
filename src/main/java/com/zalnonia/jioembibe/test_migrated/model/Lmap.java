/*
 * Compact learning-map record whose fields bind to two-letter JSON keys through Gson. Unlike
 * LearningMapTestMeta it has setters as well as getters, so an instance can be built in code and
 * serialized, not only parsed.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lmap {
    @Expose
    @SerializedName("ch")
    private String ch;
    @Expose
    @SerializedName("cn")
    private String cn;
    @Expose
    @SerializedName("ex")
    private String ex;
    @Expose
    @SerializedName("gl")
    private String gl;
    /**
     * qn is the only field typed Object, so Gson fills it with a String, Double, map or list
     * depending on the JSON value, and setQn accepts any of these.
     */
    @Expose
    @SerializedName("qn")
    private Object qn;
    @Expose
    @SerializedName("sb")
    private String sb;
    @Expose
    @SerializedName("un")
    private String un;

    public String getCh() {
        return ch;
    }

    public String getCn() {
        return cn;
    }

    public String getEx() {
        return ex;
    }

    public String getGl() {
        return gl;
    }

    public Object getQn() {
        return qn;
    }

    public String getSb() {
        return sb;
    }

    public String getUn() {
        return un;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public void setQn(Object qn) {
        this.qn = qn;
    }

    public void setSb(String sb) {
        this.sb = sb;
    }

    public void setUn(String un) {
        this.un = un;
    }
}
