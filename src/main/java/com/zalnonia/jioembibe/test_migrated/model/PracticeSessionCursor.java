/*
 * ObjectBox cursor that writes PracticeSession entities. The Factory is registered in
 * PracticeSession_, and ObjectBox uses it to create one cursor per transaction. put turns the two
 * string fields into a single native collect call, then stores the returned id back on the entity.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PracticeSessionCursor extends Cursor<PracticeSession> {
    /**
     * Property ids are copied into static ints once, so put does not dereference the Property
     * objects on every write.
     */
    private static final PracticeSession_.PracticeSessionIdGetter ID_GETTER = PracticeSession_.__ID_GETTER;
    private static final int __ID_sessionId = PracticeSession_.sessionId.id;
    private static final int __ID_xpath = PracticeSession_.xpath.id;

    public static final class Factory implements CursorFactory<PracticeSession> {
        @Override
        public Cursor<PracticeSession> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new PracticeSessionCursor(transaction, cursor, boxStore);
        }
    }

    @Override
    public final long getId(PracticeSession practiceSession) {
        return ID_GETTER.getId(practiceSession);
    }

    public PracticeSessionCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, PracticeSession_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(PracticeSession practiceSession) {
        String xpath = practiceSession.getXpath();
        // A property id of 0 tells the native collect to skip that slot, which is how a null xpath
        // is stored as absent.
        int i = xpath != null ? __ID_xpath : 0;
        String sessionId = practiceSession.getSessionId();
        int i2 = sessionId != null ? __ID_sessionId : 0;
        // Flag 3 combines ObjectBox's first and complete put flags, so this single call both
        // starts and finishes the record. Only the first two string slots are used and all the
        // numeric slots are zero. An entity id of 0 makes ObjectBox assign a new id.
        long collect313311 = Cursor.collect313311(this.cursor, practiceSession.getId(), 3, i, xpath, i2, sessionId, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Writing the id back makes a later put of the same object update its row instead of
        // inserting a duplicate.
        practiceSession.setId(collect313311);
        return collect313311;
    }
}
