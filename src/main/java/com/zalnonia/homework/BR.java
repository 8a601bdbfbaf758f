package com.zalnonia.homework;

/** The binding-variable ids that the data binding compiler would generate for the names the code reads. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 33;
    public static final int viewmodel = 34;
}
