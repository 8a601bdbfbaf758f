/*
 * Describes the BookDBModel entity to ObjectBox. It gives the entity's name and id, its sixteen
 * properties with their ordinals, ids and Java types, the key property, and how to read the key
 * and create a cursor. BookDBModelCursor reads its numeric property codes from the Property fields
 * here. The three JSON-backed properties name a converter class and the entity-side type, so the
 * store can map their string columns back to lists.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook;

import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.ChapterListConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.TopicListConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.SectionConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BookDBModel".
 */
public final class BookDBModel_ implements EntityInfo<BookDBModel> {

    public static final String __DB_NAME = "BookDBModel";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "BookDBModel";

    public static final Class<BookDBModel> __ENTITY_CLASS = BookDBModel.class;

    public static final CursorFactory<BookDBModel> __CURSOR_FACTORY = new BookDBModelCursor.Factory();

    public static final BookDBModelIdGetter __ID_GETTER = new BookDBModelIdGetter();

    /**
     * This field must stay above the Property fields. Statics initialise in textual order, and
     * each Property is built with __INSTANCE, which would still be null if it were declared later.
     */
    public static final BookDBModel_ __INSTANCE = new BookDBModel_();

    /**
     * Ordinal 0, id 1, flagged as the id property; the cursor sends this field's value as the put
     * key.
     */
    public static final Property<BookDBModel> objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");

    public static final Property<BookDBModel> bookId = new Property<>(__INSTANCE, 1, 2, String.class, "bookId");

    public static final Property<BookDBModel> bookKey = new Property<>(__INSTANCE, 2, 3, String.class, "bookKey");

    public static final Property<BookDBModel> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");

    /**
     * Stored as a String column; ChapterListConverter maps it to and from the entity's List field.
     */
    public static final Property<BookDBModel> data = new Property<>(__INSTANCE, 4, 5, String.class, "data", false, "data", ChapterListConverter.class, List.class);

    public static final Property<BookDBModel> topicsData = new Property<>(__INSTANCE, 5, 6, String.class, "topicsData", false, "topicsData", TopicListConverter.class, List.class);

    /**
     * The entity-side type here is ArrayList rather than List, which matches what getSectionData
     * returns to the cursor.
     */
    public static final Property<BookDBModel> sectionData = new Property<>(__INSTANCE, 6, 7, String.class, "sectionData", false, "sectionData", SectionConverter.class, ArrayList.class);

    public static final Property<BookDBModel> type = new Property<>(__INSTANCE, 7, 8, String.class, "type");

    public static final Property<BookDBModel> content_type = new Property<>(__INSTANCE, 8, 9, String.class, "content_type");

    /**
     * A primitive long with no converter, so the cursor writes it on every put.
     */
    public static final Property<BookDBModel> child_id = new Property<>(__INSTANCE, 9, 10, long.class, "child_id");

    public static final Property<BookDBModel> page = new Property<>(__INSTANCE, 10, 11, String.class, "page");

    public static final Property<BookDBModel> grade = new Property<>(__INSTANCE, 11, 12, String.class, "grade");

    public static final Property<BookDBModel> goal = new Property<>(__INSTANCE, 12, 13, String.class, "goal");

    public static final Property<BookDBModel> exam = new Property<>(__INSTANCE, 13, 14, String.class, "exam");

    public static final Property<BookDBModel> locale = new Property<>(__INSTANCE, 14, 15, String.class, "locale");

    /**
     * Ordinal and id differ here (15 and 21). The cursor reads .id, so the code sent for this
     * field is 21.
     */
    public static final Property<BookDBModel> cheatsheetData = new Property<>(__INSTANCE, 15, 21, String.class, "cheatsheetData");

    /**
     * The array order follows the ordinals 0 to 15 given in each Property above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BookDBModel>[] __ALL_PROPERTIES = new Property[]{
            objId,
            bookId,
            bookKey,
            title,
            data,
            topicsData,
            sectionData,
            type,
            content_type,
            child_id,
            page,
            grade,
            goal,
            exam,
            locale,
            cheatsheetData
    };

    public static final Property<BookDBModel> __ID_PROPERTY = objId;

    @Override
    public Property<BookDBModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<BookDBModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BookDBModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BookDBModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BookDBModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the key straight from objId; BookDBModelCursor.getId delegates to this getter.
     */
    public static final class BookDBModelIdGetter implements IdGetter<BookDBModel> {
        @Override
        public long getId(BookDBModel object) {
            return object.getObjId();
        }
    }
}
