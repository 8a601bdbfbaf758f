/*
 * Describes the FeedbackTopSkillResponse entity to ObjectBox: its names, entity ID, seven
 * properties, cursor factory and ID getter, each stored once as a static constant that its getter
 * returns. The cursor looks up property IDs here. The two converter-backed properties name their
 * converter class and the Java type that the store maps to String. __ID_PROPERTY marks feedBackId
 * as the key that the ID getter reads.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.SkillSetConverter;
import com.zalnonia.jioembibe.test_migrated.converter.TopSkillConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FeedbackTopSkillResponse".
 */
public final class FeedbackTopSkillResponse_ implements EntityInfo<FeedbackTopSkillResponse> {

  public static final Class<FeedbackTopSkillResponse> __ENTITY_CLASS = FeedbackTopSkillResponse.class;

  public static final String __DB_NAME = "FeedbackTopSkillResponse";

  public static final String __ENTITY_NAME = "FeedbackTopSkillResponse";

  public static final int __ENTITY_ID = 9;

  public static final CursorFactory<FeedbackTopSkillResponse> __CURSOR_FACTORY = new FeedbackTopSkillResponseCursor.Factory();

  @SuppressWarnings("unused")
  public static final FeedbackTopSkillResponseIdGetter __ID_GETTER = new FeedbackTopSkillResponseIdGetter();

  /**
   * This must stay above the Property fields, which take it as their entity while statics are set
   * in textual order.
   */
  public static final FeedbackTopSkillResponse_ __INSTANCE = new FeedbackTopSkillResponse_();

  /**
   * The argument order is entity, ordinal, property ID, type, name, ID flag, database name. As
   * with every property of this entity, the ID is the ordinal plus one.
   */
  public static final Property<FeedbackTopSkillResponse> feedBackId = new Property<>(__INSTANCE, 0, 1, long.class, "feedBackId", true, "feedBackId");

  /**
   * The value is stored as String and exposed as List, with SkillSetConverter doing the mapping.
   * topSkillData below does the same for a single TopSkillData through TopSkillConverter.
   */
  public static final Property<FeedbackTopSkillResponse> skillset = new Property<>(__INSTANCE, 4, 5, String.class, "skillset", false, "skillset", SkillSetConverter.class, List.class);

  public static final Property<FeedbackTopSkillResponse> topSkill = new Property<>(__INSTANCE, 5, 6, String.class, "topSkill");

  public static final Property<FeedbackTopSkillResponse> topSkillData = new Property<>(__INSTANCE, 6, 7, String.class, "topSkillData", false, "topSkillData", TopSkillConverter.class, TopSkillData.class);

  /**
   * This is a boxed Integer so the counter can be absent. The cursor writes this counter and the
   * next two into long slots.
   */
  public static final Property<FeedbackTopSkillResponse> answered = new Property<>(__INSTANCE, 1, 2, Integer.class, "answered");

  public static final Property<FeedbackTopSkillResponse> correctAnswer = new Property<>(__INSTANCE, 2, 3, Integer.class, "correctAnswer");

  public static final Property<FeedbackTopSkillResponse> questions = new Property<>(__INSTANCE, 3, 4, Integer.class, "questions");

  /**
   * The properties are ordered by ordinal, so the counters come before the string properties even
   * though they are declared after them.
   */
  public static final Property<FeedbackTopSkillResponse>[] __ALL_PROPERTIES = new Property[]{
      feedBackId,
      answered,
      correctAnswer,
      questions,
      skillset,
      topSkill,
      topSkillData
  };

  public static final Property<FeedbackTopSkillResponse> __ID_PROPERTY = feedBackId;

  public FeedbackTopSkillResponse_() {
  }

  @Override
  public Property<FeedbackTopSkillResponse>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<FeedbackTopSkillResponse> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<FeedbackTopSkillResponse> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<FeedbackTopSkillResponse> getEntityClass() {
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
  public IdGetter<FeedbackTopSkillResponse> getIdGetter() {
    return __ID_GETTER;
  }

  @SuppressWarnings("unused")
  public static final class FeedbackTopSkillResponseIdGetter implements IdGetter<FeedbackTopSkillResponse> {
    /**
     * The cursor's getId calls this, and put writes the store's returned ID into the same field.
     */
    @Override
    public long getId(FeedbackTopSkillResponse object) {
      return object.getFeedBackId();
    }
  }
}
