// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the GradientColor type that a data set interface of the app names.
package com.github.mikephil.charting.model;

public class GradientColor {
}
