/*
 * Writes OfflineData entities into an ObjectBox store. put reads the three string fields and pairs
 * each non-null value with its property id from OfflineData_. It then passes them to one native
 * collect call, which returns the stored id. The nested factory lets ObjectBox build this cursor
 * from a transaction and a native cursor handle.
 */
package com.zalnonia.jioembibe.common.domain.data.goals;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "OfflineData".
 */
public final class OfflineDataCursor extends Cursor<OfflineData> {
    public static final OfflineData_.OfflineDataIdGetter ID_GETTER = OfflineData_.ID_GETTER;


    /**
     * These are property ids copied from the OfflineData_ metadata. put swaps in 0 for any field
     * whose value is null, which marks that slot as unused in the collect call.
     */
    public final static int tableNameId = OfflineData_.tableNameProperty.id;
    public final static int tableDataId = OfflineData_.tableDataProperty.id;
    public final static int localId = OfflineData_.localProperty.id;


    public OfflineDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OfflineData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OfflineData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(OfflineData entity) {
        String tableName = entity.getTableName();
        int tableNameId = tableName != null ? OfflineDataCursor.tableNameId : 0;
        String tableData = entity.getTableData();
        int tableDataId = tableData != null ? OfflineDataCursor.tableDataId : 0;
        String local = entity.getLocal();
        int localId = local != null ? OfflineDataCursor.localId : 0;

        // Flag 3 makes this a single, complete put, where ApiResponseOBCursor splits its put into
        // flags 1 and 2. Unused string, long, int and float slots are passed as id 0 with zero or
        // null values. An entity id of 0 makes the store insert a new object and assign its id.
        long id = collect313311(cursor, entity.getId(), 3, tableNameId, tableName, tableDataId, tableData, localId, local, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // The returned id is written back, so a later put of the same object updates it instead of
        // inserting a copy.
        entity.setId(id);
        return id;
    }

    public static final class OfflineDataCursorFactory implements CursorFactory<OfflineData> {
        @Override
        public Cursor<OfflineData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OfflineDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
