/*
 * Declares the ObjectBox metadata for ApiResponseOB: entity id 8, database and entity name
 * "ApiResponseOB", and eight properties with objId as the id property. It also provides the cursor
 * factory and id getter. The static block creates each Property after __INSTANCE so that the
 * reference is set, fills __ALL_PROPERTIES in ordinal order and then sets __ID_PROPERTY.
 * ApiResponseOBCursor reads the property ids from these fields when it writes.
 */
package com.zalnonia.jioembibe.common.domain.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ApiResponseOB".
 */
public final class ApiResponseOB_ implements EntityInfo<ApiResponseOB> {

    public static final String __DB_NAME = "ApiResponseOB";

    /**
     * getEntityId, getDbName and getEntityName return literals rather than these constants, so the
     * two must be kept equal by hand.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "ApiResponseOB";

    public static final Property<ApiResponseOB>[] __ALL_PROPERTIES;

    public static final Property<ApiResponseOB> objId;

    public static final Property<ApiResponseOB> page;
    public static final Property<ApiResponseOB> grade;
    public static final Property<ApiResponseOB> goal;
    public static final Property<ApiResponseOB> exam;
    public static final Property<ApiResponseOB> child_id;
    public static final Property<ApiResponseOB> parent_id;
    public static final Property<ApiResponseOB> response;

    @SuppressWarnings("unchecked")
    public static final Class<ApiResponseOB> __ENTITY_CLASS = ApiResponseOB.class;

    public static final CursorFactory<ApiResponseOB> __CURSOR_FACTORY = new ApiResponseOBCursor.Factory();
    public static final ApiResponseOBIdGetter __ID_GETTER = new ApiResponseOBIdGetter();

    @SuppressWarnings("unchecked")
    public static final ApiResponseOB_ __INSTANCE = new ApiResponseOB_();

    public static final Property<ApiResponseOB> __ID_PROPERTY;


    static {
        // The arguments are ordinal, schema property id, type and name. objId is flagged as the id
        // property and given its database name.
        objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");
        child_id = new Property<>(__INSTANCE, 1, 2, long.class, "child_id");
        parent_id = new Property<>(__INSTANCE, 2, 3, long.class, "parent_id");
        // The string properties follow the two long fields in ordinal order, not in the order the
        // fields are declared above.
        page = new Property<>(__INSTANCE, 3, 4, String.class, "page");
        grade = new Property<>(__INSTANCE, 4, 5, String.class, "grade");
        goal = new Property<>(__INSTANCE, 5, 6, String.class, "goal");
        exam = new Property<>(__INSTANCE, 6, 7, String.class, "exam");
        response = new Property<>(__INSTANCE, 7, 8, String.class, "response");

        // Each property's index in this array equals its ordinal, 0 to 7, with objId at index 0.
        __ALL_PROPERTIES = new Property[]{
                objId,
                child_id,
                parent_id,
                page,
                grade,
                goal,
                exam,
                response
        };

        __ID_PROPERTY = objId;
    }

    @Override
    public Property<ApiResponseOB>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ApiResponseOB> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ApiResponseOB> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<ApiResponseOB> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ApiResponseOB> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "ApiResponseOB";
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public String getEntityName() {
        return "ApiResponseOB";
    }

    public static final class ApiResponseOBIdGetter implements IdGetter<ApiResponseOB> {
        @Override
        public long getId(ApiResponseOB object) {
            // Identity comes from objId, the field that ApiResponseOBCursor.put writes the stored
            // id back to.
            return object.getObjId();
        }
    }


}
