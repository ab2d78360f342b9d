// Stand-in for MPAndroidChart's chart base classes (Chart, BarLineChartBase): a View that keeps the
// data, flags and axis settings it is given and leaves the drawing to LineChart and BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;

public abstract class BarLineChartBase<T> extends View {
    /** Something that can be turned off, e.g. the description. */
    public static class Component {
        public boolean mEnabled = true;
    }

    /** An axis: the app's flags t, u, v and colour h. */
    public static class Axis extends Component {
        public boolean t = true;
        public boolean u = true;
        public boolean v = true;
        public int h;
    }

    public T data;
    public final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    public final Component description = new Component();
    public final Axis axisLeft = new Axis();
    public final Axis axisRight = new Axis();
    public final Axis xAxis = new Axis();
    public boolean drawGridBackground = true;
    public boolean drawBorders;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    public boolean dragYEnabled = true;
    public boolean scaleEnabled = true;
    public boolean pinchZoom;
    public long r0;
    public long s0;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores and redraws; MPAndroidChart's setData also recomputes axis ranges and offsets.
     */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Component getDescription() {
        return description;
    }

    public Axis getAxisLeft() {
        return axisLeft;
    }

    public Axis getAxisRight() {
        return axisRight;
    }

    public Axis getXAxis() {
        return xAxis;
    }

    /**
     * These setters only record flags that nothing here reads, whereas MPAndroidChart's change
     * grid, border, touch, drag and zoom behaviour.
     */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        dragYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }
}
