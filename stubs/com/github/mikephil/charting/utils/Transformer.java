// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// maps chart values to pixels of the content area, for the x window and y range in view.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float yChartMin, float deltaY) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public MPPointF getPixelForValues(float x, float y) {
        return new MPPointF(pixelX(x), pixelY(y));
    }

    public float pixelX(float x) {
        return mViewPortHandler.contentLeft()
                + (x - xMin) / xRange * mViewPortHandler.getContentRect().width();
    }

    public float pixelY(float y) {
        return mViewPortHandler.contentBottom()
                - (y - yMin) / yRange * mViewPortHandler.getContentRect().height();
    }

    public float valueX(float pixelX) {
        return xMin + (pixelX - mViewPortHandler.contentLeft()) / mViewPortHandler.getContentRect().width() * xRange;
    }
}
