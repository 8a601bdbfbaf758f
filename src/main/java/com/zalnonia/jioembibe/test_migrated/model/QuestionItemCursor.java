/*
 * ObjectBox cursor that writes QuestionItem entities. It reads the three persisted fields, turns
 * answers into a database value with AnswerConverter, and passes everything to one native collect
 * call. It then stores the returned id back on the item. The Factory that creates it is registered
 * in QuestionItem_.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.converter.AnswerConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class QuestionItemCursor extends Cursor<QuestionItem> {
    private static final QuestionItem_.QuestionItemIdGetter ID_GETTER = QuestionItem_.__ID_GETTER;
    private static final int __ID_answers = QuestionItem_.answers.id;
    private static final int __ID_body = QuestionItem_.body.id;
    private static final int __ID_passageBody = QuestionItem_.passageBody.id;
    /**
     * Each cursor owns its own converter instance, so conversion holds no state shared between
     * transactions.
     */
    private final AnswerConverter answersConverter = new AnswerConverter();

    public static final class Factory implements CursorFactory<QuestionItem> {
        @Override
        public Cursor<QuestionItem> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new QuestionItemCursor(transaction, cursor, boxStore);
        }
    }

    @Override
    public final long getId(QuestionItem questionItem) {
        return ID_GETTER.getId(questionItem);
    }

    public QuestionItemCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, QuestionItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(QuestionItem questionItem) {
        int i;
        String body = questionItem.getBody();
        int i2 = body != null ? __ID_body : 0;
        String passageBody = questionItem.getPassageBody();
        int i3 = passageBody != null ? __ID_passageBody : 0;
        List answers = questionItem.getAnswers();
        // A null answers list gets property id 0 and skips the converter, so the converter is
        // never called with null and the slot is left empty.
        if (answers != null) {
            i = __ID_answers;
        } else {
            i = 0;
        }
        // Flag 3 means this one call is both the first and the complete write. The three string
        // slots carry body, passageBody and the converted answers in that order, and all numeric
        // slots are zero.
        long collect313311 = Cursor.collect313311(this.cursor, questionItem.getId(), 3, i2, body, i3, passageBody, i, i != 0 ? this.answersConverter.convertToDatabaseValue(answers) : null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        questionItem.setId(collect313311);
        return collect313311;
    }
}
