// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the PieEntry type that a data set interface of the app names.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
}
