/*
 * Mutable holder for ten analytics values about a slide-based content item: concept and coobo ids
 * and names, a learning map, a mute flag, and the slide's id, name, number and type. Each field
 * has one final getter and one final setter that read or assign it directly, with no validation.
 * Every field starts as null until its setter runs.
 */
package com.zalnonia.jioembibe.common.domain.segment.eventparams;

public class CooboEventParams {

    private String concept_id;
    private String concept_name;
    private String coobo_id;
    private String coobo_name;
    private String learning_map;
    /**
     * This is a boxed Boolean, so an unset flag stays null and is distinct from false; unboxing
     * getMute_state() into a boolean before it is set throws NullPointerException.
     */
    private Boolean mute_state;
    private String slide_id;
    private String slide_name;
    /**
     * The slide number is held as text, so callers convert any numeric value themselves and
     * nothing here checks that it parses.
     */
    private String slide_number;
    private String slide_type;

    public final String getConcept_id() {
        return this.concept_id;
    }

    public final String getConcept_name() {
        return this.concept_name;
    }

    public final String getCoobo_id() {
        return this.coobo_id;
    }

    public final String getCoobo_name() {
        return this.coobo_name;
    }

    public final String getLearning_map() {
        return this.learning_map;
    }

    public final Boolean getMute_state() {
        return this.mute_state;
    }

    public final String getSlide_id() {
        return this.slide_id;
    }

    public final String getSlide_name() {
        return this.slide_name;
    }

    public final String getSlide_number() {
        return this.slide_number;
    }

    public final String getSlide_type() {
        return this.slide_type;
    }

    public final void setConcept_id(String concept_id) {
        this.concept_id = concept_id;
    }

    public final void setConcept_name(String concept_name) {
        this.concept_name = concept_name;
    }

    public final void setCoobo_id(String coobo_id) {
        this.coobo_id = coobo_id;
    }

    public final void setCoobo_name(String coobo_name) {
        this.coobo_name = coobo_name;
    }

    public final void setLearning_map(String learning_map) {
        this.learning_map = learning_map;
    }

    public final void setMute_state(Boolean mute_state) {
        this.mute_state = mute_state;
    }

    public final void setSlide_id(String slide_id) {
        this.slide_id = slide_id;
    }

    public final void setSlide_name(String slide_name) {
        this.slide_name = slide_name;
    }

    public final void setSlide_number(String slide_number) {
        this.slide_number = slide_number;
    }

    public final void setSlide_type(String slide_type) {
        this.slide_type = slide_type;
    }

}
