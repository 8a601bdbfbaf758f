/*
 * ObjectBox entity for one question. It is also filled from JSON by Gson, through its exposed
 * fields. QuestionItemCursor persists body and passageBody as strings and answers through
 * AnswerConverter, and writes the id that ObjectBox assigns back through setId.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

import java.util.List;

@Entity
public final class QuestionItem {
    @Expose
    @SerializedName("answers")
    private List<? extends JsonElement> answers;
    @Expose
    @SerializedName("body")
    private String body;
    /**
     * The id has no Gson annotations. It is 0 until the item is first stored, when
     * QuestionItemCursor.put sets the id ObjectBox assigned.
     */
    private long id;
    @Expose
    @SerializedName("passage_body")
    private String passageBody;

    /**
     * The wildcard list is cast unchecked to List<JsonElement>. Adding to the returned list writes
     * into the same stored list.
     */
    public final List<JsonElement> getAnswers() {
        return (List<JsonElement>) this.answers;
    }

    public final String getBody() {
        return this.body;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPassageBody() {
        return this.passageBody;
    }

    public final void setAnswers(List<? extends JsonElement> answers) {
        this.answers = answers;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPassageBody(String passageBody) {
        this.passageBody = passageBody;
    }
}
