/*
 * Writes ApiResponseOB entities to ObjectBox in two native calls on the same cursor. The first
 * call passes the string fields page, grade, goal and exam. The second passes response together
 * with child_id and parent_id, and returns the stored id. Each string is sent with its property id
 * from ApiResponseOB_ only when it is non-null; otherwise its id is 0.
 */
package com.zalnonia.jioembibe.common.domain.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "ApiResponseOB".
 */
public final class ApiResponseOBCursor extends Cursor<ApiResponseOB> {
    /**
     * ID_GETTER and the property ids below all come from the ApiResponseOB_ metadata, so a
     * property change there flows into put.
     */
    private final static ApiResponseOB_.ApiResponseOBIdGetter ID_GETTER = ApiResponseOB_.__ID_GETTER;

    private final static int __ID_page = ApiResponseOB_.page.id;
    private final static int __ID_grade = ApiResponseOB_.grade.id;
    private final static int __ID_goal = ApiResponseOB_.goal.id;
    private final static int __ID_exam = ApiResponseOB_.exam.id;
    private final static int __ID_child_id = ApiResponseOB_.child_id.id;
    private final static int __ID_parent_id = ApiResponseOB_.parent_id.id;
    private final static int __ID_response = ApiResponseOB_.response.id;

    public ApiResponseOBCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ApiResponseOB_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ApiResponseOB entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ApiResponseOB entity) {
        String page = entity.getPage();
        // A null string gets id 0, which marks that slot as unused in the collect call.
        int __id1 = page != null ? __ID_page : 0;
        String grade = entity.getGrade();
        int __id2 = grade != null ? __ID_grade : 0;
        String goal = entity.getGoal();
        int __id3 = goal != null ? __ID_goal : 0;
        String exam = entity.getExam();
        int __id4 = exam != null ? __ID_exam : 0;

        // first part of a multi-call put (flag 1)
        collect400000(cursor, 0, 1, __id1, page, __id2, grade, __id3, goal, __id4, exam);

        // response is kept for the second call because collect400000 already uses all four of its
        // string slots. That call also sends child_id and parent_id, which are primitive longs and
        // so are always passed with their ids, even when zero.
        String response = entity.getResponse();
        int __id5 = response != null ? __ID_response : 0;

        // completing part of the put (flag 2)
        long id = collect313311(cursor, entity.getObjId(), 2, __id5, response, 0, null, 0, null, 0, null,
                __ID_child_id, entity.getChild_id(), __ID_parent_id, entity.getParent_id(), 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0);
        // The id from the completing call goes into objId. An objId of 0 before the put means a
        // new object was inserted.
        entity.setObjId(id);
        return id;
    }

    public static final class Factory implements CursorFactory<ApiResponseOB> {
        @Override
        public Cursor<ApiResponseOB> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ApiResponseOBCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


}
