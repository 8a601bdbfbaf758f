/*
 * Writes FeedbackQuestionResponse objects. put converts the question list to a string with
 * FeedbackQuestionConverter, stores it in a single collect call keyed by feedBackId, and copies
 * the returned id back into the entity.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.FeedbackQuestionConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class FeedbackQuestionResponseCursor extends Cursor<FeedbackQuestionResponse> {
  private static final FeedbackQuestionResponse_.FeedbackQuestionResponseIdGetter ID_GETTER = FeedbackQuestionResponse_.__ID_GETTER;

  private static final int __ID_question = FeedbackQuestionResponse_.question.id;

  private final FeedbackQuestionConverter questionConverter = new FeedbackQuestionConverter();

  public FeedbackQuestionResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FeedbackQuestionResponse_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(FeedbackQuestionResponse entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(FeedbackQuestionResponse entity) {
    List<FeedbackQuestion> question = entity.getQuestion();
    // A null list gives property id 0, so the column is left unset and the converter is not
    // called.
    int __id1 = question != null ? __ID_question : 0;

    // One string column fits in one call, so every later id/value pair is zero, meaning unused.
    long __assignedId = collect313311(cursor, entity.getFeedBackId(), PUT_FLAG_COMPLETE, __id1, __id1 != 0 ? questionConverter.convertToDatabaseValue(question) : null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Copies the assigned id into feedBackId, the id property named in FeedbackQuestionResponse_.
    entity.setFeedBackId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<FeedbackQuestionResponse> {
    @Override
    public Cursor<FeedbackQuestionResponse> createCursor(Transaction tx, long cursor,
        BoxStore boxStore) {
      return new FeedbackQuestionResponseCursor(tx, cursor, boxStore);
    }
  }
}
