/*
 * Writes a BookDBModel into its ObjectBox box by passing each property value to the native store
 * with a numeric property code. The codes come from the property table in BookDBModel_. The three
 * list-typed fields become JSON strings through their converters. put splits the fields into four
 * collect calls that run in a fixed order: the first opens the write and the last finishes it. The
 * Factory lets the store build this cursor from a transaction and a native cursor handle.
 */
package com.zalnonia.jioembibe.common.domain.cache.cacheBook;

import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.ChapterListConverter;
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.converter.TopicListConverter;
import com.zalnonia.jioembibe.common.domain.cache.converter.SectionConverter;
import com.zalnonia.jioembibe.common.domain.model.Section;
import com.zalnonia.jioembibe.common.domain.model.book.Chapter;
import com.zalnonia.jioembibe.common.domain.model.book.Topic;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "BookDBModel".
 */
public final class BookDBModelCursor extends Cursor<BookDBModel> {
    /**
     * Reads the objId field, so this cursor and BookDBModel_ take the key from the same place.
     */
    private static final BookDBModel_.BookDBModelIdGetter ID_GETTER = BookDBModel_.__ID_GETTER;

    // Codes for referencing properties in a native library.
    private static final int __ID_bookId = BookDBModel_.bookId.id;
    private static final int __ID_bookKey = BookDBModel_.bookKey.id;
    private static final int __ID_title = BookDBModel_.title.id;
    private static final int __ID_data = BookDBModel_.data.id;
    private static final int __ID_topicsData = BookDBModel_.topicsData.id;
    private static final int __ID_sectionData = BookDBModel_.sectionData.id;
    private static final int __ID_type = BookDBModel_.type.id;
    private static final int __ID_content_type = BookDBModel_.content_type.id;
    private static final int __ID_child_id = BookDBModel_.child_id.id;
    private static final int __ID_page = BookDBModel_.page.id;
    private static final int __ID_grade = BookDBModel_.grade.id;
    private static final int __ID_goal = BookDBModel_.goal.id;
    private static final int __ID_exam = BookDBModel_.exam.id;
    private static final int __ID_locale = BookDBModel_.locale.id;
    /**
     * Each code is the property's id, not its position, so this one yields 21 even though
     * cheatsheetData is the sixteenth property.
     */
    private static final int __ID_cheatsheetData = BookDBModel_.cheatsheetData.id;

    /**
     * Each cursor keeps one instance of each converter and reuses it across puts; put calls a
     * converter only when the matching field is non-null.
     */
    private final ChapterListConverter dataConverter = new ChapterListConverter();
    private final TopicListConverter topicsDataConverter = new TopicListConverter();
    private final SectionConverter sectionDataConverter = new SectionConverter();

    /**
     * The native cursor handle is tied to the given transaction.
     */
    public BookDBModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BookDBModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BookDBModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(BookDBModel entity) {
        // Properties are written in batches: the first call starts the put, the last one completes it
        // and returns the assigned ID.
        String bookId = entity.getBookId();
        // A null field gets code 0 together with a null value, so the native side treats that slot
        // as unused and no value is written for it.
        int __id1 = bookId != null ? __ID_bookId : 0;
        String bookKey = entity.getBookKey();
        int __id2 = bookKey != null ? __ID_bookKey : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        List<Chapter> data = entity.getData();
        int __id4 = data != null ? __ID_data : 0;
        // The first batch holds up to four string values. data is serialised to JSON only when
        // present: a null chapter list gives code 0 and value null, and the converter is never
        // called.
        collect400000(cursor, 0, 1,
                __id1, bookId, __id2, bookKey, __id3, title, __id4, __id4 != 0 ? dataConverter.convertToDatabaseValue(data) : null);

        List<Topic> topicsData = entity.getTopicsData();
        int __id5 = topicsData != null ? __ID_topicsData : 0;
        ArrayList<Section> sectionData = entity.getSectionData();
        int __id6 = sectionData != null ? __ID_sectionData : 0;
        String type = entity.getType();
        int __id7 = type != null ? __ID_type : 0;
        String content_type = entity.getContent_type();
        int __id8 = content_type != null ? __ID_content_type : 0;
        // This middle batch has flag 0 and carries the two converted lists plus type and
        // content_type.
        collect400000(cursor, 0, 0,
                __id5, __id5 != 0 ? topicsDataConverter.convertToDatabaseValue(topicsData) : null, __id6, __id6 != 0 ? sectionDataConverter.convertToDatabaseValue(sectionData) : null, __id7, type, __id8, content_type);

        String page = entity.getPage();
        int __id9 = page != null ? __ID_page : 0;
        String grade = entity.getGrade();
        int __id10 = grade != null ? __ID_grade : 0;
        String goal = entity.getGoal();
        int __id11 = goal != null ? __ID_goal : 0;
        String exam = entity.getExam();
        int __id12 = exam != null ? __ID_exam : 0;
        // The third batch holds four plain strings and again uses flag 0.
        collect400000(cursor, 0, 0,
                __id9, page, __id10, grade, __id11, goal, __id12, exam);

        String locale = entity.getLocale();
        int __id13 = locale != null ? __ID_locale : 0;
        String cheatsheetData = entity.getCheatsheetData();
        int __id14 = cheatsheetData != null ? __ID_cheatsheetData : 0;
        // The final call carries the last two strings, then empty third-string and byte-array
        // slots. child_id goes in the first long slot, and the remaining long, int, float and
        // double slots are zeros. child_id is sent with its code every time because a primitive
        // long has no null case. The current objId is the key: 0 asks the store to assign a new
        // id, and a non-zero value writes to that record.
        long __assignedId = collect313311(cursor, entity.getObjId(), 2,
                __id13, locale, __id14, cheatsheetData, 0, null, 0, null, __ID_child_id, entity.getChild_id(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the assigned id back keeps the entity in step with the store, so a later put of
        // the same object targets the same record instead of creating another.
        entity.setObjId(__assignedId);
        return __assignedId;
    }

    /**
     * The store gets this factory through BookDBModel_.__CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<BookDBModel> {
        @Override
        public Cursor<BookDBModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BookDBModelCursor(tx, cursor, boxStore);
        }
    }
}
