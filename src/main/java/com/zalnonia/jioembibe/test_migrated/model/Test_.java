/*
 * Describes the Test entity to ObjectBox through static Property constants with storage types,
 * names and converters, plus the getters ObjectBox calls for metadata. It also declares a to-many
 * relation from each Test to its TestEvent objects, resolved through a back-link id held on the
 * TestEvent side. Everything is built once in the static block: first the properties, then the
 * array and the id property, then the relation.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.zalnonia.jioembibe.test_migrated.converter.AttemptConverter;
import com.zalnonia.jioembibe.test_migrated.converter.SectionConverter;
import com.zalnonia.jioembibe.test_migrated.converter.TestMetaConverter;
import com.zalnonia.jioembibe.test_migrated.converter.TestMetaV2Converter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Test_ implements EntityInfo<Test> {
    public static final Property<Test>[] __ALL_PROPERTIES;
    public static final CursorFactory<Test> __CURSOR_FACTORY = new TestCursor.Factory();
    public static final Class<Test> __ENTITY_CLASS = Test.class;
    public static final TestIdGetter __ID_GETTER = new TestIdGetter();
    public static final Property<Test> __ID_PROPERTY;
    public static final Test_ __INSTANCE = new Test_();
    public static final String __DB_NAME = "Test";
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "Test";
    /**
     * Relation descriptor built after the properties. Because it reaches TestEvent_.__INSTANCE,
     * initializing this class also initializes TestEvent_.
     */
    public static final RelationInfo<Test, TestEvent> objEventList;
    public static final Property<Test> eventList;
    public static final Property<Test> exam_code;
    public static final Property<Test> goal_code;
    public static final Property<Test> id;
    public static final Property<Test> instructions;
    public static final Property<Test> minutesCount;
    public static final Property<Test> objSections;
    public static final Property<Test> questionCount;
    public static final Property<Test> sent;
    public static final Property<Test> sequence;
    public static final Property<Test> session_id;
    public static final Property<Test> starts_at;
    public static final Property<Test> status;
    public static final Property<Test> statusText;
    public static final Property<Test> test_code;
    public static final Property<Test> test_duration;
    public static final Property<Test> test_status;
    public static final Property<Test> testMetaInfo;
    public static final Property<Test> testMetaInfoV2;
    public static final Property<Test> title;
    public static final Property<Test> url;
    public static final Property<Test> xpaths;

    public static final class TestIdGetter implements IdGetter<Test> {
        @Override
        public long getId(Test entity) {
            return entity.getId();
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Test>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Test> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Test> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<Test> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<Test> getIdProperty() {
        return __ID_PROPERTY;
    }

    static {
        id = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        test_code = new Property(__INSTANCE, 1, 2, String.class, "test_code");
        sent = new Property(__INSTANCE, 2, 3, Boolean.class, "sent");
        // The seventh argument is the database name, so this property is stored as "path" although
        // it is named xpaths. Likewise, title and minutesCount below are stored as "name" and
        // "duration".
        xpaths = new Property(__INSTANCE, 3, 4, String.class, "xpaths", false, "path");
        sequence = new Property(__INSTANCE, 4, 5, String.class, "sequence");
        status = new Property(__INSTANCE, 5, 6, String.class, "status");
        statusText = new Property(__INSTANCE, 6, 7, String.class, "statusText");
        url = new Property(__INSTANCE, 7, 8, String.class, "url");
        title = new Property(__INSTANCE, 8, 9, String.class, "title", false, "name");
        questionCount = new Property(__INSTANCE, 9, 10, String.class, "questionCount");
        minutesCount = new Property(__INSTANCE, 10, 11, String.class, "minutesCount", false, "duration");
        goal_code = new Property(__INSTANCE, 11, 12, String.class, "goal_code");
        exam_code = new Property(__INSTANCE, 12, 13, String.class, "exam_code");
        session_id = new Property(__INSTANCE, 13, 14, String.class, "session_id");
        instructions = new Property(__INSTANCE, 14, 15, String.class, "instructions");
        // Integer.TYPE here and Long.TYPE for test_duration make both non-nullable, while
        // starts_at, declared as Long.class, can be null.
        test_status = new Property(__INSTANCE, 15, 16, Integer.TYPE, "test_status");
        starts_at = new Property(__INSTANCE, 16, 17, Long.class, "starts_at");
        test_duration = new Property(__INSTANCE, 17, 18, Long.TYPE, "test_duration");
        // objSections has model id 29 although it sits at ordinal 18. The ordinal, not the id,
        // must match its slot in __ALL_PROPERTIES.
        objSections = new Property(__INSTANCE, 18, 29, String.class, "objSections", false, "objSections", SectionConverter.class, List.class);
        // Events are also stored here as a converted string, turned into a List by
        // AttemptConverter, separately from the objEventList relation defined below.
        eventList = new Property(__INSTANCE, 19, 20, String.class, "eventList", false, "eventList", AttemptConverter.class, List.class);
        testMetaInfo = new Property(__INSTANCE, 20, 21, String.class, "testMetaInfo", false, "testMetaInfo", TestMetaConverter.class, TestMetaInfoResult.class);
        testMetaInfoV2 = new Property(__INSTANCE, 21, 22, String.class, "testMetaInfoV2", false, "testMetaInfoV2", TestMetaV2Converter.class, TestInstructionsResponse.class);
        // Twenty-two entries, in ordinal order from 0 to 21.
        __ALL_PROPERTIES = new Property[]{id, test_code, sent, xpaths, sequence, status, statusText, url, title, questionCount, minutesCount, goal_code, exam_code, session_id, instructions, test_status, starts_at, test_duration, objSections, eventList, testMetaInfo, testMetaInfoV2};
        __ID_PROPERTY = id;
        // The arguments are the source info, the target info, a getter for a Test's event list,
        // the TestEvent property holding the back-link id, and a getter for a TestEvent's ToOne.
        // ObjectBox fills the list with the TestEvent rows whose backLinkTestId equals the Test's
        // id.
        objEventList = new RelationInfo<>(__INSTANCE, TestEvent_.__INSTANCE, new ToManyGetter<Test>() {
            @Override
            public List<TestEvent> getToMany(Test entity) {
                // Returns the entity's own list field directly, so ObjectBox works on that same
                // object.
                return entity.objEventList;
            }

        }, TestEvent_.backLinkTestId, new ToOneGetter<TestEvent>() {
            @Override
            public ToOne<Test> getToOne(TestEvent entity) {
                // The ToOne on each TestEvent is the other end of the same link, pointing back to
                // its Test.
                return entity.backLinkTest;
            }
        });
    }
}
