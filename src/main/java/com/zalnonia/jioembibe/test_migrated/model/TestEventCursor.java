/*
 * Writes a TestEvent into ObjectBox. If its backLinkTest target is still unsaved, that Test is
 * saved first. Two chained collect calls then send four strings, followed by the remaining string,
 * the relation id, order, sequence and sent flag. The id that is returned is written back onto the
 * event.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import io.objectbox.internal.CursorFactory;

public final class TestEventCursor extends Cursor<TestEvent> {
    private static final int __ID_sent = TestEvent_.sent.id;
    private static final int __ID_eventInfo = TestEvent_.eventInfo.id;
    private static final int __ID_section = TestEvent_.section.id;
    private static final int __ID_t = TestEvent_.t.id;
    private static final int __ID_questionCode = TestEvent_.questionCode.id;
    private static final int __ID_eOrder = TestEvent_.eOrder.id;
    private static final int __ID_sequence = TestEvent_.sequence.id;
    private static final int __ID_eventType = TestEvent_.eventType.id;
    private static final int __ID_backLinkTestId = TestEvent_.backLinkTestId.id;
    private static final TestEvent_.TestEventIdGetter ID_GETTER = TestEvent_.__ID_GETTER;

    public TestEventCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TestEvent_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TestEvent entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(TestEvent entity) {
        ToOne toOne = entity.backLinkTest;
        // A related Test that is not stored yet must be put first so that it has an id. The extra
        // cursor opened for it is closed in finally, even if that put throws.
        if (toOne != null && toOne.internalRequiresPutTarget()) {
            Cursor cursor = getRelationTargetCursor(Test.class);
            try {
                toOne.internalPutTarget(cursor);
            } finally {
                cursor.close();
            }
        }
        String str = entity.getEventInfo();
        int __id4 = str != null ? __ID_eventInfo : 0;
        String str2 = entity.getSection();
        int __id5 = str2 != null ? __ID_section : 0;
        String str3 = entity.getT();
        int __id6 = str3 != null ? __ID_t : 0;
        String str4 = entity.getQuestionCode();
        // Flag 1 opens the put. Any null string is paired with id 0 and left out.
        collect400000(this.cursor, 0L, 1, __id4, str, __id5, str2, __id6, str3, str4 != null ? __ID_questionCode : 0, str4);
        String str5 = entity.getEventType();
        int __id8 = str5 != null ? __ID_eventType : 0;
        Integer entity2 = entity.getEOrder();
        int __id = entity2 != null ? __ID_eOrder : 0;
        Boolean entity3 = entity.getSent();
        int __id3 = entity3 != null ? __ID_sent : 0;
        // Flag 2 finishes the put. The long slots hold backLinkTestId, always written from the
        // relation's target id, then eOrder, which is skipped when null, then sequence widened to
        // long. Sent maps to 1 or 0 and is omitted when null. For example, an eOrder of 3 is
        // stored as 3L under the eOrder id.
        long collect313311 = collect313311(this.cursor, entity.getId(), 2, __id8, str5, 0, null, 0, null, 0, null, __ID_backLinkTestId, entity.backLinkTest.getTargetId(), __id, __id != 0 ? entity2.intValue() : 0L, __ID_sequence, (long) entity.getSequence(), __id3, (__id3 == 0 || !entity3.booleanValue()) ? 0 : 1, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        entity.setId(collect313311);
        attachEntity(entity);
        return collect313311;
    }

    /**
     * Lets the event's relation reach the store after the put.
     */
    private void attachEntity(TestEvent entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    public static final class Factory implements CursorFactory<TestEvent> {
        @Override
        public Cursor<TestEvent> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TestEventCursor(tx, cursor, boxStore);
        }
    }
}
