/*
 * Maps the metadata of one test to and from JSON with Gson: each annotated field is tied to the
 * JSON key named in its @SerializedName. Apart from that mapping, the class only has plain getters
 * and setters. Every field uses a boxed or reference type, so a key missing from the payload
 * leaves its field null, and callers must check before unboxing. Gson decodes the nested
 * instance_details and learning_map objects into InstanceDetails and LearningMapTestMeta
 * instances.
 */
package com.zalnonia.jioembibe.test_migrated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class and all of its accessors are final, so a subclass cannot change how values are read or
 * stored.
 */
public final class TestMetaInfoResult {
    /**
     * Kept as a Double rather than a whole-number type, so a JSON value with a fraction, such as
     * 30.5, is read without loss. It is null when the key is absent.
     */
    @SerializedName("auto_submit_alert_at_in_sec")
    @Expose
    private Double autoSubmitAlertAtInSec;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Kept as a String, so Gson accepts either a JSON string or a JSON number here and hands over
     * the text unparsed. Callers that need a number must parse it and handle a bad format
     * themselves.
     */
    @SerializedName("complexity_coefficient")
    @Expose
    private String complexityCoefficient;
    /**
     * An Integer, so Gson throws when parsing a value with a fraction, such as 40.5, instead of
     * rounding it. A missing key leaves it null.
     */
    @SerializedName("cutoff")
    @Expose
    private Integer cutoff;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("duration")
    @Expose
    private Double duration;
    @SerializedName("goal_code")
    @Expose
    private String goalCode;
    @SerializedName("goal_slug")
    @Expose
    private String goalSlug;
    /**
     * Gson decodes a nested JSON object into an InstanceDetails. The field stays null if the key
     * is absent or holds JSON null.
     */
    @SerializedName("instance_details")
    @Expose
    private InstanceDetails instanceDetails;
    @SerializedName("instructions")
    @Expose
    private String instructions;
    /**
     * A boxed Boolean, so it has three states: true, false and null. Its accessors drop the is-
     * prefix of the field name and are called isSectionLock and setSectionLock.
     */
    @SerializedName("is_section_lock")

    @Expose
    private Boolean isSectionLock;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("learning_map")
    @Expose
    private LearningMapTestMeta learningMap;
    @SerializedName("learning_map_code")
    @Expose
    private String learningMapCode;


    /**
     * Has no annotations. A Gson instance built with excludeFieldsWithoutExposeAnnotation skips it
     * in both directions, so it stays null unless setSectionLockingInfo is called. A default Gson
     * instance matches it by the key sectionLockingInfo.
     */
    private SectionLockingInfo sectionLockingInfo;

    /**
     * The three score fields are Doubles, so fractional marks are kept. Nothing here checks that
     * they are non-negative or in any order relative to each other.
     */
    @SerializedName("max_marks")
    @Expose
    private Double maxMarks;
    @SerializedName("min_avg_score")
    @Expose
    private Double minAvgScore;
    @SerializedName("min_good_score")
    @Expose
    private Double minGoodScore;
    @SerializedName("mocktest_section_code")
    @Expose
    private String mocktestSectionCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("namespace")
    @Expose
    private String namespace;
    @SerializedName("old_xpath")
    @Expose
    private String oldXpath;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("quality_score")
    @Expose
    private Integer qualityScore;
    @SerializedName("question_count")
    @Expose
    private Integer questionCount;
    @SerializedName("sequence")
    @Expose
    private Double sequence;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("test_type")
    @Expose
    private String testType;
    @SerializedName("ui_section_level")
    @Expose
    private Integer uiSectionLevel;
    @SerializedName("version")
    @Expose
    private Integer version;

    /**
     * Each getter returns the stored reference as is, so a null from an absent key reaches the
     * caller unchanged. Unboxing one, for example assigning getCutoff() to an int, then throws a
     * NullPointerException.
     */
    public final Double getAutoSubmitAlertAtInSec() {
        return this.autoSubmitAlertAtInSec;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getComplexityCoefficient() {
        return this.complexityCoefficient;
    }

    public final Integer getCutoff() {
        return this.cutoff;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Double getDuration() {
        return this.duration;
    }

    public final String getGoalCode() {
        return this.goalCode;
    }

    public final String getGoalSlug() {
        return this.goalSlug;
    }

    public final InstanceDetails getInstanceDetails() {
        return this.instanceDetails;
    }

    public final String getInstructions() {
        return this.instructions;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final LearningMapTestMeta getLearningMap() {
        return this.learningMap;
    }

    public final String getLearningMapCode() {
        return this.learningMapCode;
    }

    public final Double getMaxMarks() {
        return this.maxMarks;
    }

    public final Double getMinAvgScore() {
        return this.minAvgScore;
    }

    public final Double getMinGoodScore() {
        return this.minGoodScore;
    }

    public final String getMocktestSectionCode() {
        return this.mocktestSectionCode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNamespace() {
        return this.namespace;
    }

    public final String getOldXpath() {
        return this.oldXpath;
    }

    public final String getPath() {
        return this.path;
    }

    public final Integer getQualityScore() {
        return this.qualityScore;
    }

    public final Integer getQuestionCount() {
        return this.questionCount;
    }

    public final SectionLockingInfo getSectionLockingInfo() {
        return this.sectionLockingInfo;
    }

    public final Double getSequence() {
        return this.sequence;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final String getTestType() {
        return this.testType;
    }

    public final Integer getUiSectionLevel() {
        return this.uiSectionLevel;
    }

    public final Integer getVersion() {
        return this.version;
    }

    /**
     * Returns the Boolean object, not a primitive, so using it directly as an if condition throws
     * when the key was absent. Boolean.TRUE.equals(isSectionLock()) treats null as false.
     */
    public final Boolean isSectionLock() {
        return this.isSectionLock;
    }

    /**
     * Setters store the argument without any check and accept null. A Gson instance without
     * serializeNulls leaves a null field out of its JSON output.
     */
    public final void setAutoSubmitAlertAtInSec(Double autoSubmitAlertAtInSec) {
        this.autoSubmitAlertAtInSec = autoSubmitAlertAtInSec;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setComplexityCoefficient(String complexityCoefficient) {
        this.complexityCoefficient = complexityCoefficient;
    }

    public final void setCutoff(Integer cutoff) {
        this.cutoff = cutoff;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDuration(Double duration) {
        this.duration = duration;
    }

    public final void setGoalCode(String goalCode) {
        this.goalCode = goalCode;
    }

    public final void setGoalSlug(String goalSlug) {
        this.goalSlug = goalSlug;
    }

    public final void setInstanceDetails(InstanceDetails instanceDetails) {
        this.instanceDetails = instanceDetails;
    }

    public final void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setLearningMap(LearningMapTestMeta learningMap) {
        this.learningMap = learningMap;
    }

    public final void setLearningMapCode(String learningMapCode) {
        this.learningMapCode = learningMapCode;
    }

    public final void setMaxMarks(Double maxMarks) {
        this.maxMarks = maxMarks;
    }

    public final void setMinAvgScore(Double minAvgScore) {
        this.minAvgScore = minAvgScore;
    }

    public final void setMinGoodScore(Double minGoodScore) {
        this.minGoodScore = minGoodScore;
    }

    public final void setMocktestSectionCode(String mocktestSectionCode) {
        this.mocktestSectionCode = mocktestSectionCode;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public final void setOldXpath(String oldXpath) {
        this.oldXpath = oldXpath;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setQualityScore(Integer qualityScore) {
        this.qualityScore = qualityScore;
    }

    public final void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }

    /**
     * Pairs with isSectionLock(); the field keeps its is- prefix while both accessors leave it
     * out.
     */
    public final void setSectionLock(Boolean isSectionLock) {
        this.isSectionLock = isSectionLock;
    }

    public final void setSectionLockingInfo(SectionLockingInfo sectionLockingInfo) {
        this.sectionLockingInfo = sectionLockingInfo;
    }

    public final void setSequence(Double sequence) {
        this.sequence = sequence;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setTestType(String testType) {
        this.testType = testType;
    }

    public final void setUiSectionLevel(Integer uiSectionLevel) {
        this.uiSectionLevel = uiSectionLevel;
    }

    /**
     * Stores the version as given; nothing in this class compares or increments it.
     */
    public final void setVersion(Integer version) {
        this.version = version;
    }
}
