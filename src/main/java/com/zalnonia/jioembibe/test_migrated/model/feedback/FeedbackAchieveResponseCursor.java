/*
 * Writes a FeedbackAchieveResponse into an ObjectBox store. put turns the achieve,
 * frontStrongWeak, improveStrategy and revisions values into database values, one converter each,
 * and sends them in a first collect call. It then sends test_code with the entity's feedBackId in
 * a completing call that returns the stored ID, which is copied back into the entity. Property IDs
 * come from the FeedbackAchieveResponse_ metadata, and the nested Factory builds a cursor for a
 * given transaction.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback;

import com.zalnonia.jioembibe.test_migrated.converter.AchieveConverter;
import com.zalnonia.jioembibe.test_migrated.converter.FrontStrongWeakConverter;
import com.zalnonia.jioembibe.test_migrated.converter.ImproveStrategyConverter;
import com.zalnonia.jioembibe.test_migrated.converter.RevisionConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "FeedbackAchieveResponse".
 */
public final class FeedbackAchieveResponseCursor extends Cursor<FeedbackAchieveResponse> {
    /**
     * Each cursor holds its own converter instances, and they are used only in put.
     */
    private final AchieveConverter achieveConverter = new AchieveConverter();
    private final FrontStrongWeakConverter frontStrongWeakConverter = new FrontStrongWeakConverter();
    private final ImproveStrategyConverter improveStrategyConverter = new ImproveStrategyConverter();
    private final RevisionConverter revisionsConverter = new RevisionConverter();
    private static final FeedbackAchieveResponse_.FeedbackAchieveResponseIdGetter ID_GETTER = FeedbackAchieveResponse_.__ID_GETTER;


    /**
     * Property IDs are read once from the metadata class; put pairs each value with one of them so
     * the store knows which property the value belongs to.
     */
    private static final int __ID_achieve = FeedbackAchieveResponse_.achieve.id;
    private static final int __ID_frontStrongWeak = FeedbackAchieveResponse_.frontStrongWeak.id;
    private static final int __ID_improveStrategy = FeedbackAchieveResponse_.improveStrategy.id;
    private static final int __ID_revisions = FeedbackAchieveResponse_.revisions.id;
    private static final int __ID_test_code = FeedbackAchieveResponse_.test_code.id;

    public FeedbackAchieveResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeedbackAchieveResponse_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FeedbackAchieveResponse entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its property values and an ID into its ID property value.
     *
     * @return The ID: either the offered entity's ID value or a generated one for new entities.
     */
    @Override
    public final long put(FeedbackAchieveResponse entity) {
        Achieve achieve = entity.getAchieve();
        // A null value gets ID 0 and a null payload, so the converter is never called with null
        // and that slot carries nothing.
        int id1 = achieve != null ? __ID_achieve : 0;
        FrontStrongWeak frontStrongWeak = entity.getFrontStrongWeak();
        int id2 = frontStrongWeak != null ? __ID_frontStrongWeak : 0;
        ImproveStrategy improveStrategy = entity.getImproveStrategy();
        int id3 = improveStrategy != null ? __ID_improveStrategy : 0;

        List<Revision>revisions=entity.getRevisions();
        int id4=revisions!=null ? __ID_revisions : 0;

        // Opens a multi-call put with key 0 and PUT_FLAG_FIRST, since only the final call supplies
        // the entity ID.
        collect400000(
                cursor, 0, PUT_FLAG_FIRST,
                id1, id1 != 0 ? achieveConverter.convertToDatabaseValue(achieve) : null,
                id2, id2 != 0 ? frontStrongWeakConverter.convertToDatabaseValue(frontStrongWeak) : null,
                id3, id3 != 0 ? improveStrategyConverter.convertToDatabaseValue(improveStrategy) : null,
                id4, id4 != 0 ? revisionsConverter.convertToDatabaseValue(revisions):null);

        String testCode = entity.getTest_code();
        int id5 = testCode != null ? __ID_test_code : 0;


        // Completes the put with the current feedBackId; the zero pairs after test_code fill slots
        // this entity does not use.
        long insertedId = collect313311(this.cursor, entity.getFeedBackId(), PUT_FLAG_COMPLETE,
                id5, testCode, 0, null, 0, null,
                0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0);

        // Storing the returned ID back means a later put of the same object reuses that ID instead
        // of being treated as new.
        entity.setFeedBackId(insertedId);
        return insertedId;
    }


public static final class Factory implements CursorFactory<FeedbackAchieveResponse> {
    @Override
    public Cursor<FeedbackAchieveResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Each call creates a fresh cursor, with its own set of converters.
        return new FeedbackAchieveResponseCursor(tx, cursor, boxStore);
    }
}
}
