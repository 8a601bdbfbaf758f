/*
 * ObjectBox entity metadata for PracticeSession. It declares the three properties, the id getter
 * and the cursor factory that PracticeSessionCursor relies on. All state is static and set up
 * during class initialization. getAllProperties, getIdGetter and getCursorFactory hand these
 * statics to ObjectBox, which uses them to read ids and create cursors.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PracticeSession_ implements EntityInfo<PracticeSession> {
    public static final String __DB_NAME = "PracticeSession";
    /**
     * getEntityId repeats this value as a literal, so the two must be changed together. The same
     * holds for the name constants and getEntityName and getDbName.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "PracticeSession";
    public static final Property<PracticeSession>[] __ALL_PROPERTIES;
    public static final io.objectbox.Property<PracticeSession> __ID_PROPERTY;
    public static final Class<PracticeSession> __ENTITY_CLASS = PracticeSession.class;
    public static final CursorFactory<PracticeSession> __CURSOR_FACTORY = new PracticeSessionCursor.Factory();
    public static final PracticeSessionIdGetter __ID_GETTER = new PracticeSessionIdGetter();
    /**
     * Declared before the Property fields because each Property constructor takes __INSTANCE. Java
     * initializes static fields top to bottom, so moving it lower would hand the properties a null
     * entity.
     */
    public static final PracticeSession_ __INSTANCE = new PracticeSession_();
    /**
     * Arguments are the entity, the ordinal (position in __ALL_PROPERTIES), the model property id,
     * the Java type, the name, and for id the flag marking it as the id property plus its database
     * name.
     */
    public static final Property<PracticeSession> id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<PracticeSession> xpath = new Property(__INSTANCE, 1, 2, String.class, "xpath");
    public static final Property<PracticeSession> sessionId = new Property(__INSTANCE, 2, 3, String.class, "sessionId");

    public static final class PracticeSessionIdGetter implements IdGetter<PracticeSession> {
        @Override
        public long getId(PracticeSession practiceSession) {
            return practiceSession.getId();
        }
    }

    @Override
    public Property<PracticeSession>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<PracticeSession> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PracticeSession> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PracticeSession> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // Placed after the field declarations so the three properties already exist. The array
        // order id, xpath, sessionId follows ordinals 0, 1, 2.
        Property[] propertyArr = new Property[]{id, xpath, sessionId};
        __ALL_PROPERTIES = propertyArr;
        __ID_PROPERTY = id;
    }

    @Override
    public Class<PracticeSession> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "PracticeSession";
    }

    @Override
    public int getEntityId() {
        return 1;
    }

    @Override
    public String getDbName() {
        return "PracticeSession";
    }
}
