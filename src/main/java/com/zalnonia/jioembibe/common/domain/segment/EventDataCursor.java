/*
 * An ObjectBox cursor for EventData. The nested Factory builds one for a transaction, and put
 * writes an entity's fields to the store and then writes the assigned id back onto the entity.
 */
package com.zalnonia.jioembibe.common.domain.segment;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class EventDataCursor extends Cursor<EventData> {
    private static final EventData_.EventDataIdGetter ID_GETTER = EventData_.__ID_GETTER;

    /**
     * These property ids are read once from EventData_ at class load, so that class must hold the
     * same ids the store schema uses.
     */
    private static final int __ID_payload = EventData_.payload.id;
    private static final int __ID_timestamp = EventData_.timestamp.id;
    private static final int __ID_status = EventData_.status.id;

    public static final class Factory implements CursorFactory<EventData> {
        @Override
        public Cursor<EventData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EventDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public EventDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EventData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(EventData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(EventData entity) {
        String payload = entity.getPayload();
        // A null payload passes property id 0, which marks that slot as absent, so no value is
        // written for it.
        int __id1 = payload != null ? __ID_payload : 0;
        Long timestamp = entity.getTimestamp();
        int __id2 = timestamp != null ? __ID_timestamp : 0;
        // status is always sent with its id because it is a primitive int. timestamp is unboxed
        // only when its id is non-zero, which avoids a NullPointerException when it is null.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, payload, 0, null, 0, null, 0, null,
                __id2, __id2 != 0 ? timestamp.longValue() : 0L, __ID_status, entity.getStatus(), 0, 0L, 0, 0, 0, 0, 0,
                0, 0, 0.0F, 0, 0.0);
        // Writing the assigned id back means a later put of the same object updates that row
        // instead of inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
