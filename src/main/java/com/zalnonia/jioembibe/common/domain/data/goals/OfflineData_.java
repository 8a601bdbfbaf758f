/*
 * Describes the OfflineData entity to ObjectBox: entity id 9, name "OfflineData" and four
 * properties with the long id first. It also supplies the cursor factory and id getter that the
 * store uses to write and identify objects. The static block builds the Property objects after
 * __INSTANCE exists, because each one refers to it. OfflineDataCursor reads their ids when it puts
 * an entity.
 */
package com.zalnonia.jioembibe.common.domain.data.goals;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "OfflineData".
 */
public final class OfflineData_ implements EntityInfo<OfflineData> {

    public static final Property<OfflineData>[] allProperties;

    public static final Property<OfflineData> tableNameProperty;
    public static final Property<OfflineData> tableDataProperty;
    public static final Property<OfflineData> localProperty;

    public static final CursorFactory<OfflineData> CURSOR_FACTORY = new OfflineDataCursor.OfflineDataCursorFactory();

    public static final OfflineDataIdGetter ID_GETTER = new OfflineDataIdGetter();

    @SuppressWarnings("unchecked")
    public static final OfflineData_ __INSTANCE = new OfflineData_();


    static {
        // The arguments are ordinal, schema property id, type and field name. The true flag marks
        // this as the id property, and the last argument is its database name. getIdProperty
        // depends on it being index 0 of allProperties.
        Property<OfflineData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        tableNameProperty = new Property<>(__INSTANCE, 1, 2, String.class, "tableName");
        tableDataProperty = new Property<>(__INSTANCE, 2, 3, String.class, "tableData");
        localProperty = new Property<>(__INSTANCE, 3, 4, String.class, "local");
        // Array order matches each property's ordinal, 0 to 3.
        allProperties = new Property[]{id, tableNameProperty, tableDataProperty, localProperty};
    }

    @Override
    public Property<OfflineData>[] getAllProperties() {
        return allProperties;
    }

    @Override
    public Property<OfflineData> getIdProperty() {
        return allProperties[0];
    }

    @Override
    public CursorFactory<OfflineData> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public Class<OfflineData> getEntityClass() {
        return OfflineData.class;
    }

    @Override
    public IdGetter<OfflineData> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "OfflineData";
    }

    @Override
    public int getEntityId() {
        // This literal is the schema id of the entity; ApiResponseOB_ reports 8.
        return 9;
    }

    @Override
    public String getEntityName() {
        return "OfflineData";
    }

    /**
     * Identity comes from the entity's own id field. OfflineDataCursor reads it through ID_GETTER.
     */
    public static final class OfflineDataIdGetter implements IdGetter<OfflineData> {
        @Override
        public long getId(OfflineData object) {
            return object.getId();
        }
    }


}
