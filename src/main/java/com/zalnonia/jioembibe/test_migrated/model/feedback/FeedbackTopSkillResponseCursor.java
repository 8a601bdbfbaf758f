/*
 * Writes FeedbackTopSkillResponse objects into an ObjectBox store. put gathers a converted
 * Skillset list, the topSkill string, a converted TopSkillData object and three Integer counters.
 * It pairs each with its property ID from FeedbackTopSkillResponse_, or with 0 when the value is
 * null, and sends them in one collect call keyed by feedBackId. The returned ID is set back on the
 * entity, and the nested Factory creates cursors for a transaction.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.SkillSetConverter;
import com.zalnonia.jioembibe.test_migrated.converter.TopSkillConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "FeedbackTopSkillResponse" entity.
 */
public final class FeedbackTopSkillResponseCursor extends Cursor<FeedbackTopSkillResponse> {
  /**
   * The converters turn the list and the nested object into the String values the store holds.
   * They belong to this cursor instance and are only called for non-null values.
   */
  private final SkillSetConverter skillsetConverter = new SkillSetConverter();

  private final TopSkillConverter topSkillDataConverter = new TopSkillConverter();

  private final static FeedbackTopSkillResponse_.FeedbackTopSkillResponseIdGetter ID_GETTER =
      FeedbackTopSkillResponse_.__ID_GETTER;

  private final static int __ID_skillset = FeedbackTopSkillResponse_.skillset.id;

  private final static int __ID_topSkill = FeedbackTopSkillResponse_.topSkill.id;

  private final static int __ID_topSkillData = FeedbackTopSkillResponse_.topSkillData.id;

  private final static int __ID_answered = FeedbackTopSkillResponse_.answered.id;

  private final static int __ID_correctAnswer = FeedbackTopSkillResponse_.correctAnswer.id;

  private final static int __ID_questions = FeedbackTopSkillResponse_.questions.id;

  @SuppressWarnings("unused")
  public FeedbackTopSkillResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FeedbackTopSkillResponse_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(FeedbackTopSkillResponse entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its database.
   *
   * @return The ID of the entity
   */
  @Override
  public final long put(FeedbackTopSkillResponse entity) {
    List<Skillset> skillset = entity.getSkillset();
    // A zero ID makes the collect call skip that slot, so null values are neither converted nor
    // unboxed.
    int idSkillset = skillset != null ? __ID_skillset : 0;
    String topSkill = entity.getTopSkill();
    int idTopSkill = topSkill != null ? __ID_topSkill : 0;
    TopSkillData topSkillData = entity.getTopSkillData();
    int idTopSkillData = topSkillData != null ? __ID_topSkillData : 0;
    Integer answered = entity.getAnswered();
    int idAnswered = answered != null ? __ID_answered : 0;
    Integer correctAnswer = entity.getCorrectAnswer();
    int idCorrectAnswer = correctAnswer != null ? __ID_correctAnswer : 0;
    Integer questions = entity.getQuestions();
    int idQuestions = questions != null ? __ID_questions : 0;
    // skillset, topSkill and topSkillData fill the three string slots, and the three counters fill
    // the long slots. Each int is widened to long by the 0L branch of its conditional. The int,
    // float and double slots are unused, and flag 3 marks a single call that both starts and
    // finishes the put.
    long id = collect313311(cursor, entity.getFeedBackId(), 3, idSkillset, idSkillset != 0 ? skillsetConverter.convertToDatabaseValue(skillset) : null, idTopSkill, topSkill, idTopSkillData, idTopSkillData != 0 ? topSkillDataConverter.convertToDatabaseValue(topSkillData) : null, 0, null, idAnswered, idAnswered != 0 ? answered.intValue() : 0L, idCorrectAnswer, idCorrectAnswer != 0 ? correctAnswer.intValue() : 0L, idQuestions, idQuestions != 0 ? questions.intValue() : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    entity.setFeedBackId(id);
    return id;
  }

  /**
   * {@link CursorFactory} for {@link FeedbackTopSkillResponse} to create {@link FeedbackTopSkillResponseCursor}.
   */
  static public final class Factory implements CursorFactory<FeedbackTopSkillResponse> {
    @Override
    public Cursor<FeedbackTopSkillResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FeedbackTopSkillResponseCursor(tx, cursor, boxStore);
    }
  }
}
