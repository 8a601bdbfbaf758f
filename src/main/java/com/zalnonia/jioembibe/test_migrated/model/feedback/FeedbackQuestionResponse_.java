/*
 * Describes FeedbackQuestionResponse to ObjectBox as entity 6 with two properties: the long id
 * feedBackId, and a question list kept as one string through FeedbackQuestionConverter. The
 * EntityInfo methods only return the static fields set here. __INSTANCE is declared before the
 * properties that reference it, and the static block runs after them to build __ALL_PROPERTIES and
 * set __ID_PROPERTY.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.FeedbackQuestionConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class FeedbackQuestionResponse_ implements EntityInfo<FeedbackQuestionResponse> {
  public static final Property<FeedbackQuestionResponse>[] __ALL_PROPERTIES;

  public static final Property<FeedbackQuestionResponse> __ID_PROPERTY;

  public static final String __DB_NAME = "FeedbackQuestionResponse";

  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "FeedbackQuestionResponse";

  public static final FeedbackQuestionResponse_ __INSTANCE = new FeedbackQuestionResponse_();

  /**
   * Ordinal 0, property id 1; the true flag marks it as the id, which is read back through
   * FeedbackQuestionResponseIdGetter.
   */
  public static final Property<FeedbackQuestionResponse> feedBackId = new Property<>(__INSTANCE, 0, 1, long.class, "feedBackId", true, "feedBackId");

  /**
   * Only the raw List class is recorded as the custom type, so FeedbackQuestionConverter decides
   * how the list becomes the stored string; FeedbackQuestionResponseCursor reads this property's
   * id, 2.
   */
  public static final Property<FeedbackQuestionResponse> question = new Property<>(__INSTANCE, 1, 2, String.class, "question", false, "question", FeedbackQuestionConverter.class, List.class);

  public static final Class<FeedbackQuestionResponse> __ENTITY_CLASS = FeedbackQuestionResponse.class;

  public static final CursorFactory<FeedbackQuestionResponse> __CURSOR_FACTORY = new FeedbackQuestionResponseCursor.Factory();

  public static final FeedbackQuestionResponseIdGetter __ID_GETTER = new FeedbackQuestionResponseIdGetter();

  @SuppressWarnings("unchecked")
  @Override
  public Property<FeedbackQuestionResponse>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<FeedbackQuestionResponse> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<FeedbackQuestionResponse> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<FeedbackQuestionResponse> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<FeedbackQuestionResponse> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "FeedbackQuestionResponse";
  }

  /**
   * Returns the same 6 as __ENTITY_ID; keep them equal.
   */
  @Override
  public int getEntityId() {
    return 6;
  }

  public static final class FeedbackQuestionResponseIdGetter implements IdGetter<FeedbackQuestionResponse> {
    @Override
    public long getId(FeedbackQuestionResponse object) {
      return object.getFeedBackId();
    }
  }

  static {
    // The index order matches ordinals 0 and 1.
    __ALL_PROPERTIES = new Property[]{
        feedBackId,
        question
    };
    __ID_PROPERTY = feedBackId;
  }
}
