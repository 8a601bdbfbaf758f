/*
 * ObjectBox entity metadata for SectionET. It declares nine properties, two of them converted from
 * a List and a Map into stored Strings, plus the id getter and cursor factory that SectionETCursor
 * and ObjectBox use. All state is static and set up in declaration order, followed by the static
 * block that builds the property array.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.converter.CompulsaryQuestionConverter;
import com.zalnonia.jioembibe.test_migrated.converter.QuestionConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;
import java.util.Map;

public final class SectionET_ implements EntityInfo<SectionET> {
    public static final String __DB_NAME = "SectionET";
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "SectionET";
    public static final Property<SectionET>[] __ALL_PROPERTIES;
    public static final io.objectbox.Property<SectionET> __ID_PROPERTY;
    public static final Class<SectionET> __ENTITY_CLASS = SectionET.class;
    public static final CursorFactory<SectionET> __CURSOR_FACTORY = new SectionETCursor.Factory();
    public static final SectionETIdGetter __ID_GETTER = new SectionETIdGetter();
    public static final SectionET_ __INSTANCE = new SectionET_();
    public static final Property<SectionET> code = new Property(__INSTANCE, 1, 2, String.class, "code");
    /**
     * The ordinal is 7 and the model id is 6. The second argument is a fixed model id, not a
     * position, so it need not follow the ordinal, as with questions at ordinal 6 and id 22.
     */
    public static final Property<SectionET> compulsaryQuestionList = new Property(__INSTANCE, 7, 6, String.class, "compulsaryQuestionList", false, "compulsaryQuestionList", CompulsaryQuestionConverter.class, Map.class);
    public static final Property<SectionET> id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    /**
     * Boolean.class makes isLocked nullable, while isSelected uses Boolean.TYPE and is always
     * stored. This matches the different null handling in SectionETCursor.put.
     */
    public static final Property<SectionET> isLocked = new Property(__INSTANCE, 8, 12, Boolean.class, "isLocked");
    public static final Property<SectionET> isSelected = new Property(__INSTANCE, 5, 10, Boolean.TYPE, "isSelected");
    public static final Property<SectionET> name = new Property(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<SectionET> questions = new Property(__INSTANCE, 6, 22, String.class, "questions", false, "questions", QuestionConverter.class, List.class);
    /**
     * The database name section_time differs from the Java name sectionTime, so queries on the
     * stored column use the former.
     */
    public static final Property<SectionET> sectionTime = new Property(__INSTANCE, 4, 11, Double.class, "sectionTime", false, "section_time");
    public static final Property<SectionET> sequence = new Property(__INSTANCE, 3, 4, Integer.class, "sequence");

    public static final class SectionETIdGetter implements IdGetter<SectionET> {
        @Override
        public long getId(SectionET sectionET) {
            return sectionET.getId();
        }
    }

    @Override
    public Property<SectionET>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SectionET> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SectionET> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SectionET> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // Listed in ordinal order 0 to 8, from id through isLocked, which differs from the
        // alphabetical field order above. A new property needs the next ordinal and a place at the
        // end of this array.
        Property[] propertyArr = new Property[]{id, code, name, sequence, sectionTime, isSelected, questions, compulsaryQuestionList, isLocked};
        __ALL_PROPERTIES = propertyArr;
        __ID_PROPERTY = id;
    }

    @Override
    public Class<SectionET> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "SectionET";
    }

    @Override
    public int getEntityId() {
        return 12;
    }

    @Override
    public String getDbName() {
        return "SectionET";
    }
}
