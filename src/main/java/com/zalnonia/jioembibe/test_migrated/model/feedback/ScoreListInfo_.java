/*
 * Describes the ScoreListInfo entity to ObjectBox: its names, entity id 10, the nine stored
 * properties and which of them is the id. Each Property records an ordinal, a property id, the
 * Java type and the name. ScoreListInfoCursor reads those ids to tag the values it writes, and the
 * id getter and cursor factory declared here are what the store uses to read ids and open cursors.
 * The property array follows the ordinals 0 to 8, and the getters return literals that repeat the
 * static constants, so changing one means changing the other to match.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.FeedbackSectionSummaryConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class ScoreListInfo_ implements EntityInfo<ScoreListInfo> {

    public static final String __DB_NAME = "ScoreListInfo";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "ScoreListInfo";
    public static final Class<ScoreListInfo> __ENTITY_CLASS = ScoreListInfo.class;
    public static final ScoreListInfo_ __INSTANCE = new ScoreListInfo_();
    /**
     * The true flag marks feedBackId as the id property, the same one __ID_PROPERTY points to.
     */
    public static final Property<ScoreListInfo> feedBackId = new Property<>(__INSTANCE, 0, 1, long.class, "feedBackId", true, "feedBackId");
    public static final Property<ScoreListInfo> avgScore = new Property<>(__INSTANCE, 1, 2, Double.class, "avgScore");
    public static final Property<ScoreListInfo> cutOffScore = new Property<>(__INSTANCE, 2, 3, Integer.class, "cutOffScore");
    public static final Property<ScoreListInfo> goodScore = new Property<>(__INSTANCE, 3, 4, Double.class, "goodScore");
    public static final Property<ScoreListInfo> grade = new Property<>(__INSTANCE, 4, 5, String.class, "grade");
    public static final Property<ScoreListInfo> maxScore = new Property<>(__INSTANCE, 5, 6, Double.class, "maxScore");
    public static final Property<ScoreListInfo> myScore = new Property<>(__INSTANCE, 6, 7, Double.class, "myScore");
    /**
     * Stored as a String column; FeedbackSectionSummaryConverter maps it to and from the List
     * field on the entity.
     */
    public static final Property<ScoreListInfo> sectionSummaryList = new Property<>(__INSTANCE, 7, 8, String.class, "sectionSummaryList", false, "sectionSummaryList", FeedbackSectionSummaryConverter.class, List.class);
    public static final Property<ScoreListInfo> tqs = new Property<>(__INSTANCE, 8, 9, String.class, "tqs");
    public static final Property<ScoreListInfo>[] __ALL_PROPERTIES = new Property[]{
            feedBackId,
            avgScore,
            cutOffScore,
            goodScore,
            grade,
            maxScore,
            myScore,
            sectionSummaryList,
            tqs
    };
    public static final Property<ScoreListInfo> __ID_PROPERTY = feedBackId;

    @Override
    public Property<ScoreListInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<ScoreListInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "ScoreListInfo";
    }

    @Override
    public String getDbName() {
        return "ScoreListInfo";
    }

    @Override
    public Class<ScoreListInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 10;
    }

    @Override
    public IdGetter<ScoreListInfo> getIdGetter() {
        return ScoreListInfo_.__ID_GETTER;
    }

    @Override
    public CursorFactory<ScoreListInfo> getCursorFactory() {
        return ScoreListInfo_.__CURSOR_FACTORY;
    }

    public static final class ScoreListInfoIdGetter implements IdGetter<ScoreListInfo> {
        @Override
        public long getId(ScoreListInfo object) {
            return object.getFeedBackId();
        }
    }

    /**
     * These come after __INSTANCE in the file, but they are only read through methods once class
     * initialization has finished, so both are already set by the time getCursorFactory or
     * getIdGetter runs.
     */
    public static final CursorFactory<ScoreListInfo> __CURSOR_FACTORY = new ScoreListInfoCursor.Factory();

    public static final ScoreListInfoIdGetter __ID_GETTER = new ScoreListInfoIdGetter();
}
