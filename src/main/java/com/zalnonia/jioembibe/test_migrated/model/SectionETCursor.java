/*
 * ObjectBox cursor that writes SectionET entities. It has more properties than one native collect
 * call takes, so put splits the write into two calls. The first carries the string, list and map
 * data; the second carries the numbers and booleans and finishes the record. The list and map go
 * through QuestionConverter and CompulsaryQuestionConverter. The id ObjectBox returns is written
 * back to the entity.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.converter.CompulsaryQuestionConverter;
import com.zalnonia.jioembibe.test_migrated.converter.QuestionConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;
import java.util.Map;

public final class SectionETCursor extends Cursor<SectionET> {
    private static final SectionET_.SectionETIdGetter ID_GETTER = SectionET_.__ID_GETTER;
    private static final int __ID_code = SectionET_.code.id;
    private static final int __ID_compulsaryQuestionList = SectionET_.compulsaryQuestionList.id;
    private static final int __ID_isLocked = SectionET_.isLocked.id;
    private static final int __ID_isSelected = SectionET_.isSelected.id;
    private static final int __ID_name = SectionET_.name.id;
    private static final int __ID_questions = SectionET_.questions.id;
    private static final int __ID_sectionTime = SectionET_.sectionTime.id;
    private static final int __ID_sequence = SectionET_.sequence.id;
    /**
     * These converter instances are per cursor and are used only when the matching value is
     * non-null.
     */
    private final CompulsaryQuestionConverter compulsaryQuestionListConverter = new CompulsaryQuestionConverter();
    private final QuestionConverter questionsConverter = new QuestionConverter();

    public static final class Factory implements CursorFactory<SectionET> {
        @Override
        public Cursor<SectionET> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
            return new SectionETCursor(transaction, cursor, boxStore);
        }
    }

    @Override
    public final long getId(SectionET sectionET) {
        return ID_GETTER.getId(sectionET);
    }

    public SectionETCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, SectionET_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(SectionET sectionET) {
        String code = sectionET.getCode();
        // Each nullable property gets its real id only when the value is present. An id of 0 tells
        // the native side to leave that property out.
        int i4 = code != null ? __ID_code : 0;
        String name = sectionET.getName();
        int i5 = name != null ? __ID_name : 0;
        List questions = sectionET.getQuestions();
        int i6 = questions != null ? __ID_questions : 0;
        Map compulsaryQuestionList = sectionET.getCompulsaryQuestionList();
        int i7 = compulsaryQuestionList != null ? __ID_compulsaryQuestionList : 0;
        // First part of a two-part put: flag 1 marks the start and the id is passed as 0 because
        // it is only known at completion. The four slots carry code, name, the converted questions
        // and the converted compulsory-question map.
        Cursor.collect400000(this.cursor, 0L, 1, i4, code, i5, name, i6, i6 != 0 ? this.questionsConverter.convertToDatabaseValue(questions) : null, i7, i7 != 0 ? this.compulsaryQuestionListConverter.convertToDatabaseValue(compulsaryQuestionList) : null);
        Integer sequence = sectionET.getSequence();
        int i8 = sequence != null ? __ID_sequence : 0;
        // isLocked is a nullable Boolean, unlike isSelected, so it needs its own presence check.
        Boolean isLocked = sectionET.isLocked();
        int i9 = isLocked != null ? __ID_isLocked : 0;
        Double sectionTime = sectionET.getSectionTime();
        int i10 = sectionTime != null ? __ID_sectionTime : 0;
        // Flag 2 completes the record with the real entity id. Booleans travel as longs:
        // isSelected is always written (true becomes 1, false becomes 0). isLocked TRUE becomes id
        // __ID_isLocked with value 1, and null becomes id 0 and is skipped. A sequence of 5 is
        // sent as 5L, and sectionTime goes in the double slot.
        long collect313311 = Cursor.collect313311(this.cursor, sectionET.getId(), 2, 0, null, 0, null, 0, null, 0, null, i8, (long) (i8 != 0 ? sequence.intValue() : 0), __ID_isSelected, (long) (sectionET.isSelected() ? 1 : 0), i9, (long) ((i9 == 0 || !isLocked.booleanValue()) ? 0 : 1), 0, 0, 0, 0, 0, 0, 0, 0.0f, i10, i10 != 0 ? sectionTime.doubleValue() : 0.0d);
        // The returned id is stored on the entity, so a new section (id 0) gets its assigned id
        // and later puts update it.
        sectionET.setId(collect313311);
        return collect313311;
    }
}
