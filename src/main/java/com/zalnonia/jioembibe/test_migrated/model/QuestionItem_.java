/*
 * ObjectBox entity metadata for QuestionItem. It defines four properties, including answers, which
 * is stored as a String through AnswerConverter. It also provides the id getter and cursor factory
 * that QuestionItemCursor and ObjectBox use. Everything is static and built during class
 * initialization, with __INSTANCE created before the properties that reference it.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.converter.AnswerConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class QuestionItem_ implements EntityInfo<QuestionItem> {
    public static final String __DB_NAME = "QuestionItem";
    /**
     * getEntityId returns 18 as a literal, so this constant and that method must stay in step.
     */
    public static final int __ENTITY_ID = 18;
    public static final String __ENTITY_NAME = "QuestionItem";
    public static final Property<QuestionItem>[] __ALL_PROPERTIES;
    public static final io.objectbox.Property<QuestionItem> __ID_PROPERTY;
    public static final Class<QuestionItem> __ENTITY_CLASS = QuestionItem.class;
    public static final CursorFactory<QuestionItem> __CURSOR_FACTORY = new QuestionItemCursor.Factory();
    public static final QuestionItemIdGetter __ID_GETTER = new QuestionItemIdGetter();
    public static final QuestionItem_ __INSTANCE = new QuestionItem_();
    /**
     * The trailing arguments name AnswerConverter and List, so the Java List value is stored in
     * the String column. The ordinal is 3 and the model id is 4.
     */
    public static final Property<QuestionItem> answers = new Property(__INSTANCE, 3, 4, String.class, "answers", false, "answers", AnswerConverter.class, List.class);
    public static final Property<QuestionItem> body = new Property(__INSTANCE, 1, 2, String.class, "body");
    public static final Property<QuestionItem> id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<QuestionItem> passageBody = new Property(__INSTANCE, 2, 3, String.class, "passageBody");

    public static final class QuestionItemIdGetter implements IdGetter<QuestionItem> {
        @Override
        public long getId(QuestionItem questionItem) {
            return questionItem.getId();
        }
    }

    @Override
    public Property<QuestionItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<QuestionItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // The fields are declared alphabetically, but this array follows ordinal order: id 0, body
        // 1, passageBody 2, answers 3. It runs after the field initializers, so none of them is
        // null.
        Property[] propertyArr = new Property[]{id, body, passageBody, answers};
        __ALL_PROPERTIES = propertyArr;
        __ID_PROPERTY = id;
    }

    @Override
    public Class<QuestionItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "QuestionItem";
    }

    @Override
    public int getEntityId() {
        return 18;
    }

    @Override
    public String getDbName() {
        return "QuestionItem";
    }
}
