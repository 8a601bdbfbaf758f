/*
 * Describes the Content entity to ObjectBox: its names, entity id, id getter, cursor factory and
 * one Property per stored field. ContentCursor reads the property ids from here when it writes.
 * Each Property has an ordinal equal to its index in __ALL_PROPERTIES and a property id one
 * greater, so objId is 0/1 and questions is 42/43. Fields with a converter are declared as String
 * columns and also name the converter class and the Java type it produces.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.converter.AnnotationConverter;
import com.zalnonia.jioembibe.test_migrated.converter.BannerDataConverter;
import com.zalnonia.jioembibe.test_migrated.converter.LearnmapConverter;
import com.zalnonia.jioembibe.test_migrated.converter.OwnerInfoConverter;
import com.zalnonia.jioembibe.test_migrated.converter.ScheduleConverter;
import com.zalnonia.jioembibe.test_migrated.converter.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;

/**
 * Properties for entity "Content"
 */
public final class Content_ implements EntityInfo<Content> {
    public static final String __ENTITY_NAME = "Content";

    public static final Class<Content> __ENTITY_CLASS = Content.class;

    /**
     * Same string as __ENTITY_NAME; getDbName and getEntityName return the two constants
     * separately.
     */
    public static final String __DB_NAME = "Content";

    /**
     * The store uses this factory to obtain a ContentCursor for a transaction.
     */
    public static final CursorFactory<Content> __CURSOR_FACTORY = new ContentCursor.Factory();

    public static final int __ENTITY_ID = 14;

    public static final ContentIdGetter __ID_GETTER = new ContentIdGetter();

    /**
     * Declared before the Property fields because each of them takes it as its first argument;
     * static fields initialize in textual order, so placing it below them would hand them null.
     */
    public static final Content_ __INSTANCE = new Content_();

    /**
     * The key property, with ordinal 0, property id 1, the id flag set and the database name
     * "objId".
     */
    public static final Property<Content> objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");

    public static final Property<Content> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");

    /**
     * Stored as a String column; LearnmapConverter turns a LearningMap into that string and back,
     * which is why ContentCursor converts the value before writing it.
     */
    public static final Property<Content> learning_map = new Property<>(__INSTANCE, 2, 3, String.class, "learning_map", false, "learning_map", LearnmapConverter.class, LearningMap.class);

    public static final Property<Content> child_id = new Property<>(__INSTANCE, 3, 4, long.class, "child_id");

    public static final Property<Content> sub_type = new Property<>(__INSTANCE, 4, 5, String.class, "sub_type");

    /**
     * An ordinary String column with property id 6, separate from the objId key.
     */
    public static final Property<Content> id = new Property<>(__INSTANCE, 5, 6, String.class, "id");

    public static final Property<Content> category = new Property<>(__INSTANCE, 6, 7, String.class, "category");

    public static final Property<Content> content_id = new Property<>(__INSTANCE, 7, 8, String.class, "content_id");

    public static final Property<Content> category_thumb = new Property<>(__INSTANCE, 8, 9, String.class, "category_thumb");

    public static final Property<Content> description = new Property<>(__INSTANCE, 9, 10, String.class, "description");

    public static final Property<Content> views = new Property<>(__INSTANCE, 10, 11, int.class, "views");

    public static final Property<Content> url = new Property<>(__INSTANCE, 11, 12, String.class, "url");

    public static final Property<Content> title = new Property<>(__INSTANCE, 12, 13, String.class, "title");

    public static final Property<Content> currency = new Property<>(__INSTANCE, 13, 14, int.class, "currency");

    public static final Property<Content> length = new Property<>(__INSTANCE, 14, 15, int.class, "length");

    public static final Property<Content> bg_thumb = new Property<>(__INSTANCE, 15, 16, String.class, "bg_thumb");

    public static final Property<Content> likes = new Property<>(__INSTANCE, 16, 17, int.class, "likes");

    public static final Property<Content> watched_duration = new Property<>(__INSTANCE, 17, 18, int.class, "watched_duration");

    public static final Property<Content> thumb = new Property<>(__INSTANCE, 18, 19, String.class, "thumb");

    /**
     * An ArrayList on the entity, but a single String in the database, converted by
     * StringListConverter.
     */
    public static final Property<Content> authors = new Property<>(__INSTANCE, 19, 20, String.class, "authors", false, "authors", StringListConverter.class, ArrayList.class);

    public static final Property<Content> section_name = new Property<>(__INSTANCE, 20, 21, String.class, "section_name");

    public static final Property<Content> teaser_url = new Property<>(__INSTANCE, 21, 22, String.class, "teaser_url");

    public static final Property<Content> concept_count = new Property<>(__INSTANCE, 22, 23, int.class, "concept_count");

    public static final Property<Content> rating = new Property<>(__INSTANCE, 23, 24, String.class, "rating");

    public static final Property<Content> owner_info = new Property<>(__INSTANCE, 24, 25, String.class, "owner_info", false, "owner_info", OwnerInfoConverter.class, OwnerInfo.class);

    public static final Property<Content> learnmap_id = new Property<>(__INSTANCE, 25, 26, String.class, "learnmap_id");

    public static final Property<Content> learning_map_code = new Property<>(__INSTANCE, 26, 27, String.class, "learning_map_code");

    public static final Property<Content> subject = new Property<>(__INSTANCE, 27, 28, String.class, "subject");

    public static final Property<Content> banner_data = new Property<>(__INSTANCE, 28, 29, String.class, "banner_data", false, "banner_data", BannerDataConverter.class, ArrayList.class);

    /**
     * Boolean properties like this one are written by ContentCursor as 1 or 0.
     */
    public static final Property<Content> isBookmarked = new Property<>(__INSTANCE, 29, 30, boolean.class, "isBookmarked");

    public static final Property<Content> isLiked = new Property<>(__INSTANCE, 30, 31, boolean.class, "isLiked");

    public static final Property<Content> annotation_attributes = new Property<>(__INSTANCE, 31, 32, String.class, "annotation_attributes", false, "annotation_attributes", AnnotationConverter.class, ArrayList.class);

    public static final Property<Content> schedule = new Property<>(__INSTANCE, 32, 33, String.class, "schedule", false, "schedule", ScheduleConverter.class, Schedule.class);

    public static final Property<Content> timeBound = new Property<>(__INSTANCE, 33, 34, boolean.class, "timeBound");

    public static final Property<Content> isTimeBoundFlag = new Property<>(__INSTANCE, 34, 35, boolean.class, "isTimeBoundFlag");

    public static final Property<Content> isPasswordProtectedFlag = new Property<>(__INSTANCE, 35, 36, boolean.class, "isPasswordProtectedFlag");

    public static final Property<Content> passwordProtected = new Property<>(__INSTANCE, 36, 37, boolean.class, "passwordProtected");

    /**
     * The only double property; ContentCursor puts it in the double slot of its first
     * collect313311 call.
     */
    public static final Property<Content> sequence = new Property<>(__INSTANCE, 37, 38, double.class, "sequence");

    public static final Property<Content> bundle_id = new Property<>(__INSTANCE, 38, 39, String.class, "bundle_id");

    public static final Property<Content> xpath = new Property<>(__INSTANCE, 39, 40, String.class, "xpath");

    public static final Property<Content> total_marks = new Property<>(__INSTANCE, 40, 41, int.class, "total_marks");

    public static final Property<Content> duration = new Property<>(__INSTANCE, 41, 42, int.class, "duration");

    public static final Property<Content> questions = new Property<>(__INSTANCE, 42, 43, String.class, "questions");

    /**
     * Ordered by ordinal, from objId at index 0 to questions at index 42, for 43 entries;
     * getAllProperties returns this array itself, not a copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Content>[] __ALL_PROPERTIES = new Property[]{
            objId,
            type,
            learning_map,
            child_id,
            sub_type,
            id,
            category,
            content_id,
            category_thumb,
            description,
            views,
            url,
            title,
            currency,
            length,
            bg_thumb,
            likes,
            watched_duration,
            thumb,
            authors,
            section_name,
            teaser_url,
            concept_count,
            rating,
            owner_info,
            learnmap_id,
            learning_map_code,
            subject,
            banner_data,
            isBookmarked,
            isLiked,
            annotation_attributes,
            schedule,
            timeBound,
            isTimeBoundFlag,
            isPasswordProtectedFlag,
            passwordProtected,
            sequence,
            bundle_id,
            xpath,
            total_marks,
            duration,
            questions
    };

    /**
     * The same Property as objId, returned by getIdProperty.
     */
    public static final Property<Content> __ID_PROPERTY = objId;

    /**
     * This override and the ones after it return the static constants unchanged; the store reads
     * the entity description through them.
     */
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter<Content> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Content> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Content> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<Content>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Content> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads objId from the entity; ContentCursor.getId reaches this method through __ID_GETTER, so
     * both use the same key.
     */
    public static final class ContentIdGetter implements IdGetter<Content> {
        @Override
        public long getId(Content object) {
            return object.getObjId();
        }
    }
}
