/*
 * Maps each binding variable name to a fixed int id, used with setVariable and
 * notifyPropertyChanged: _all is 0, then the names count up from 1 in alphabetical order.
 */
package com.zalnonia.homework;

/** The binding-variable ids that the data binding compiler would generate: one for each variable the binding classes declare. */
public class BR {
    /**
     * Id 0 stands for every property at once, so notifyPropertyChanged(_all) refreshes all
     * bindings of an observable.
     */
    public static final int _all = 0;
    public static final int attemptMetrics = 1;
    public static final int behaviour = 2;
    public static final int chapterPerformance = 3;
    public static final int chapterSummary = 4;
    public static final int chartData = 5;
    public static final int chartKeys = 6;
    public static final int content = 7;
    public static final int course = 8;
    public static final int data = 9;
    public static final int detail = 10;
    public static final int exam = 11;
    public static final int goalsExamViewModel = 12;
    public static final int grade = 13;
    public static final int handler = 14;
    public static final int inputHandler = 15;
    public static final int language = 16;
    public static final int model = 17;
    public static final int onboardingViewModel = 18;
    public static final int performance = 19;
    public static final int question = 20;
    public static final int questionSummary = 21;
    public static final int response = 22;
    public static final int section = 23;
    public static final int segmentData = 24;
    public static final int signUpViewModel = 25;
    public static final int statusText = 26;
    public static final int summary = 27;
    public static final int summaryData = 28;
    public static final int text = 29;
    public static final int title = 30;
    /**
     * viewModel (31) and viewmodel (32) differ only in case and are separate variables; a layout's
     * name must match one of them exactly.
     */
    public static final int viewModel = 31;
    public static final int viewmodel = 32;
}
