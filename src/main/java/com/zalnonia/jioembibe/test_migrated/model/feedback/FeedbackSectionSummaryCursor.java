/*
 * Writes FeedbackSectionSummary objects into an ObjectBox store. put collects two strings, six
 * Integer counters and two Doubles, each paired with its property ID from FeedbackSectionSummary_,
 * or with 0 when the value is null. Each native collect call carries only one double slot, so the
 * write is split in two. The first call sends every field except totalMarks; the second sends
 * totalMarks with the key and returns the stored ID, which is set back on the entity. The nested
 * Factory builds cursors for a transaction.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "FeedbackSectionSummary" entity.
 */
public final class FeedbackSectionSummaryCursor extends Cursor<FeedbackSectionSummary> {
  private final static FeedbackSectionSummary_.FeedbackSectionSummaryIdGetter ID_GETTER =
      FeedbackSectionSummary_.__ID_GETTER;

  private final static int __ID_name = FeedbackSectionSummary_.name.id;

  private final static int __ID_timeSpent = FeedbackSectionSummary_.timeSpent.id;

  private final static int __ID_incorrectCount = FeedbackSectionSummary_.incorrectCount.id;

  private final static int __ID_otcCount = FeedbackSectionSummary_.otcCount.id;

  private final static int __ID_otiCount = FeedbackSectionSummary_.otiCount.id;

  private final static int __ID_perfectCount = FeedbackSectionSummary_.perfectCount.id;

  private final static int __ID_tooFastCorrectCount = FeedbackSectionSummary_.tooFastCorrectCount.id;

  private final static int __ID_wastedCount = FeedbackSectionSummary_.wastedCount.id;

  private final static int __ID_marksScored = FeedbackSectionSummary_.marksScored.id;

  private final static int __ID_totalMarks = FeedbackSectionSummary_.totalMarks.id;

  @SuppressWarnings("unused")
  public FeedbackSectionSummaryCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FeedbackSectionSummary_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(FeedbackSectionSummary entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its database.
   *
   * @return The ID of the entity
   */
  @Override
  public final long put(FeedbackSectionSummary entity) {
    String name = entity.getName();
    // The null checks run up front, so each nullable field becomes its property ID when present
    // and 0 when absent, which makes collect skip that slot. The unboxing calls below only run
    // when the ID is non-zero, so a null Integer or Double is never unboxed.
    int idName = name != null ? __ID_name : 0;
    String timeSpent = entity.getTimeSpent();
    int idTimeSpent = timeSpent != null ? __ID_timeSpent : 0;
    Integer incorrectCount = entity.getIncorrectCount();
    int idIncorrectCount = incorrectCount != null ? __ID_incorrectCount : 0;
    Integer otcCount = entity.getOtcCount();
    int idOtcCount = otcCount != null ? __ID_otcCount : 0;
    Integer otiCount = entity.getOtiCount();
    int idOtiCount = otiCount != null ? __ID_otiCount : 0;
    Integer perfectCount = entity.getPerfectCount();
    int idPerfectCount = perfectCount != null ? __ID_perfectCount : 0;
    Integer tooFastCorrectCount = entity.getTooFastCorrectCount();
    int idTooFastCorrectCount = tooFastCorrectCount != null ? __ID_tooFastCorrectCount : 0;
    Integer wastedCount = entity.getWastedCount();
    int idWastedCount = wastedCount != null ? __ID_wastedCount : 0;
    Double marksScored = entity.getMarksScored();
    int idMarksScored = marksScored != null ? __ID_marksScored : 0;
    // First part of the put; the entity ID comes from the final call below
    collect313311(cursor, 0, 1, idName, name, idTimeSpent, timeSpent, 0, null, 0, null, idIncorrectCount, idIncorrectCount != 0 ? incorrectCount.intValue() : 0, idOtcCount, idOtcCount != 0 ? otcCount.intValue() : 0, idOtiCount, idOtiCount != 0 ? otiCount.intValue() : 0, idPerfectCount, idPerfectCount != 0 ? perfectCount.intValue() : 0, idTooFastCorrectCount, idTooFastCorrectCount != 0 ? tooFastCorrectCount.intValue() : 0, idWastedCount, idWastedCount != 0 ? wastedCount.intValue() : 0, 0, 0.0F, idMarksScored, idMarksScored != 0 ? marksScored.doubleValue() : 0.0);
    Double totalMarks = entity.getTotalMarks();
    int idTotalMarks = totalMarks != null ? __ID_totalMarks : 0;
    // Flag 2 closes the put. This call carries the real key and totalMarks in the double slot,
    // with every other slot zeroed. totalMarks cannot move into the first call because that call's
    // single double slot already holds marksScored.
    long id = collect313311(this.cursor, entity.getFeedBackId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, idTotalMarks, idTotalMarks != 0 ? totalMarks.doubleValue() : 0.0);
    // Writing the returned ID back lets a later put of the same object update that record instead
    // of inserting a new one.
    entity.setFeedBackId(id);
    return id;
  }

  /**
   * {@link CursorFactory} for {@link FeedbackSectionSummary} to create {@link FeedbackSectionSummaryCursor}.
   */
  static public final class Factory implements CursorFactory<FeedbackSectionSummary> {
    @Override
    public Cursor<FeedbackSectionSummary> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FeedbackSectionSummaryCursor(tx, cursor, boxStore);
    }
  }
}
