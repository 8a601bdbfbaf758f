/*
 * Turns one TelnoLioModel into an ObjectBox row by passing its eighteen string properties through
 * a chain of native collect calls and then storing the returned row id back on the entity.
 * Property ids come from TelnoLioModel_, and the Factory and id getter there link that metadata to
 * this cursor. The calls in put must run in order: the first carries PUT_FLAG_FIRST, the middle
 * ones carry no flag, and only the last carries the object id and PUT_FLAG_COMPLETE.
 */
package com.zalnonia.jioembibe.common.domain.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes TelnoLioModel rows through ObjectBox's native collect calls. Each instance is bound to
 * the one transaction it was created with.
 */
public final class TelnoLioModelCursor extends Cursor<TelnoLioModel> {
  /**
   * Shared with TelnoLioModel_; it reads objId, the same field that put overwrites at its end.
   */
  private static final TelnoLioModel_.TelnoLioModelIdGetter ID_GETTER = TelnoLioModel_.__ID_GETTER;

  /**
   * Property ids are read from TelnoLioModel_ so they always match the entity metadata. For
   * example, childId resolves to 2.
   */
  private static final int __ID_childId = TelnoLioModel_.childId.id;
  private static final int __ID_board = TelnoLioModel_.board.id;
  private static final int __ID_grade = TelnoLioModel_.grade.id;
  private static final int __ID_goal = TelnoLioModel_.goal.id;
  private static final int __ID_goalCode = TelnoLioModel_.goalCode.id;
  private static final int __ID_exam = TelnoLioModel_.exam.id;
  private static final int __ID_examCode = TelnoLioModel_.examCode.id;
  private static final int __ID_examName = TelnoLioModel_.examName.id;
  private static final int __ID_examSlug = TelnoLioModel_.examSlug.id;
  private static final int __ID_examDisplayName = TelnoLioModel_.examDisplayName.id;
  private static final int __ID_formatReference = TelnoLioModel_.formatReference.id;
  private static final int __ID_learn_path_name = TelnoLioModel_.learn_path_name.id;
  private static final int __ID_examGrade = TelnoLioModel_.examGrade.id;
  private static final int __ID_userName = TelnoLioModel_.userName.id;
  private static final int __ID_profilePic = TelnoLioModel_.profilePic.id;
  private static final int __ID_email = TelnoLioModel_.email.id;
  private static final int __ID_mobile = TelnoLioModel_.mobile.id;
  private static final int __ID_firstName = TelnoLioModel_.firstName.id;

  public TelnoLioModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TelnoLioModel_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TelnoLioModel entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TelnoLioModel entity) {
    // A null value is sent with property id 0, which tells the native side to skip that slot, so
    // null fields are not written.
    String childId = entity.getChildId();
    int __id1 = childId != null ? __ID_childId : 0;
    String board = entity.getBoard();
    int __id2 = board != null ? __ID_board : 0;
    String grade = entity.getGrade();
    int __id3 = grade != null ? __ID_grade : 0;
    String goal = entity.getGoal();
    int __id4 = goal != null ? __ID_goal : 0;

    // Each call carries four string slots: the 18 properties go out as four calls of four (16)
    // plus a final call with the last two. The id position is 0 here because the row id is
    // supplied only on the completing call.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, childId, __id2, board, __id3, grade, __id4, goal);

    String goalCode = entity.getGoalCode();
    int __id5 = goalCode != null ? __ID_goalCode : 0;
    String exam = entity.getExam();
    int __id6 = exam != null ? __ID_exam : 0;
    String examCode = entity.getExamCode();
    int __id7 = examCode != null ? __ID_examCode : 0;
    String examName = entity.getExamName();
    int __id8 = examName != null ? __ID_examName : 0;

    // Flag 0 marks a continuation, so this call adds to the row started by the PUT_FLAG_FIRST call
    // above.
    collect400000(cursor, 0, 0, __id5, goalCode, __id6, exam, __id7, examCode, __id8, examName);

    String examSlug = entity.getExamSlug();
    int __id9 = examSlug != null ? __ID_examSlug : 0;
    String examDisplayName = entity.getExamDisplayName();
    int __id10 = examDisplayName != null ? __ID_examDisplayName : 0;
    String formatReference = entity.getFormatReference();
    int __id11 = formatReference != null ? __ID_formatReference : 0;
    String learn_path_name = entity.getLearn_path_name();
    int __id12 = learn_path_name != null ? __ID_learn_path_name : 0;

    collect400000(cursor, 0, 0, __id9, examSlug, __id10, examDisplayName, __id11, formatReference, __id12,
        learn_path_name);

    String examGrade = entity.getExamGrade();
    int __id13 = examGrade != null ? __ID_examGrade : 0;
    String userName = entity.getUserName();
    int __id14 = userName != null ? __ID_userName : 0;
    String profilePic = entity.getProfilePic();
    int __id15 = profilePic != null ? __ID_profilePic : 0;
    String email = entity.getEmail();
    int __id16 = email != null ? __ID_email : 0;

    collect400000(cursor, 0, 0, __id13, examGrade, __id14, userName, __id15, profilePic, __id16, email);

    String mobile = entity.getMobile();
    int __id17 = mobile != null ? __ID_mobile : 0;
    String firstName = entity.getFirstName();
    int __id18 = firstName != null ? __ID_firstName : 0;

    // The completing call takes the entity's current objId, where 0 asks ObjectBox to assign a new
    // id. Its unused slots are passed as 0 or null and so are skipped. It returns the id under
    // which the row was stored.
    long __id = collect313311(cursor, entity.getObjId(), PUT_FLAG_COMPLETE, __id17, mobile, __id18, firstName, 0, null,
        0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Writing the id back makes a later put of the same object update this row instead of
    // inserting another.
    entity.setObjId(__id);
    return __id;
  }

  /**
   * Reached through TelnoLioModel_.__CURSOR_FACTORY to open a cursor for a transaction.
   */
  public static final class Factory implements CursorFactory<TelnoLioModel> {
    @Override
    public Cursor<TelnoLioModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TelnoLioModelCursor(tx, cursor, boxStore);
    }
  }
}
