/*
 * Stores Score objects, which carry only their objId, through the ObjectBox native cursor; the
 * nested Factory builds one cursor per transaction for Score_.
 */
package com.zalnonia.jioembibe.common.domain.model.book;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * @see Cursor
 */
public final class ScoreCursor extends Cursor<Score> {
    public static final class Factory implements CursorFactory<Score> {
        @Override
        public Cursor<Score> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ScoreCursor(tx, cursor, boxStore);
        }
    }

    private static final Score_.ScoreIdGetter ID_GETTER = Score_.__ID_GETTER;


    public ScoreCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Score_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Score entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Score entity) {
        // A single collect call passes flag 3, opening and completing the object at once with
        // every property slot empty, so only the id is stored; the returned id is then written
        // back onto the entity.
        long __id = Cursor.collect004000(this.cursor, entity.getObjId(), 3, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setObjId(__id);
        return __id;
    }
}
