/*
 * Describes the FeedbackRevListResponse entity to ObjectBox: its names, entity ID, three stored
 * properties, cursor factory and ID getter. Each getter returns one of the static constants, so
 * every caller shares the same instances. The cursor reads its property IDs from here when
 * writing. The ID getter reads feedBackId, which __ID_PROPERTY marks as the key.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.RevisionConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FeedbackRevListResponse".
 */
public final class FeedbackRevListResponse_ implements EntityInfo<FeedbackRevListResponse> {

    public static final Class<FeedbackRevListResponse> __ENTITY_CLASS = FeedbackRevListResponse.class;
    public static final String __DB_NAME = "FeedbackRevListResponse";
    public static final String __ENTITY_NAME = "FeedbackRevListResponse";
    public static final int __ENTITY_ID = 7;

    public static final CursorFactory<FeedbackRevListResponse> __CURSOR_FACTORY = new FeedbackRevListResponseCursor.Factory();

    @SuppressWarnings("unused")
    public static final FeedbackRevListResponseIdGetter __ID_GETTER = new FeedbackRevListResponseIdGetter();

    /**
     * __INSTANCE must be created before the Property fields below. Static fields initialise in
     * textual order and each Property takes it as its entity, so moving it lower would hand them
     * null.
     */
    public static final FeedbackRevListResponse_ __INSTANCE = new FeedbackRevListResponse_();

    /**
     * The arguments are entity, ordinal, property ID, stored type, name, ID flag and database
     * name. The cursor uses the third value (1 here) as the slot ID.
     */
    public static final Property<FeedbackRevListResponse>
            feedBackId = new Property<>(__INSTANCE, 0, 1, long.class, "feedBackId", true, "feedBackId");
    /**
     * The stored type is String while the Java type is List, and RevisionConverter translates
     * between the two. overall below is set up the same way, with ID 3.
     */
    public static final Property<FeedbackRevListResponse>
    normal = new Property<>(__INSTANCE, 1, 2, String.class, "normal", false, "normal", RevisionConverter.class, List.class);
    public static final Property<FeedbackRevListResponse>
    overall = new Property<>(__INSTANCE, 2, 3, String.class, "overall", false, "overall", RevisionConverter.class, List.class);
    /**
     * The properties are listed in ordinal order, so each one's index equals its ordinal:
     * feedBackId 0, normal 1, overall 2.
     */
    public final static Property<FeedbackRevListResponse>[] __ALL_PROPERTIES = new Property[]{
            feedBackId,
            normal,
            overall
    };
    public static final Property<FeedbackRevListResponse> __ID_PROPERTY = feedBackId;

    public FeedbackRevListResponse_() {
    }

    @Override
    public Property<FeedbackRevListResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<FeedbackRevListResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<FeedbackRevListResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<FeedbackRevListResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<FeedbackRevListResponse> getIdGetter() {
        return __ID_GETTER;
    }

    @SuppressWarnings("unused")
    public
    static final class FeedbackRevListResponseIdGetter implements IdGetter<FeedbackRevListResponse> {
        /**
         * The cursor's getId uses this, and it reads the same field that put writes the assigned
         * ID back into.
         */
        @Override
        public long getId(FeedbackRevListResponse object) {
            return object.getFeedBackId();
        }
    }
}
