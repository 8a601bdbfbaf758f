/*
 * Writes a Test entity into an ObjectBox store by sending its properties to the native cursor in
 * five chained collect calls that together make up one put. Property ids are read once from the
 * Test_ metadata. Each nullable value is paired with id 0 when it is null, so that slot is left
 * out of the record. Section, event and metadata fields first pass through converters held by the
 * cursor instance. The last call carries the entity id and returns the stored id, which is written
 * back before the store reference and the event list relation are applied.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.converter.AttemptConverter;
import com.zalnonia.jioembibe.test_migrated.converter.SectionConverter;
import com.zalnonia.jioembibe.test_migrated.converter.TestMetaConverter;
import com.zalnonia.jioembibe.test_migrated.converter.TestMetaV2Converter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

import io.objectbox.internal.CursorFactory;

public final class TestCursor extends Cursor<Test> {
    /**
     * Cached property ids from the Test_ metadata; these ids, not ordinals, identify each slot in
     * the collect calls below.
     */
    private static final int __ID_test_code = Test_.test_code.id;
    private static final int __ID_sent = Test_.sent.id;
    private static final int __ID_xpaths = Test_.xpaths.id;
    private static final int __ID_sequence = Test_.sequence.id;
    private static final int __ID_status = Test_.status.id;
    private static final int __ID_statusText = Test_.statusText.id;
    private static final int __ID_url = Test_.url.id;
    private static final int __ID_title = Test_.title.id;
    private static final int __ID_questionCount = Test_.questionCount.id;
    private static final int __ID_minutesCount = Test_.minutesCount.id;
    private static final int __ID_goal_code = Test_.goal_code.id;
    private static final int __ID_exam_code = Test_.exam_code.id;
    private static final int __ID_session_id = Test_.session_id.id;
    private static final int __ID_instructions = Test_.instructions.id;
    private static final int __ID_test_status = Test_.test_status.id;
    private static final int __ID_starts_at = Test_.starts_at.id;
    private static final int __ID_test_duration = Test_.test_duration.id;
    private static final int __ID_objSections = Test_.objSections.id;
    private static final int __ID_eventList = Test_.eventList.id;
    private static final int __ID_testMetaInfo = Test_.testMetaInfo.id;
    private static final int __ID_testMetaInfoV2 = Test_.testMetaInfoV2.id;
    private static final Test_.TestIdGetter ID_GETTER = Test_.__ID_GETTER;
    /**
     * The converters are instance fields, so each cursor has its own; they turn the section list,
     * the event list and the two metadata objects into values for string slots.
     */
    private final SectionConverter objSectionsConverter = new SectionConverter();
    private final AttemptConverter eventListConverter = new AttemptConverter();
    private final TestMetaConverter testMetaInfoConverter = new TestMetaConverter();
    private final TestMetaV2Converter testMetaInfoV2Converter = new TestMetaV2Converter();

    public TestCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Test_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Test entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Test entity) {
        String str = entity.getTest_code();
        // A null value gets id 0, which makes the collect call skip that slot, so nulls are left
        // out rather than stored.
        int __id5 = str != null ? __ID_test_code : 0;
        String str2 = entity.getXpaths();
        int __id7 = str2 != null ? __ID_xpaths : 0;
        String str3 = entity.getSequence();
        int __id8 = str3 != null ? __ID_sequence : 0;
        String str4 = entity.getStatus();
        int __id9 = str4 != null ? __ID_status : 0;
        // Flag 1 marks the first of the chained calls. The key is 0L here because only the final
        // call passes the entity id. Each of these calls carries up to four string properties.
        collect400000(this.cursor, 0L, 1, __id5, str, __id7, str2, __id8, str3, __id9, str4);
        String str5 = entity.getStatusText();
        int __id10 = str5 != null ? __ID_statusText : 0;
        String str6 = entity.getUrl();
        int __id11 = str6 != null ? __ID_url : 0;
        String str7 = entity.getTitle();
        int __id12 = str7 != null ? __ID_title : 0;
        String str8 = entity.getQuestionCount();
        int __id13 = str8 != null ? __ID_questionCount : 0;
        // Middle calls pass flag 0 and continue the same put.
        collect400000(this.cursor, 0L, 0, __id10, str5, __id11, str6, __id12, str7, __id13, str8);
        String str9 = entity.getMinutesCount();
        int __id14 = str9 != null ? __ID_minutesCount : 0;
        String str10 = entity.getGoal_code();
        int __id15 = str10 != null ? __ID_goal_code : 0;
        String str11 = entity.getExam_code();
        int __id16 = str11 != null ? __ID_exam_code : 0;
        String str12 = entity.getSession_id();
        int __id17 = str12 != null ? __ID_session_id : 0;
        collect400000(this.cursor, 0L, 0, __id14, str9, __id15, str10, __id16, str11, __id17, str12);
        String str13 = entity.getInstructions();
        int __id18 = str13 != null ? __ID_instructions : 0;
        List<SectionET> list = entity.getObjSections();
        int __id = list != null ? __ID_objSections : 0;
        List<TestEvent> list2 = entity.getEventList();
        int __id2 = list2 != null ? __ID_eventList : 0;
        TestMetaInfoResult it = entity.testMetaInfo;
        int __id3 = it != null ? __ID_testMetaInfo : 0;
        // A converter runs only when its id is non-zero, so a null list or metadata object never
        // reaches it.
        collect400000(
                this.cursor,
                0L,
                0,
                __id18,
                str13,
                __id,
                __id != 0 ? this.objSectionsConverter.convertToDatabaseValue(list) : null,
                __id2,
                __id2 != 0 ? this.eventListConverter.convertToDatabaseValue(list2) : null,
                __id3,
                __id3 != 0 ? this.testMetaInfoConverter.convertToDatabaseValue(it) : null
        );
        TestInstructionsResponse it2 = entity.testMetaInfoV2;
        int __id4 = it2 != null ? __ID_testMetaInfoV2 : 0;
        Long l = entity.getStarts_at();
        int __id19 = l != null ? __ID_starts_at : 0;
        Boolean bool = entity.getSent();
        int __id6 = bool != null ? __ID_sent : 0;
        // Flag 2 completes the put. It has three string slots, of which only the first is used for
        // the V2 metadata, then one unused byte-array slot, three longs, three ints, a float and a
        // double. Duration and status are always written with their ids. Sent becomes 1 for TRUE
        // and 0 for FALSE, and is omitted when null; for example, a null sent gives __id6 0, so
        // its 0 value is ignored.
        long collect313311 = collect313311(
                this.cursor,
                entity.getId(),
                2,
                __id4,
                __id4 != 0 ? this.testMetaInfoV2Converter.convertToDatabaseValue(it2) : null,
                0,
                null,
                0,
                null,
                0,
                null,
                __id19,
                __id19 != 0 ? l : 0L,
                __ID_test_duration,
                entity.getTest_duration(),
                __ID_test_status,
                entity.getTest_status(),
                __id6,
                (__id6 == 0 || !bool.booleanValue()) ? 0 : 1,
                0,
                0,
                0,
                0,
                0,
                0.0E0f,
                0,
                0.0d
        );
        // Writes back the id the store returned, so later puts of this object address the same
        // record.
        entity.setId(collect313311);
        attachEntity(entity);
        // Runs only after setId, so pending changes to the event list can be tied to this test's
        // id.
        checkApplyToManyToDb(entity.objEventList, TestEvent.class);
        return collect313311;
    }

    /**
     * Gives the entity the store reference that its relations use to reach the store later.
     */
    private void attachEntity(Test entity) {
        entity.__boxStore = this.boxStoreForEntities;
    }

    /**
     * Lets the store build a TestCursor from a transaction and a native cursor handle.
     */
    public static final class Factory implements CursorFactory<Test> {
        @Override
        public Cursor<Test> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TestCursor(tx, cursor, boxStore);
        }
    }
}
