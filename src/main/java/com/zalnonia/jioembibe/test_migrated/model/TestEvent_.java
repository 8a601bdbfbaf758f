/*
 * Static ObjectBox metadata for TestEvent. It holds the ten properties with their ordinals, ids
 * and types, the id getter, the factory that builds TestEventCursor, and the to-one relation from
 * backLinkTestId to Test. The static block fills these fields once, when the class loads, and the
 * instance methods only return them. TestEventCursor reads its property ids from here, so changing
 * an id here changes which slot it writes each value to.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TestEvent_ implements EntityInfo<TestEvent> {
    public static final CursorFactory<TestEvent> __CURSOR_FACTORY;
    public static final TestEventIdGetter __ID_GETTER;
    public static final Property<TestEvent> __ID_PROPERTY;
    public static final Class<TestEvent> __ENTITY_CLASS = TestEvent.class;
    public static final String __ENTITY_NAME = "TestEvent";
    public static final String __DB_NAME = "TestEvent";
    public static final int __ENTITY_ID = 13;
    /**
     * Declared before the static block, so it already exists when each Property and the
     * RelationInfo below receive it.
     */
    public static final TestEvent_ __INSTANCE = new TestEvent_();
    public static final Property<TestEvent> backLinkTestId;
    public static final RelationInfo<TestEvent, Test> backLinkTest;
    public static final Property<TestEvent> eOrder;
    public static final Property<TestEvent> eventInfo;
    public static final Property<TestEvent> eventType;
    public static final Property<TestEvent> id;
    public static final Property<TestEvent> t;
    public static final Property<TestEvent>[] __ALL_PROPERTIES;
    public static final Property<TestEvent> questionCode;
    public static final Property<TestEvent> section;
    public static final Property<TestEvent> sent;
    public static final Property<TestEvent> sequence;

    /**
     * Reads the id from the entity getter; TestEventCursor.getId relies on it.
     */
    public static final class TestEventIdGetter implements IdGetter<TestEvent> {
        @Override
        public long getId(TestEvent entity) {
            return entity.getId();
        }
    }

    @Override
    public Class<TestEvent> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<TestEvent> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<TestEvent> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<TestEvent> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<TestEvent>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    static {
        // Each Property takes the owner, an ordinal starting at 0, a property id one higher, the
        // Java type and the name. Here the true flag marks the id property, and its database name
        // is id.
        Property<TestEvent> property = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        id = property;
        Property<TestEvent> property2 = new Property<>(__INSTANCE, 1, 2, Boolean.class, "sent");
        sent = property2;
        Property<TestEvent> property3 = new Property<>(__INSTANCE, 2, 3, String.class, "eventInfo");
        eventInfo = property3;
        Property<TestEvent> property4 = new Property<>(__INSTANCE, 3, 4, String.class, "section");
        section = property4;
        Property<TestEvent> property5 = new Property<>(__INSTANCE, 4, 5, String.class, "t");
        t = property5;
        Property<TestEvent> property6 = new Property<>(__INSTANCE, 5, 6, String.class, "questionCode");
        questionCode = property6;
        // eOrder is the only property whose database name, eorder, differs from its field name;
        // false marks it as not the id.
        Property<TestEvent> property7 = new Property<>(__INSTANCE, 6, 7, Integer.class, "eOrder", false, "eorder");
        eOrder = property7;
        // Integer.TYPE because sequence is a primitive int, unlike the nullable Integer eOrder.
        Property<TestEvent> property8 = new Property<>(__INSTANCE, 7, 8, Integer.TYPE, "sequence");
        sequence = property8;
        Property<TestEvent> property9 = new Property<>(__INSTANCE, 8, 9, String.class, "eventType");
        eventType = property9;
        // Holds the target Test id for backLinkTest; as a primitive long, it is never null.
        Property<TestEvent> property10 = new Property<>(__INSTANCE, 9, 10, Long.TYPE, "backLinkTestId", true);
        backLinkTestId = property10;
        // Ordered by ordinal, 0 to 9; getAllProperties returns this same array, so every caller
        // shares it.
        __ALL_PROPERTIES = new Property[]{property, property2, property3, property4, property5, property6, property7, property8, property9, property10};
        __ID_PROPERTY = property;
        __CURSOR_FACTORY = new TestEventCursor.Factory();
        __ID_GETTER = new TestEventIdGetter();
        // Ties TestEvent to Test through backLinkTestId, and the anonymous getter hands ObjectBox
        // the entity's backLinkTest ToOne. Reading Test_.__INSTANCE here also loads Test_.
        RelationInfo<TestEvent, Test> relationInfo = new RelationInfo<>(__INSTANCE, Test_.__INSTANCE, property10, new ToOneGetter<TestEvent>(){

            @Override
            public ToOne<Test> getToOne(TestEvent entity) {
                return entity.backLinkTest;
            }
        });
        backLinkTest = relationInfo;
    }
}
