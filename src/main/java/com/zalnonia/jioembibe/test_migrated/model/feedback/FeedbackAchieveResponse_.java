/*
 * Describes the FeedbackAchieveResponse entity to ObjectBox: its names and entity ID, and six
 * properties with ordinal and property ID. Four of those properties also carry a converter and an
 * entity-side type, and one is marked as the ID. FeedbackAchieveResponseCursor reads the property
 * IDs and shares the ID getter, while the instance methods only return the static fields.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.AchieveConverter;
import com.zalnonia.jioembibe.test_migrated.converter.FrontStrongWeakConverter;
import com.zalnonia.jioembibe.test_migrated.converter.ImproveStrategyConverter;
import com.zalnonia.jioembibe.test_migrated.converter.RevisionConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * All properties for entity {@link FeedbackAchieveResponse}.
 */
public final class FeedbackAchieveResponse_ implements EntityInfo<FeedbackAchieveResponse> {

    public static final String __DB_NAME = "FeedbackAchieveResponse";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "FeedbackAchieveResponse";

    public static final Class<FeedbackAchieveResponse> __ENTITY_CLASS = FeedbackAchieveResponse.class;

    public static final CursorFactory<FeedbackAchieveResponse> __CURSOR_FACTORY = new FeedbackAchieveResponseCursor.Factory();
    public static final FeedbackAchieveResponseIdGetter __ID_GETTER = new FeedbackAchieveResponseIdGetter();
    /**
     * Must stay declared before the Property fields: static fields initialize in textual order,
     * and each Property constructor receives __INSTANCE, which would still be null if declared
     * later.
     */
    public static final FeedbackAchieveResponse_ __INSTANCE = new FeedbackAchieveResponse_();

    /**
     * Ordinal 0, property ID 1, flagged as the ID property; the cursor reads and writes it through
     * getFeedBackId and setFeedBackId.
     */
    public static final Property<FeedbackAchieveResponse>  feedBackId = new Property<>(__INSTANCE, 0, 1, long.class, "feedBackId", true, "feedBackId");
    /**
     * Stored as a String, with AchieveConverter mapping to and from Achieve; frontStrongWeak and
     * improveStrategy follow the same pattern.
     */
    public static final Property<FeedbackAchieveResponse> achieve = new Property<>(__INSTANCE, 1, 2, String.class, "achieve", false,"achieve", AchieveConverter.class, Achieve.class);
    public static final Property<FeedbackAchieveResponse>frontStrongWeak=new Property<>(__INSTANCE,2,3,String.class,"frontStrongWeak",false,"frontStrongWeak",FrontStrongWeakConverter.class,FrontStrongWeak.class);
    public static final Property<FeedbackAchieveResponse> improveStrategy = new Property<>(__INSTANCE, 3, 4, String.class, "improveStrategy", false, "improveStrategy", ImproveStrategyConverter.class, ImproveStrategy.class);
    /**
     * The entity-side type is the raw List class, so the element type is not recorded here; the
     * cursor passes a List of Revision to RevisionConverter.
     */
    public static final Property<FeedbackAchieveResponse> revisions = new Property<>(__INSTANCE, 4, 5, String.class, "revisions", false, "revisions", RevisionConverter.class, List.class);



    /**
     * Plain String with no converter, so the cursor writes it unchanged in its completing call.
     */
    public static final Property<FeedbackAchieveResponse>test_code=new Property<>(__INSTANCE,5,6,String.class,"test_code");



    /**
     * Listed in ordinal order, 0 through 5.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FeedbackAchieveResponse>[] __ALL_PROPERTIES = new Property[]{
            feedBackId,
            achieve,
            frontStrongWeak,
            improveStrategy,
            revisions,
            test_code
    };

    /**
     * The same object as feedBackId, so getIdProperty and the first array entry agree.
     */
    public static final Property<FeedbackAchieveResponse> __ID_PROPERTY = feedBackId;

    @Override
    public Property<FeedbackAchieveResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<FeedbackAchieveResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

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
    public Class<FeedbackAchieveResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<FeedbackAchieveResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<FeedbackAchieveResponse> getIdGetter() {
        return __ID_GETTER;
    }



    /**
     * Reads feedBackId; the cursor's getId uses this same instance.
     */
    public static final class FeedbackAchieveResponseIdGetter implements IdGetter<FeedbackAchieveResponse> {
        @Override
        public long getId(FeedbackAchieveResponse object) {
            return object.getFeedBackId();
        }
    }


}
