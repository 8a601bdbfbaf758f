/*
 * Describes the Score entity to ObjectBox; its only property is the objId key. The getters return
 * static constants. The factory and the id getter tie Score_ to ScoreCursor for writes and key
 * reads.
 */
package com.zalnonia.jioembibe.common.domain.model.book;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Score".
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class Score_ implements EntityInfo<Score> {

    /**
     * Must come before objId, because that Property takes this instance and static fields
     * initialise in textual order.
     */
    public static final Score_ __INSTANCE = new Score_();

    // <properties>
    public static final Property<Score> objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");
    // </properties>

    @SuppressWarnings("unchecked")
    public static final Property<Score>[] __ALL_PROPERTIES = new Property[]{
            objId
    };

    /**
     * The only property is also the id property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Score> __ID_PROPERTY = objId;



    @Override
    public Property<Score>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Score> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Score> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Score> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Score> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns the objId that ScoreCursor.put writes back after storing.
     */
    public static final class ScoreIdGetter implements IdGetter<Score> {

        @Override
        public long getId(Score object) {
            return object.getObjId();
        }
    }

    /**
     * Declared after __INSTANCE, but it is read only through getCursorFactory, once class
     * initialisation is complete.
     */
    public static final CursorFactory<Score> __CURSOR_FACTORY = new ScoreCursor.Factory();

    public static final ScoreIdGetter __ID_GETTER = new ScoreIdGetter();

    public static final String __ENTITY_NAME = "Score";
    public static final Class<Score> __ENTITY_CLASS = Score.class;
    public static final String __DB_NAME = "Score";
    /**
     * Model id of Score, distinct from the 6 used by Chapter_.
     */
    public static final int __ENTITY_ID = 5;
}
