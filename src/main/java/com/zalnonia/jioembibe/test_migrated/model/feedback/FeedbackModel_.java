/*
 * Describes FeedbackModel to ObjectBox as entity 5, stored under the name "feedback". It holds
 * eight properties, the id property, the cursor factory and the id getter. FeedbackModelCursor
 * reads the property ids from here when it loads, so a changed id here changes which column each
 * value lands in. Static fields initialize top to bottom, so __INSTANCE comes before the
 * properties that take it, and the static block last fills __ALL_PROPERTIES and __ID_PROPERTY.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FeedbackModel_ implements EntityInfo<FeedbackModel> {
  public static final Property<FeedbackModel>[] __ALL_PROPERTIES;

  public static final Property<FeedbackModel> __ID_PROPERTY;

  /**
   * Differs from __ENTITY_NAME: the stored name is "feedback", while getEntityName reports
   * "FeedbackModel".
   */
  public static final String __DB_NAME = "feedback";

  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "FeedbackModel";

  public static final FeedbackModel_ __INSTANCE = new FeedbackModel_();

  /**
   * Ordinal 0, property id 1; the true flag makes this the id property, with "id" as its stored
   * name.
   */
  public static final Property<FeedbackModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<FeedbackModel> childId = new Property<>(__INSTANCE, 1, 2, String.class, "childId", false, "child_id");

  public static final Property<FeedbackModel> testCode = new Property<>(__INSTANCE, 2, 3, String.class, "testCode", false, "test_code");

  /**
   * Kept as a String column that FeedbackAttemptConverter maps to and from the
   * FeedbackAttemptsResponse value; the next four properties follow the same pattern with their
   * own converters.
   */
  public static final Property<FeedbackModel> testAttemptResponse = new Property<>(__INSTANCE, 3, 4, String.class, "testAttemptResponse", false, "test_attempt_response", com.zalnonia.jioembibe.test_migrated.converter.FeedbackAttemptConverter.class, FeedbackAttemptsResponse.class);

  public static final Property<FeedbackModel> testSkillsResponse = new Property<>(__INSTANCE, 4, 5, String.class, "testSkillsResponse", false, "test_skills_response", com.zalnonia.jioembibe.test_migrated.converter.FeedbackTopSkillConverter.class, FeedbackTopSkillResponse.class);

  public static final Property<FeedbackModel> testQuestionsResponse = new Property<>(__INSTANCE, 5, 6, String.class, "testQuestionsResponse", false, "test_questions_response", com.zalnonia.jioembibe.test_migrated.converter.FeedbackQuestionsConverter.class, FeedbackQuestionResponse.class);

  public static final Property<FeedbackModel> testAchieveResponse = new Property<>(__INSTANCE, 6, 7, String.class, "testAchieveResponse", false, "test_achieve_response", com.zalnonia.jioembibe.test_migrated.converter.FeedbackAchieveConverter.class, FeedbackAchieveResponse.class);

  public static final Property<FeedbackModel> testFeedbackRevListResponse = new Property<>(__INSTANCE, 7, 8, String.class, "testFeedbackRevListResponse", false, "test_revision_list_response", com.zalnonia.jioembibe.test_migrated.converter.FeedbackRevisionListConverter.class, FeedbackRevListResponse.class);

  public static final Class<FeedbackModel> __ENTITY_CLASS = FeedbackModel.class;

  public static final CursorFactory<FeedbackModel> __CURSOR_FACTORY = new FeedbackModelCursor.Factory();

  public static final FeedbackModelIdGetter __ID_GETTER = new FeedbackModelIdGetter();

  @SuppressWarnings("unchecked")
  @Override
  public Property<FeedbackModel>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<FeedbackModel> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<FeedbackModel> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<FeedbackModel> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<FeedbackModel> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "FeedbackModel";
  }

  @Override
  public int getEntityId() {
    // Must equal __ENTITY_ID.
    return 5;
  }

  public static final class FeedbackModelIdGetter implements IdGetter<FeedbackModel> {
    @Override
    public long getId(FeedbackModel object) {
      return object.getId();
    }
  }

  static {
    // The order follows the ordinals 0 to 7, so each property's index equals its ordinal.
    __ALL_PROPERTIES = new Property[]{
        id,
        childId,
        testCode,
        testAttemptResponse,
        testSkillsResponse,
        testQuestionsResponse,
        testAchieveResponse,
        testFeedbackRevListResponse
    };
    __ID_PROPERTY = id;
  }
}
