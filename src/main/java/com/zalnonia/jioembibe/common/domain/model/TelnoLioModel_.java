/*
 * Describes the TelnoLioModel entity to ObjectBox: its name, entity id 3, the Property objects for
 * its nineteen fields, which of them is the id, and how to read that id and open a cursor. The
 * getters return the static constants themselves, so every caller shares the same instances and
 * arrays. TelnoLioModelCursor takes its property ids and id getter from here, so the two classes
 * must change together.
 */
package com.zalnonia.jioembibe.common.domain.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Metadata for the TelnoLioModel entity: its names, entity id, properties, id getter and cursor
 * factory.
 */
public final class TelnoLioModel_ implements EntityInfo<TelnoLioModel> {
  public static final String __DB_NAME = "TelnoLioModel";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "TelnoLioModel";

  public static final Class<TelnoLioModel> __ENTITY_CLASS = TelnoLioModel.class;

  /**
   * Created once and returned by getCursorFactory; each createCursor call on it builds a new
   * TelnoLioModelCursor for the given transaction.
   */
  public static final CursorFactory<TelnoLioModel> __CURSOR_FACTORY = new TelnoLioModelCursor.Factory();

  public static final TelnoLioModelIdGetter __ID_GETTER = new TelnoLioModelIdGetter();

  /**
   * Must be initialized before the Property fields below, since each passes __INSTANCE to its
   * constructor; static fields initialize in textual order, so moving this line lower would hand
   * them null.
   */
  public static final TelnoLioModel_ __INSTANCE = new TelnoLioModel_();

  /**
   * Arguments are entity, ordinal, property id, type and name, then an id flag and database name.
   * The ordinal is the position in __ALL_PROPERTIES, and each property id here is the ordinal plus
   * one; for example, childId is ordinal 1 and id 2.
   */
  public static final Property<TelnoLioModel> objId = new Property<>(__INSTANCE, 0, 1, long.class, "objId", true, "objId");

  public static final Property<TelnoLioModel> childId = new Property<>(__INSTANCE, 1, 2, String.class, "childId");

  public static final Property<TelnoLioModel> board = new Property<>(__INSTANCE, 2, 3, String.class, "board");

  public static final Property<TelnoLioModel> grade = new Property<>(__INSTANCE, 3, 4, String.class, "grade");

  public static final Property<TelnoLioModel> goal = new Property<>(__INSTANCE, 4, 5, String.class, "goal");

  public static final Property<TelnoLioModel> goalCode = new Property<>(__INSTANCE, 5, 6, String.class, "goalCode");

  public static final Property<TelnoLioModel> exam = new Property<>(__INSTANCE, 6, 7, String.class, "exam");

  public static final Property<TelnoLioModel> examCode = new Property<>(__INSTANCE, 7, 8, String.class, "examCode");

  public static final Property<TelnoLioModel> examName = new Property<>(__INSTANCE, 8, 9, String.class, "examName");

  public static final Property<TelnoLioModel> examSlug = new Property<>(__INSTANCE, 9, 10, String.class, "examSlug");

  public static final Property<TelnoLioModel> examDisplayName = new Property<>(__INSTANCE, 10, 11, String.class, "examDisplayName");

  public static final Property<TelnoLioModel> formatReference = new Property<>(__INSTANCE, 11, 12, String.class, "formatReference");

  public static final Property<TelnoLioModel> learn_path_name = new Property<>(__INSTANCE, 12, 13, String.class, "learn_path_name");

  public static final Property<TelnoLioModel> examGrade = new Property<>(__INSTANCE, 13, 14, String.class, "examGrade");

  public static final Property<TelnoLioModel> userName = new Property<>(__INSTANCE, 14, 15, String.class, "userName");

  public static final Property<TelnoLioModel> profilePic = new Property<>(__INSTANCE, 15, 16, String.class, "profilePic");

  public static final Property<TelnoLioModel> email = new Property<>(__INSTANCE, 16, 17, String.class, "email");

  public static final Property<TelnoLioModel> mobile = new Property<>(__INSTANCE, 17, 18, String.class, "mobile");

  public static final Property<TelnoLioModel> firstName = new Property<>(__INSTANCE, 18, 19, String.class, "firstName");

  /**
   * Order must match the ordinals given above, from objId at 0 to firstName at 18.
   */
  @SuppressWarnings("unchecked")
  public static final Property<TelnoLioModel>[] __ALL_PROPERTIES = new Property[]{
      objId,
      childId,
      board,
      grade,
      goal,
      goalCode,
      exam,
      examCode,
      examName,
      examSlug,
      examDisplayName,
      formatReference,
      learn_path_name,
      examGrade,
      userName,
      profilePic,
      email,
      mobile,
      firstName
  };

  /**
   * Must stay the same field that TelnoLioModelIdGetter reads.
   */
  public static final Property<TelnoLioModel> __ID_PROPERTY = objId;

  /**
   * Returns the shared static array itself, so a caller that writes into it changes it for every
   * other user.
   */
  @Override
  public Property<TelnoLioModel>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<TelnoLioModel> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<TelnoLioModel> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TelnoLioModel> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<TelnoLioModel> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  public static final class TelnoLioModelIdGetter implements IdGetter<TelnoLioModel> {
    @Override
    public long getId(TelnoLioModel object) {
      // Returns the same objId that the cursor's put writes back after storing, so the stored row
      // can be found again from the object.
      return object.getObjId();
    }
  }
}
