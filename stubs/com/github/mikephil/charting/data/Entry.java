// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// one value of a data set, at x.
package com.github.mikephil.charting.data;

public class Entry {
    private float mX;
    private float mY;

    public Entry() {
    }

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }
}
