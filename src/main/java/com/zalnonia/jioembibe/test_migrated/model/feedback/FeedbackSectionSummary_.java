/*
 * Describes the FeedbackSectionSummary entity to ObjectBox: its names, entity ID, eleven
 * properties, cursor factory and ID getter. All of these are held in static constants that the
 * getters return unchanged. FeedbackSectionSummaryCursor reads each property's ID from here when
 * it maps fields to collect slots. The ID getter reads feedBackId, which __ID_PROPERTY marks as
 * the key.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FeedbackSectionSummary".
 */
public final class FeedbackSectionSummary_ implements EntityInfo<FeedbackSectionSummary> {

  public static final Class<FeedbackSectionSummary> __ENTITY_CLASS = FeedbackSectionSummary.class;

  public static final String __DB_NAME = "FeedbackSectionSummary";

  public static final String __ENTITY_NAME = "FeedbackSectionSummary";

  public static final int __ENTITY_ID = 8;

  public static final CursorFactory<FeedbackSectionSummary> __CURSOR_FACTORY = new FeedbackSectionSummaryCursor.Factory();

  @SuppressWarnings("unused")
  public static final FeedbackSectionSummaryIdGetter __ID_GETTER = new FeedbackSectionSummaryIdGetter();

  /**
   * This is declared ahead of the Property fields because they take it as their entity and static
   * fields are set in textual order.
   */
  public static final FeedbackSectionSummary_ __INSTANCE = new FeedbackSectionSummary_();

  /**
   * The arguments are entity, ordinal, property ID, type, name, ID flag and database name. Only
   * the key uses this long form; the other properties pass just type and name.
   */
  public static final Property<FeedbackSectionSummary> feedBackId = new Property<>(__INSTANCE, 0, 1, long.class, "feedBackId", true, "feedBackId");

  /**
   * Declaration order differs from ordinal order here: name has ordinal 3 and ID 4, and timeSpent
   * has ordinal 7 and ID 8. For every property in this entity, the ID is the ordinal plus one.
   */
  public static final Property<FeedbackSectionSummary> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

  public static final Property<FeedbackSectionSummary> timeSpent = new Property<>(__INSTANCE, 7, 8, String.class, "timeSpent");

  /**
   * The counters are boxed Integers so a missing value can be null. The cursor then writes nothing
   * for that property rather than 0.
   */
  public static final Property<FeedbackSectionSummary> incorrectCount = new Property<>(__INSTANCE, 1, 2, Integer.class, "incorrectCount");

  public static final Property<FeedbackSectionSummary> otcCount = new Property<>(__INSTANCE, 4, 5, Integer.class, "otcCount");

  public static final Property<FeedbackSectionSummary> otiCount = new Property<>(__INSTANCE, 5, 6, Integer.class, "otiCount");

  public static final Property<FeedbackSectionSummary> perfectCount = new Property<>(__INSTANCE, 6, 7, Integer.class, "perfectCount");

  public static final Property<FeedbackSectionSummary> tooFastCorrectCount = new Property<>(__INSTANCE, 8, 9, Integer.class, "tooFastCorrectCount");

  public static final Property<FeedbackSectionSummary> wastedCount = new Property<>(__INSTANCE, 10, 11, Integer.class, "wastedCount");

  /**
   * marksScored and totalMarks are the only Double properties of this entity, which is why the
   * cursor needs two collect calls.
   */
  public static final Property<FeedbackSectionSummary> marksScored = new Property<>(__INSTANCE, 2, 3, Double.class, "marksScored");

  public static final Property<FeedbackSectionSummary> totalMarks = new Property<>(__INSTANCE, 9, 10, Double.class, "totalMarks");

  /**
   * The properties are sorted by ordinal, so index and ordinal match for all eleven entries, from
   * feedBackId at 0 to wastedCount at 10.
   */
  public static final Property<FeedbackSectionSummary>[] __ALL_PROPERTIES = new Property[]{
      feedBackId,
      incorrectCount,
      marksScored,
      name,
      otcCount,
      otiCount,
      perfectCount,
      timeSpent,
      tooFastCorrectCount,
      totalMarks,
      wastedCount
  };

  public static final Property<FeedbackSectionSummary> __ID_PROPERTY = feedBackId;

  public FeedbackSectionSummary_() {
  }

  @Override
  public Property<FeedbackSectionSummary>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<FeedbackSectionSummary> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<FeedbackSectionSummary> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<FeedbackSectionSummary> getEntityClass() {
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
  public IdGetter<FeedbackSectionSummary> getIdGetter() {
    return __ID_GETTER;
  }

  @SuppressWarnings("unused")
  public static final class FeedbackSectionSummaryIdGetter implements IdGetter<FeedbackSectionSummary> {
    /**
     * This reads the key that the cursor's put assigns after its final collect call.
     */
    @Override
    public long getId(FeedbackSectionSummary object) {
      return object.getFeedBackId();
    }
  }
}
