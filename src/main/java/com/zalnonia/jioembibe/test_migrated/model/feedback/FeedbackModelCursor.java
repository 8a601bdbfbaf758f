/*
 * Writes FeedbackModel objects into the store. put reads each field through its getter and turns
 * the five nested responses into strings, one converter each. It passes these with their property
 * ids to the native collect calls, then copies the assigned id back into the entity. Property ids
 * are read from FeedbackModel_ once, when this class loads, and the Factory lets the store create
 * cursors through FeedbackModel_.__CURSOR_FACTORY.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.FeedbackAchieveConverter;
import com.zalnonia.jioembibe.test_migrated.converter.FeedbackAttemptConverter;
import com.zalnonia.jioembibe.test_migrated.converter.FeedbackQuestionsConverter;
import com.zalnonia.jioembibe.test_migrated.converter.FeedbackRevisionListConverter;
import com.zalnonia.jioembibe.test_migrated.converter.FeedbackTopSkillConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FeedbackModelCursor extends Cursor<FeedbackModel> {
  private static final FeedbackModel_.FeedbackModelIdGetter ID_GETTER = FeedbackModel_.__ID_GETTER;

  /**
   * Cached model property ids, for example 2 for childId and 8 for testFeedbackRevListResponse, as
   * set in FeedbackModel_.
   */
  private static final int __ID_childId = FeedbackModel_.childId.id;

  private static final int __ID_testCode = FeedbackModel_.testCode.id;

  private static final int __ID_testAttemptResponse = FeedbackModel_.testAttemptResponse.id;

  private static final int __ID_testSkillsResponse = FeedbackModel_.testSkillsResponse.id;

  private static final int __ID_testQuestionsResponse = FeedbackModel_.testQuestionsResponse.id;

  private static final int __ID_testAchieveResponse = FeedbackModel_.testAchieveResponse.id;

  private static final int __ID_testFeedbackRevListResponse = FeedbackModel_.testFeedbackRevListResponse.id;

  /**
   * These converters belong to this cursor instance and are used only inside put.
   */
  private final FeedbackAttemptConverter testAttemptResponseConverter = new FeedbackAttemptConverter();

  private final FeedbackTopSkillConverter testSkillsResponseConverter = new FeedbackTopSkillConverter();

  private final FeedbackQuestionsConverter testQuestionsResponseConverter = new FeedbackQuestionsConverter();

  private final FeedbackAchieveConverter testAchieveResponseConverter = new FeedbackAchieveConverter();

  private final FeedbackRevisionListConverter testFeedbackRevListResponseConverter = new FeedbackRevisionListConverter();

  public FeedbackModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FeedbackModel_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(FeedbackModel entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(FeedbackModel entity) {
    String childId = entity.getChildId();
    // A property id of 0 tells the collect call to ignore that slot, so a null field is left
    // unwritten; for example, a null testCode gives __id2 = 0.
    int __id1 = childId != null ? __ID_childId : 0;
    String testCode = entity.getTestCode();
    int __id2 = testCode != null ? __ID_testCode : 0;
    FeedbackAttemptsResponse testAttemptResponse = entity.getTestAttemptResponse();
    int __id3 = testAttemptResponse != null ? __ID_testAttemptResponse : 0;
    FeedbackTopSkillResponse testSkillsResponse = entity.getTestSkillsResponse();
    int __id4 = testSkillsResponse != null ? __ID_testSkillsResponse : 0;

    // Seven string columns are more than one collect call takes. This first call sends four of
    // them with key 0 and PUT_FLAG_FIRST to open the object, and converters run only for non-null
    // values.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, childId, __id2, testCode, __id3, __id3 != 0 ? testAttemptResponseConverter.convertToDatabaseValue(testAttemptResponse) : null, __id4, __id4 != 0 ? testSkillsResponseConverter.convertToDatabaseValue(testSkillsResponse) : null);

    FeedbackQuestionResponse testQuestionsResponse = entity.getTestQuestionsResponse();
    int __id5 = testQuestionsResponse != null ? __ID_testQuestionsResponse : 0;
    FeedbackAchieveResponse testAchieveResponse = entity.getTestAchieveResponse();
    int __id6 = testAchieveResponse != null ? __ID_testAchieveResponse : 0;
    FeedbackRevListResponse testFeedbackRevListResponse = entity.getTestFeedbackRevListResponse();
    int __id7 = testFeedbackRevListResponse != null ? __ID_testFeedbackRevListResponse : 0;

    // The second call carries the entity id and PUT_FLAG_COMPLETE, which finishes the object and
    // returns its id. It sends the last three strings, and every trailing id/value pair is zero
    // because the entity has no other columns.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, __id5 != 0 ? testQuestionsResponseConverter.convertToDatabaseValue(testQuestionsResponse) : null, __id6, __id6 != 0 ? testAchieveResponseConverter.convertToDatabaseValue(testAchieveResponse) : null, __id7, __id7 != 0 ? testFeedbackRevListResponseConverter.convertToDatabaseValue(testFeedbackRevListResponse) : null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Writing the id back means a later put of the same object updates it instead of adding
    // another.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<FeedbackModel> {
    @Override
    public Cursor<FeedbackModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FeedbackModelCursor(tx, cursor, boxStore);
    }
  }
}
