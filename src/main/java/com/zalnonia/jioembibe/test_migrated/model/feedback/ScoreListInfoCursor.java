/*
 * Writes ScoreListInfo objects into an ObjectBox store and reads their ids, using the property
 * metadata held in ScoreListInfo_. The cursor copies each property's numeric id from
 * ScoreListInfo_ once per class. put then splits an entity's nine fields across two native collect
 * calls on the same cursor handle, turning the section summary list into a String through
 * FeedbackSectionSummaryConverter on the way. ScoreListInfo_ hands this class out through the
 * nested Factory, so the store can build a cursor for a transaction without naming the class.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.FeedbackSectionSummaryConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class ScoreListInfoCursor extends Cursor<ScoreListInfo> {
    /**
     * One converter per cursor instance; put calls it only when the list is non-null, and its
     * result is written to the String property sectionSummaryList.
     */
    private final FeedbackSectionSummaryConverter sectionSummaryListConverter = new FeedbackSectionSummaryConverter();
    private static final ScoreListInfo_.ScoreListInfoIdGetter ID_GETTER = ScoreListInfo_.__ID_GETTER;

    /**
     * Property ids copied from ScoreListInfo_, for example grade is 5 and myScore is 7; put passes
     * them alongside each value to say which slot the value belongs to.
     */
    private static final int __ID_grade = ScoreListInfo_.grade.id;
    private static final int __ID_sectionSummaryList = ScoreListInfo_.sectionSummaryList.id;
    private static final int __ID_tqs = ScoreListInfo_.tqs.id;
    private static final int __ID_cutOffScore = ScoreListInfo_.cutOffScore.id;
    private static final int __ID_avgScore = ScoreListInfo_.avgScore.id;
    private static final int __ID_goodScore = ScoreListInfo_.goodScore.id;
    private static final int __ID_maxScore = ScoreListInfo_.maxScore.id;
    private static final int __ID_myScore = ScoreListInfo_.myScore.id;

    public ScoreListInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ScoreListInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ScoreListInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity in two native calls: the first collects the strings, the cut-off score
     * and the average score, the second collects the remaining scores and returns the stored ID.
     */
    @Override
    public final long put(ScoreListInfo entity) {
        String grade = entity.getGrade();
        // A null field passes 0 in place of its property id, together with a placeholder value;
        // for example a null avgScore makes __id8 equal 0, and 0.0 is sent in its place.
        int __id1 = grade != null ? __ID_grade : 0;
        List<FeedbackSectionSummary> sectionSummaryList = entity.getSectionSummaryList();
        int __id2 = sectionSummaryList != null ? __ID_sectionSummaryList : 0;
        String tqs = entity.getTqs();
        int __id3 = tqs != null ? __ID_tqs : 0;

        Integer cutOffScore = entity.getCutOffScore();
        int __id7 = cutOffScore != null ? __ID_cutOffScore : 0;
        Double avgScore = entity.getAvgScore();
        int __id8 = avgScore != null ? __ID_avgScore : 0;

        collect313311(cursor, 0L, 1,
                __id1, grade, __id2, __id2 != 0 ? sectionSummaryListConverter.convertToDatabaseValue(sectionSummaryList) : null,
                __id3, tqs, 0, null, __id7, __id7 != 0 ? cutOffScore : 0, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0, 0, 0.0F, __id8,
                __id8 != 0 ? avgScore : 0.0);

        Double goodScore = entity.getGoodScore();
        int __id4 = goodScore != null ? __ID_goodScore : 0;
        Double maxScore = entity.getMaxScore();
        int __id5 = maxScore != null ? __ID_maxScore : 0;
        Double myScore = entity.getMyScore();
        int __id6 = myScore != null ? __ID_myScore : 0;
        // The second call carries the entity's current id; in ObjectBox an id of 0 means a new
        // object that gets an id assigned, and writing that id back lets later puts update the
        // same object.
        long __assignedId = collect002033(cursor, entity.getFeedBackId(), 2,
                0, 0L, 0, 0L, 0, 0.0F, 0, 0.0F, 0, 0.0F,
                __id4, __id4 != 0 ? goodScore : 0.0, __id5, __id5 != 0 ? maxScore : 0.0,
                __id6, __id6 != 0 ? myScore : 0.0);

        entity.setFeedBackId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<ScoreListInfo> {
        @Override
        public Cursor<ScoreListInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ScoreListInfoCursor(tx, cursor, boxStore);
        }
    }
}
