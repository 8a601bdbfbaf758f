/*
 * Describes how the VideoStatus entity is stored, so ObjectBox can read, write and query it, and
 * supplies the property ids that VideoStatusCursor copies into its __ID_ constants for put. Each
 * Property has an ordinal equal to its position in __ALL_PROPERTIES and a model id one above that
 * ordinal, and objId is the id property. The EntityInfo methods return the static constants, and
 * __CURSOR_FACTORY ties the entity to VideoStatusCursor.Factory. The field order relies on static
 * initialisation running top to bottom.
 */
package com.zalnonia.jioembibe.common.domain.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "VideoStatus". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VideoStatus_ implements EntityInfo<VideoStatus> {

    /**
     * This stays above the properties because each Property constructor receives it; if it were
     * declared later, they would all capture null.
     */
    public static final VideoStatus_ __INSTANCE = new VideoStatus_();

    public static final String __DB_NAME = "VideoStatus";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "VideoStatus";

    public static final Class<VideoStatus> __ENTITY_CLASS = VideoStatus.class;

    public static final io.objectbox.internal.CursorFactory<VideoStatus> __CURSOR_FACTORY = new VideoStatusCursor.Factory();

    /**
     * VideoStatusCursor.getId also uses this directly, so both paths read objId the same way.
     */
    public static final VideoStatusIdGetter __ID_GETTER = new VideoStatusIdGetter();

    /**
     * Setting isId to true makes objId the key that VideoStatusCursor.put passes to the store and
     * then overwrites with the assigned id.
     */
    public final static Property<VideoStatus> objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");

    public final static Property<VideoStatus> child_id = new Property<>(__INSTANCE, 1, 2, String.class, "child_id");

    public final static Property<VideoStatus> videoId = new Property<>(__INSTANCE, 2, 3, String.class, "videoId");

    /**
     * This is Long rather than long, so a null watchedTime is allowed and put leaves it out, as it
     * does for totalDuration and currentTime.
     */
    public final static Property<VideoStatus> watchedTime = new Property<>(__INSTANCE, 3, 4, Long.class, "watchedTime");

    public final static Property<VideoStatus> totalDuration = new Property<>(__INSTANCE, 4, 5, Long.class, "totalDuration");

    public final static Property<VideoStatus> currentTime = new Property<>(__INSTANCE, 5, 6, Long.class, "currentTime");

    /**
     * This is a boxed Boolean that put writes as 1 or 0, or skips when it is null.
     */
    public final static Property<VideoStatus> synced = new Property<>(__INSTANCE, 6, 7, Boolean.class, "synced");

    public final static Property<VideoStatus> locale = new Property<>(__INSTANCE, 7, 8, String.class, "locale");

    public final static Property<VideoStatus> additionalInfo = new Property<>(__INSTANCE, 8, 9, String.class, "additionalInfo");

    /**
     * schoolId, classId and homeWorkId are the strings that put sends in its second collect call
     * rather than its first.
     */
    public final static Property<VideoStatus> schoolId = new Property<>(__INSTANCE, 9, 10, String.class, "schoolId");

    public final static Property<VideoStatus> classId = new Property<>(__INSTANCE, 10, 11, String.class, "classId");

    public final static Property<VideoStatus> homeWorkId = new Property<>(__INSTANCE, 11, 12, String.class, "homeWorkId");

    @Override
    public Property<VideoStatus>[] getAllProperties() {
        // This returns the shared array itself, so writing into it changes what every caller sees.
        return __ALL_PROPERTIES;
    }

    public Property<VideoStatus> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<VideoStatus> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<VideoStatus> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<VideoStatus> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final class VideoStatusIdGetter implements IdGetter<VideoStatus> {
        @Override
        public long getId(VideoStatus object) {
            // A null object throws NullPointerException here.
            return object.getObjId();
        }
    }

    /**
     * This must follow objId's declaration, or it would capture null.
     */
    public static final Property<VideoStatus> __ID_PROPERTY = objId;

    /**
     * Each property's position here equals its ordinal, from objId at 0 to homeWorkId at 11. The
     * array must stay below the property fields so that every entry is already set.
     */
    public final static Property<VideoStatus>[] __ALL_PROPERTIES = new Property[]{
            objId,
            child_id,
            videoId,
            watchedTime,
            totalDuration,
            currentTime,
            synced,
            locale,
            additionalInfo,
            schoolId,
            classId,
            homeWorkId
    };

}
