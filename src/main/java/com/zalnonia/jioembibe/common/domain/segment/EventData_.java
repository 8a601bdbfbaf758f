/*
 * Describes the EventData entity to ObjectBox: its name, entity id, four properties, the cursor
 * factory that writes rows and the getter that reads ids. EventDataCursor takes its property ids
 * from the static Property fields here, so the two classes must agree. Several values are repeated
 * as literals in the interface methods.
 */
package com.zalnonia.jioembibe.common.domain.segment;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EventData_ implements EntityInfo<EventData> {

    public static final String __DB_NAME = "EventData";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "EventData";

    public static final Class<EventData> __ENTITY_CLASS = EventData.class;

    public static final CursorFactory<EventData> __CURSOR_FACTORY = new EventDataCursor.Factory();

    public static final EventDataIdGetter __ID_GETTER = new EventDataIdGetter();

    /**
     * Static fields initialize in textual order, so __INSTANCE must stay above the Property fields
     * that reference it. Moved below them, those fields would receive null.
     */
    @SuppressWarnings("unchecked")
    public static final EventData_ __INSTANCE = new EventData_();

    /**
     * The first number is the property's position in __ALL_PROPERTIES, and the second is the
     * schema property id that EventDataCursor passes to the store. The true flag marks id as the
     * primary key.
     */
    public static final Property<EventData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<EventData> status = new Property<>(__INSTANCE, 1, 2, int.class, "status");

    public static final Property<EventData> payload = new Property<>(__INSTANCE, 2, 3, String.class, "payload");

    /**
     * This is a boxed Long, so a timestamp may be null, and the cursor then writes nothing for it.
     */
    public static final Property<EventData> timestamp = new Property<>(__INSTANCE, 3, 4, Long.class, "timestamp");

    /**
     * The array order must match each property's position, 0 through 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<EventData>[] __ALL_PROPERTIES = new Property[]{
            id,
            status,
            payload,
            timestamp
    };

    public static final Property<EventData> __ID_PROPERTY = id;

    public static final class EventDataIdGetter implements IdGetter<EventData> {
        @Override
        public long getId(EventData object) {
            return object.getId();
        }
    }

    @Override
    public Class<EventData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "EventData";
    }

    @Override
    public int getEntityId() {
        // Returns the literal 2, which must stay equal to __ENTITY_ID. Likewise, getEntityName and
        // getDbName must match their constants.
        return 2;
    }

    @Override
    public Property<EventData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<EventData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<EventData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "EventData";
    }

    @Override
    public IdGetter<EventData> getIdGetter() {
        return __ID_GETTER;
    }

}
