/*
 * Writes a FeedbackAttemptsResponse into an ObjectBox store by splitting put over four collect
 * calls. The first carries the converted actionReplay, attempts and scoreListInfo values plus the
 * testCode string. Two middle calls each carry two whole-number and three decimal values. The last
 * carries feedBackId, the two remaining decimal values and PUT_FLAG_COMPLETE, and returns the
 * stored ID, which is copied back into the entity. Property IDs come from the
 * FeedbackAttemptsResponse_ metadata, and the nested Factory builds a cursor for a transaction.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.ActionReplayConverter;
import com.zalnonia.jioembibe.test_migrated.converter.AttemptsConverter;
import com.zalnonia.jioembibe.test_migrated.converter.ScoreListInfoConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "FeedbackAttemptsResponse".
 */
public final class FeedbackAttemptsResponseCursor extends Cursor<FeedbackAttemptsResponse> {
    /**
     * Converters are per cursor instance and used only in put, for the three object-valued
     * properties.
     */
    private final ActionReplayConverter actionReplayConverter = new ActionReplayConverter();
    private final AttemptsConverter attemptsConverter = new AttemptsConverter();
    private final ScoreListInfoConverter scoreListInfoConverter = new ScoreListInfoConverter();
    private static final FeedbackAttemptsResponse_.FeedbackAttemptsResponseIdGetter ID_GETTER = FeedbackAttemptsResponse_.__ID_GETTER;


    /**
     * Cached property IDs; every value put writes is paired with one of these, or with 0 when the
     * value is null.
     */
    private static final int __ID_actionReplay = FeedbackAttemptsResponse_.actionReplay.id;
    private static final int __ID_attempts = FeedbackAttemptsResponse_.attempts.id;
    private static final int __ID_scoreListInfo = FeedbackAttemptsResponse_.scoreListInfo.id;
    private static final int __ID_startedAtInMilliSec = FeedbackAttemptsResponse_.startedAtInMilliSec.id;
    private static final int __ID_testCode = FeedbackAttemptsResponse_.testCode.id;
    private static final int __ID_answeredMinutes = FeedbackAttemptsResponse_.answeredMinutes.id;
    private static final int __ID_minutesUsedPerQuestion = FeedbackAttemptsResponse_.minutesUsedPerQuestion.id;
    private static final int __ID_nonAttemptTimeInMin = FeedbackAttemptsResponse_.nonAttemptTimeInMin.id;
    private static final int __ID_otcMinutes = FeedbackAttemptsResponse_.otcMinutes.id;
    private static final int __ID_otiMinutes = FeedbackAttemptsResponse_.otiMinutes.id;
    private static final int __ID_paperLookTimeInMinutes = FeedbackAttemptsResponse_.paperLookTimeInMinutes.id;
    private static final int __ID_firstLookAccuracy = FeedbackAttemptsResponse_.firstLookAccuracy.id;
    private static final int __ID_unattempted = FeedbackAttemptsResponse_.unattempted.id;
    private static final int __ID_incorrectAttempts = FeedbackAttemptsResponse_.incorrectAttempts.id;
    private static final int __ID_correctAttempts = FeedbackAttemptsResponse_.correctAttempts.id;
    private static final int __ID_overtimeUnattemptedTimeInMin = FeedbackAttemptsResponse_.overtimeUnattemptedTimeInMin.id;

    public FeedbackAttemptsResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedbackAttemptsResponse_.__INSTANCE, boxStore);
    }

    /**
     * Delegates to the ID getter from the metadata class, shared by all cursors of this type.
     */
    @Override
    public final long getId(FeedbackAttemptsResponse entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its property values and an ID into its ID property value.
     *
     * @return The ID: either the offered entity's ID value or a generated one for new entities.
     */
    @Override
    public final long put(FeedbackAttemptsResponse entity) {
        ActionReplay actionReplay = entity.getActionReplay();
        int id1 = actionReplay != null ? __ID_actionReplay : 0;
        List<Attempt> attempts = entity.getAttempts();
        int id2 = attempts != null ? __ID_attempts : 0;
        ScoreListInfo scoreListInfo = entity.getScoreListInfo();
        int id3 = scoreListInfo != null ? __ID_scoreListInfo : 0;
        // testCode needs no converter and goes into the first call as it is; a null string pairs
        // with ID 0.
        String testCode = entity.getTestCode();
        int id4 = testCode != null ? __ID_testCode : 0;

        // Key 0 with PUT_FLAG_FIRST opens the multi-call put; the entity ID is only supplied in
        // the completing call.
        collect400000(
                cursor, 0, PUT_FLAG_FIRST,
                id1, id1 != 0 ? actionReplayConverter.convertToDatabaseValue(actionReplay) : null,
                id2, id2 != 0 ? attemptsConverter.convertToDatabaseValue(attempts) : null,
                id3, id3 != 0 ? scoreListInfoConverter.convertToDatabaseValue(scoreListInfo) : null,
                id4, testCode);

        // These wrapper values may be null, so each ternary below unboxes only when its ID is
        // non-zero: for a null startedAtInMilliSec, id5 is 0, the false branch yields 0, and the
        // null is never unboxed, which would otherwise throw NullPointerException.
        Long startedAtInMilliSec = entity.getStartedAtInMilliSec();
        int id5 = startedAtInMilliSec != null ? __ID_startedAtInMilliSec : 0;
        Integer unattempted = entity.getUnattempted();
        int id6 = unattempted != null ? __ID_unattempted : 0;
        Double answeredMinutes = entity.getAnsweredMinutes();
        int id7 = answeredMinutes != null ? __ID_answeredMinutes : 0;
        Double minutesUsedPerQuestion = entity.getMinutesUsedPerQuestion();
        int id8 = minutesUsedPerQuestion != null ? __ID_minutesUsedPerQuestion : 0;
        Double nonAttemptTimeInMin = entity.getNonAttemptTimeInMin();
        int id9 = nonAttemptTimeInMin != null ? __ID_nonAttemptTimeInMin : 0;
        // Flags 0 mark a middle call that neither opens nor completes the put; the 0, 0L pairs
        // fill slots no property of this entity uses.
        collect002033(this.cursor, 0, 0, id5, id5 != 0 ? startedAtInMilliSec : 0, id6, id6 != 0 ? unattempted : 0, 0, 0L, 0, 0L, 0, 0L, id7, id7 != 0 ? answeredMinutes : 0, id8, id8 != 0 ? minutesUsedPerQuestion : 0, id9, id9 != 0 ? nonAttemptTimeInMin : 0);
        Integer incorrectAttempts = entity.getIncorrectAttempts();
        int id10 = incorrectAttempts != null ? __ID_incorrectAttempts : 0;
        Integer correctAttempts = entity.getCorrectAttempts();
        int id11 = correctAttempts != null ? __ID_correctAttempts : 0;
        Double otcMinutes = entity.getOtcMinutes();
        int id12 = otcMinutes != null ? __ID_otcMinutes : 0;
        Double otiMinutes = entity.getOtiMinutes();
        int id13 = otiMinutes != null ? __ID_otiMinutes : 0;
        Double paperLookTimeInMinutes = entity.getPaperLookTimeInMinutes();
        int id14 = paperLookTimeInMinutes != null ? __ID_paperLookTimeInMinutes : 0;
        // Second middle call with the same layout: the two attempt counts first, then the three
        // minute values.
        collect002033(this.cursor, 0, 0, id10, id10 != 0 ? incorrectAttempts : 0, id11, id11 != 0 ? correctAttempts : 0, 0, 0L, 0, 0L, 0, 0L, id12, id12 != 0 ? otcMinutes : 0, id13, id13 != 0 ? otiMinutes : 0, id14, id14 != 0 ? paperLookTimeInMinutes : 0);
        Double firstLookAccuracy = entity.getFirstLookAccuracy();
        int id15 = firstLookAccuracy != null ? __ID_firstLookAccuracy : 0;
        Double overtimeUnattemptedTimeInMin = entity.getOvertimeUnattemptedTimeInMin();
        int id16 = overtimeUnattemptedTimeInMin != null ? __ID_overtimeUnattemptedTimeInMin : 0;
        // Only this completing call passes feedBackId as the key; the leading zero pairs and the
        // trailing 0, 0D pair are unused slots.
        long insertedId = collect002033(this.cursor, entity.getFeedBackId(), PUT_FLAG_COMPLETE, 0, 0, 0, 0, 0, 0L, 0, 0L, 0, 0L, id15, id15 != 0 ? firstLookAccuracy : 0, id16, id16 != 0 ? overtimeUnattemptedTimeInMin : 0, 0, 0D);
        // Writing the ID back lets a later put of the same object update that record instead of
        // adding another.
        entity.setFeedBackId(insertedId);
        return insertedId;
    }

    /**
     * Creates a new cursor per call, each with its own converter instances.
     */
    public static final class Factory implements CursorFactory<FeedbackAttemptsResponse> {
        @Override
        public Cursor<FeedbackAttemptsResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FeedbackAttemptsResponseCursor(tx, cursor, boxStore);
        }
    }
}
