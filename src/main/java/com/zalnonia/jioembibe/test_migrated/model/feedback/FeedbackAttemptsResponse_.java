/*
 * Describes to ObjectBox how FeedbackAttemptsResponse objects are stored. It holds the entity's
 * name and id, one Property per stored field, the cursor factory that writes objects, and the
 * getter that reads an object's id. The EntityInfo methods only return these static fields. Static
 * fields initialize in textual order, so __INSTANCE exists before each Property refers to it. The
 * static block runs last, gathering the finished properties into __ALL_PROPERTIES and naming
 * feedBackId as the id.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import io.objectbox.EntityInfo;

import java.util.List;

public final class FeedbackAttemptsResponse_ implements EntityInfo<FeedbackAttemptsResponse> {
  /**
   * Filled in the static block and ordered by each property's ordinal (the second constructor
   * argument), so firstLookAccuracy sits at index 12 although it is declared first.
   */
  public static final io.objectbox.Property<FeedbackAttemptsResponse>[] __ALL_PROPERTIES;

  public static final io.objectbox.Property<FeedbackAttemptsResponse> __ID_PROPERTY;

  public static final String __DB_NAME = "FeedbackAttemptsResponse";

  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "FeedbackAttemptsResponse";

  /**
   * Must stay declared above every Property, because each Property constructor receives it, and a
   * later declaration would still be null at that point.
   */
  public static final FeedbackAttemptsResponse_ __INSTANCE = new FeedbackAttemptsResponse_();

  /**
   * Arguments are the owning entity info, ordinal 12, model property id 32, Java type and name.
   * Property ids are not contiguous (after 12 come 19 to 21, then 32 and 33), so they cannot be
   * derived from ordinals.
   */
  public static final io.objectbox.Property<FeedbackAttemptsResponse> firstLookAccuracy =
      new io.objectbox.Property<>(__INSTANCE, 12, 32, Double.class, "firstLookAccuracy");

  /**
   * The true flag marks this as the id property, and its value is a primitive long, unlike the
   * nullable boxed types of the other fields.
   */
  public static final io.objectbox.Property<FeedbackAttemptsResponse> feedBackId =
      new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "feedBackId", true, "feedBackId");

  /**
   * Stored as a String column: ActionReplayConverter turns the ActionReplay value into that string
   * on write and back on read.
   */
  public static final io.objectbox.Property<FeedbackAttemptsResponse> actionReplay =
      new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "actionReplay", false, "actionReplay", com.zalnonia.jioembibe.test_migrated.converter.ActionReplayConverter.class, ActionReplay.class);

  /**
   * Only the raw List class is recorded as the custom type, so AttemptsConverter alone decides how
   * list elements become the stored string.
   */
  public static final io.objectbox.Property<FeedbackAttemptsResponse> attempts =
      new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "attempts", false, "attempts", com.zalnonia.jioembibe.test_migrated.converter.AttemptsConverter.class, List.class);

  public static final io.objectbox.Property<FeedbackAttemptsResponse> scoreListInfo =
      new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "scoreListInfo", false, "scoreListInfo", com.zalnonia.jioembibe.test_migrated.converter.ScoreListInfoConverter.class, ScoreListInfo.class);

  public static final io.objectbox.Property<FeedbackAttemptsResponse> startedAtInMilliSec =
      new io.objectbox.Property<>(__INSTANCE, 4, 5, Long.class, "startedAtInMilliSec");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> testCode =
      new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "testCode");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> answeredMinutes =
      new io.objectbox.Property<>(__INSTANCE, 6, 7, Double.class, "answeredMinutes");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> minutesUsedPerQuestion =
      new io.objectbox.Property<>(__INSTANCE, 7, 8, Double.class, "minutesUsedPerQuestion");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> nonAttemptTimeInMin =
      new io.objectbox.Property<>(__INSTANCE, 8, 9, Double.class, "nonAttemptTimeInMin");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> otcMinutes =
      new io.objectbox.Property<>(__INSTANCE, 9, 10, Double.class, "otcMinutes");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> otiMinutes =
      new io.objectbox.Property<>(__INSTANCE, 10, 11, Double.class, "otiMinutes");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> paperLookTimeInMinutes =
      new io.objectbox.Property<>(__INSTANCE, 11, 12, Double.class, "paperLookTimeInMinutes");

  /**
   * The boxed Integer and Double types let these columns hold null.
   */
  public static final io.objectbox.Property<FeedbackAttemptsResponse> unattempted =
      new io.objectbox.Property<>(__INSTANCE, 13, 19, Integer.class, "unattempted");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> incorrectAttempts =
      new io.objectbox.Property<>(__INSTANCE, 14, 20, Integer.class, "incorrectAttempts");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> correctAttempts =
      new io.objectbox.Property<>(__INSTANCE, 15, 21, Integer.class, "correctAttempts");

  public static final io.objectbox.Property<FeedbackAttemptsResponse> overtimeUnattemptedTimeInMin =
      new io.objectbox.Property<>(__INSTANCE, 16, 33, Double.class, "overtimeUnattemptedTimeInMin");

  public static final Class<FeedbackAttemptsResponse> __ENTITY_CLASS = FeedbackAttemptsResponse.class;

  public static final io.objectbox.internal.CursorFactory<FeedbackAttemptsResponse> __CURSOR_FACTORY = new FeedbackAttemptsResponseCursor.Factory();

  public static final FeedbackAttemptsResponseIdGetter __ID_GETTER = new FeedbackAttemptsResponseIdGetter();

  /**
   * The unchecked warning comes from the raw Property array created in the static block.
   */
  @SuppressWarnings("unchecked")
  @Override
  public io.objectbox.Property<FeedbackAttemptsResponse>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public io.objectbox.Property<FeedbackAttemptsResponse> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.internal.CursorFactory<FeedbackAttemptsResponse> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public io.objectbox.internal.IdGetter<FeedbackAttemptsResponse> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<FeedbackAttemptsResponse> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Returns the same literal as __ENTITY_NAME; change both together.
   */
  @Override
  public String getEntityName() {
    return "FeedbackAttemptsResponse";
  }

  @Override
  public int getEntityId() {
    return 4;
  }

  /**
   * Reads the id through getFeedBackId, the getter of the property flagged as id above.
   */
  public static final class FeedbackAttemptsResponseIdGetter implements io.objectbox.internal.IdGetter<FeedbackAttemptsResponse> {
    @Override
    public long getId(FeedbackAttemptsResponse object) {
      return object.getFeedBackId();
    }
  }

  static {
    // Runs after all field initializers, so each Property listed here is already built.
    __ALL_PROPERTIES = new io.objectbox.Property[]{
        feedBackId,
        actionReplay,
        attempts,
        scoreListInfo,
        startedAtInMilliSec,
        testCode,
        answeredMinutes,
        minutesUsedPerQuestion,
        nonAttemptTimeInMin,
        otcMinutes,
        otiMinutes,
        paperLookTimeInMinutes,
        firstLookAccuracy,
        unattempted,
        incorrectAttempts,
        correctAttempts,
        overtimeUnattemptedTimeInMin
    };
    __ID_PROPERTY = feedBackId;
  }
}
