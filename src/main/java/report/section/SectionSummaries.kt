/*
 * Holds one section's summary figures, deserialized by Gson from the JSON keys named in each
 * SerializedName. Apart from code and name, every value is a Float, counts included, and stays
 * 0.0f when its key is absent, while code and name stay null. Only five getters are exposed; every
 * other field is read just by equals, hashCode and toString, which each walk all fields in
 * declaration order. equals compares floats with compareTo and hashCode uses Float.hashCode, so
 * the two agree on NaN and signed zeros.
 */
package report.section

import com.google.gson.annotations.SerializedName

/**
 * With no setters, field values come only from Gson writing the private fields by reflection, or
 * stay at their initializers.
 */
class SectionSummaries {

  /**
   * code and name are the only nullable fields; equals compares them with ==, so two nulls match
   * and null never matches a string.
   */
  @SerializedName("code") private var code: String? = null

  @SerializedName("name") private var name: String? = null

  /**
   * Counts are Float rather than Int, so a JSON value of 12 or 12.5 both parse, and toString shows
   * 12 as 12.0.
   */
  @SerializedName("numberQuestions") private var numberQuestions: Float = 0.0f

  /**
   * Each field holds only its own JSON value; none is computed from another here, so relations
   * such as attempted versus numberQuestions come from the payload.
   */
  @SerializedName("numberOfQuestionAttempted") private var numberOfQuestionAttempted: Float = 0.0f

  /**
   * timeSpent carries no unit in its name, unlike the InSeconds fields; getTimeSpent returns it
   * unchanged.
   */
  @SerializedName("timeSpent") private var timeSpent: Float = 0.0f

  @SerializedName("marksScored") private var marksScored: Float = 0.0f

  @SerializedName("totalMarks") private var totalMarks: Float = 0.0f

  @SerializedName("minMarks") private var minMarks: Float = 0.0f

  /**
   * Each of these counts has a Marks field of matching name further down, yet each is a separate
   * key and neither is derived from the other.
   */
  @SerializedName("tooFastCorrectCount") private var tooFastCorrectCount: Float = 0.0f

  @SerializedName("perfectCount") private var perfectCount: Float = 0.0f

  @SerializedName("otcCount") private var otcCount: Float = 0.0f

  @SerializedName("wastedCount") private var wastedCount: Float = 0.0f

  @SerializedName("incorrectCount") private var incorrectCount: Float = 0.0f

  @SerializedName("otiCount") private var otiCount: Float = 0.0f

  @SerializedName("idealTime") private var idealTime: Float = 0.0f

  @SerializedName("visitedQuestionsIdealTime") private var visitedQuestionsIdealTime: Float = 0.0f

  /**
   * nonAttemptMinutes and nonAttemptTimeInSeconds are stored side by side with no conversion
   * between them, and only the seconds value has a getter.
   */
  @SerializedName("nonAttemptMinutes") private var nonAttemptMinutes: Float = 0.0f

  @SerializedName("nonAttemptTimeInSeconds") private var nonAttemptTimeInSeconds: Float = 0.0f

  @SerializedName("wastedMarks") private var wastedMarks: Float = 0.0f

  @SerializedName("incorrectMarks") private var incorrectMarks: Float = 0.0f

  @SerializedName("otiMarks") private var otiMarks: Float = 0.0f

  @SerializedName("tooFastCorrectMarks") private var tooFastCorrectMarks: Float = 0.0f

  @SerializedName("perfectMarks") private var perfectMarks: Float = 0.0f

  @SerializedName("otcMarks") private var otcMarks: Float = 0.0f

  @SerializedName("correctCount") private var correctCount: Float = 0.0f

  /**
   * The marked-for-review and visited fields are independent keys, each read as its own Float.
   */
  @SerializedName("markedForReviewAnsweredCount") private var markedForReviewAnsweredCount: Float =
      0.0f

  @SerializedName("markedForReviewNotAnsweredCount") private var markedForReviewNotAnsweredCount:
      Float = 0.0f

  @SerializedName("markedForReviewNotRevisited") private var markedForReviewNotRevisited: Float =
      0.0f

  @SerializedName("visitedAnsweredCount") private var visitedAnsweredCount: Float = 0.0f

  @SerializedName("visitedNotAnsweredCount") private var visitedNotAnsweredCount: Float = 0.0f

  @SerializedName("notVisitedCount") private var notVisitedCount: Float = 0.0f

  @SerializedName("incorrectFirstLookCount") private var incorrectFirstLookCount: Float = 0.0f

  @SerializedName("optionsChangedCount") private var optionsChangedCount: Float = 0.0f

  /**
   * exOutliersTotalCount and exOutliersTotalTimeInSec are read from their own keys, not summed
   * from the correct and incorrect fields beside them.
   */
  @SerializedName("exOutliersTotalCount") private var exOutliersTotalCount: Float = 0.0f

  @SerializedName("exOutliersCorrectCount") private var exOutliersCorrectCount: Float = 0.0f

  @SerializedName("exOutliersIncorrectCount") private var exOutliersIncorrectCount: Float = 0.0f

  @SerializedName("exOutliersCorrectTimeInSec") private var exOutliersCorrectTimeInSec: Float = 0.0f

  @SerializedName("exOutliersIncorrectTimeInSec") private var exOutliersIncorrectTimeInSec: Float =
      0.0f

  @SerializedName("exOutliersTotalTimeInSec") private var exOutliersTotalTimeInSec: Float = 0.0f

  /**
   * accuracy comes from the JSON as-is, not from marksScored or correctCount, so getAccuracy
   * returns exactly the payload value, or 0.0f if absent.
   */
  @SerializedName("accuracy") private var accuracy: Float = 0.0f

  fun getAccuracy(): Float {
    return accuracy
  }

  /**
   * Null when the JSON had no name key or an explicit null for it.
   */
  fun getName(): String? {
    return name
  }

  /**
   * Returns the seconds field; nonAttemptMinutes has no getter and is not consulted.
   */
  fun getNonAttemptTimeInSeconds(): Float {
    return nonAttemptTimeInSeconds
  }

  fun getTimeSpent(): Float {
    return timeSpent
  }

  /**
   * Returns the stored value unchanged, like the other getters; no comparison with timeSpent
   * happens here.
   */
  fun getVisitedQuestionsIdealTime(): Float {
    return visitedQuestionsIdealTime
  }

  /**
   * Equal only when code, name and all 38 float fields match, tested in declaration order and
   * returning false at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    // The identity shortcut skips all 40 field comparisons when both references are the same
    // object.
    if (this === other) return true
    // The is-check also rejects null, and as the class is final no subclass can make the relation
    // asymmetric.
    if (other !is SectionSummaries) return false
    if (code != other.code) return false
    if (name != other.name) return false
    // compareTo rather than == follows total order: two NaN values compare as 0 and count as
    // equal, while 0.0f and -0.0f compare as non-zero and count as different.
    if (numberQuestions.compareTo(other.numberQuestions) != 0) return false
    if (numberOfQuestionAttempted.compareTo(other.numberOfQuestionAttempted) != 0) return false
    if (timeSpent.compareTo(other.timeSpent) != 0) return false
    if (marksScored.compareTo(other.marksScored) != 0) return false
    if (totalMarks.compareTo(other.totalMarks) != 0) return false
    if (minMarks.compareTo(other.minMarks) != 0) return false
    if (tooFastCorrectCount.compareTo(other.tooFastCorrectCount) != 0) return false
    if (perfectCount.compareTo(other.perfectCount) != 0) return false
    if (otcCount.compareTo(other.otcCount) != 0) return false
    if (wastedCount.compareTo(other.wastedCount) != 0) return false
    if (incorrectCount.compareTo(other.incorrectCount) != 0) return false
    if (otiCount.compareTo(other.otiCount) != 0) return false
    if (idealTime.compareTo(other.idealTime) != 0) return false
    if (visitedQuestionsIdealTime.compareTo(other.visitedQuestionsIdealTime) != 0) return false
    if (nonAttemptMinutes.compareTo(other.nonAttemptMinutes) != 0) return false
    if (nonAttemptTimeInSeconds.compareTo(other.nonAttemptTimeInSeconds) != 0) return false
    if (wastedMarks.compareTo(other.wastedMarks) != 0) return false
    if (incorrectMarks.compareTo(other.incorrectMarks) != 0) return false
    if (otiMarks.compareTo(other.otiMarks) != 0) return false
    if (tooFastCorrectMarks.compareTo(other.tooFastCorrectMarks) != 0) return false
    if (perfectMarks.compareTo(other.perfectMarks) != 0) return false
    if (otcMarks.compareTo(other.otcMarks) != 0) return false
    if (correctCount.compareTo(other.correctCount) != 0) return false
    if (markedForReviewAnsweredCount.compareTo(other.markedForReviewAnsweredCount) != 0) return false
    if (markedForReviewNotAnsweredCount.compareTo(other.markedForReviewNotAnsweredCount) != 0) return false
    if (markedForReviewNotRevisited.compareTo(other.markedForReviewNotRevisited) != 0) return false
    if (visitedAnsweredCount.compareTo(other.visitedAnsweredCount) != 0) return false
    if (visitedNotAnsweredCount.compareTo(other.visitedNotAnsweredCount) != 0) return false
    if (notVisitedCount.compareTo(other.notVisitedCount) != 0) return false
    if (incorrectFirstLookCount.compareTo(other.incorrectFirstLookCount) != 0) return false
    if (optionsChangedCount.compareTo(other.optionsChangedCount) != 0) return false
    if (exOutliersTotalCount.compareTo(other.exOutliersTotalCount) != 0) return false
    if (exOutliersCorrectCount.compareTo(other.exOutliersCorrectCount) != 0) return false
    if (exOutliersIncorrectCount.compareTo(other.exOutliersIncorrectCount) != 0) return false
    if (exOutliersCorrectTimeInSec.compareTo(other.exOutliersCorrectTimeInSec) != 0) return false
    if (exOutliersIncorrectTimeInSec.compareTo(other.exOutliersIncorrectTimeInSec) != 0) return false
    if (exOutliersTotalTimeInSec.compareTo(other.exOutliersTotalTimeInSec) != 0) return false
    if (accuracy.compareTo(other.accuracy) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    // A null code or name hashes as 0, so the object can be used as a HashMap key or put in a
    // HashSet even when either is missing, consistent with the null-safe comparison in equals.
    var result = code?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    // Float.hashCode uses the bit pattern, matching compareTo in equals: all NaN values hash alike
    // and -0.0f differs from 0.0f, so equal objects share a hash.
    result = 31 * result + numberQuestions.hashCode()
    result = 31 * result + numberOfQuestionAttempted.hashCode()
    result = 31 * result + timeSpent.hashCode()
    result = 31 * result + marksScored.hashCode()
    result = 31 * result + totalMarks.hashCode()
    result = 31 * result + minMarks.hashCode()
    result = 31 * result + tooFastCorrectCount.hashCode()
    result = 31 * result + perfectCount.hashCode()
    result = 31 * result + otcCount.hashCode()
    result = 31 * result + wastedCount.hashCode()
    result = 31 * result + incorrectCount.hashCode()
    result = 31 * result + otiCount.hashCode()
    result = 31 * result + idealTime.hashCode()
    result = 31 * result + visitedQuestionsIdealTime.hashCode()
    result = 31 * result + nonAttemptMinutes.hashCode()
    result = 31 * result + nonAttemptTimeInSeconds.hashCode()
    result = 31 * result + wastedMarks.hashCode()
    result = 31 * result + incorrectMarks.hashCode()
    result = 31 * result + otiMarks.hashCode()
    result = 31 * result + tooFastCorrectMarks.hashCode()
    result = 31 * result + perfectMarks.hashCode()
    result = 31 * result + otcMarks.hashCode()
    result = 31 * result + correctCount.hashCode()
    result = 31 * result + markedForReviewAnsweredCount.hashCode()
    result = 31 * result + markedForReviewNotAnsweredCount.hashCode()
    result = 31 * result + markedForReviewNotRevisited.hashCode()
    result = 31 * result + visitedAnsweredCount.hashCode()
    result = 31 * result + visitedNotAnsweredCount.hashCode()
    result = 31 * result + notVisitedCount.hashCode()
    result = 31 * result + incorrectFirstLookCount.hashCode()
    result = 31 * result + optionsChangedCount.hashCode()
    result = 31 * result + exOutliersTotalCount.hashCode()
    result = 31 * result + exOutliersCorrectCount.hashCode()
    result = 31 * result + exOutliersIncorrectCount.hashCode()
    result = 31 * result + exOutliersCorrectTimeInSec.hashCode()
    result = 31 * result + exOutliersIncorrectTimeInSec.hashCode()
    result = 31 * result + exOutliersTotalTimeInSec.hashCode()
    // Multiplying by 31 before each add makes field order matter; overflow wraps silently in Int.
    result = 31 * result + accuracy.hashCode()
    // With every field at its default, each step is 31 * 0 + 0, because 0.0f hashes to 0, so the
    // result is 0.
    return result
  }

  /**
   * Prints every field in declaration order; a null code or name appears as the text null, and
   * floats keep their decimal point, as in numberQuestions=10.0.
   */
  override fun toString(): String {
    return "SectionSummaries(code=$code, name=$name, numberQuestions=$numberQuestions, numberOfQuestionAttempted=$numberOfQuestionAttempted, timeSpent=$timeSpent, marksScored=$marksScored, totalMarks=$totalMarks, minMarks=$minMarks, tooFastCorrectCount=$tooFastCorrectCount, perfectCount=$perfectCount, otcCount=$otcCount, wastedCount=$wastedCount, incorrectCount=$incorrectCount, otiCount=$otiCount, idealTime=$idealTime, visitedQuestionsIdealTime=$visitedQuestionsIdealTime, nonAttemptMinutes=$nonAttemptMinutes, nonAttemptTimeInSeconds=$nonAttemptTimeInSeconds, wastedMarks=$wastedMarks, incorrectMarks=$incorrectMarks, otiMarks=$otiMarks, tooFastCorrectMarks=$tooFastCorrectMarks, perfectMarks=$perfectMarks, otcMarks=$otcMarks, correctCount=$correctCount, markedForReviewAnsweredCount=$markedForReviewAnsweredCount, markedForReviewNotAnsweredCount=$markedForReviewNotAnsweredCount, markedForReviewNotRevisited=$markedForReviewNotRevisited, visitedAnsweredCount=$visitedAnsweredCount, visitedNotAnsweredCount=$visitedNotAnsweredCount, notVisitedCount=$notVisitedCount, incorrectFirstLookCount=$incorrectFirstLookCount, optionsChangedCount=$optionsChangedCount, exOutliersTotalCount=$exOutliersTotalCount, exOutliersCorrectCount=$exOutliersCorrectCount, exOutliersIncorrectCount=$exOutliersIncorrectCount, exOutliersCorrectTimeInSec=$exOutliersCorrectTimeInSec, exOutliersIncorrectTimeInSec=$exOutliersIncorrectTimeInSec, exOutliersTotalTimeInSec=$exOutliersTotalTimeInSec, accuracy=$accuracy)"
  }
}
