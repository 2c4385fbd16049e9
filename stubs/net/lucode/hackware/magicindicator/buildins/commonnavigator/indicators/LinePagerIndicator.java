// Stand-in for MagicIndicator's LinePagerIndicator (the library is not served): a rounded line as
// wide as the current title, sliding toward the next title as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<RectF> bounds = new ArrayList<>();
    private int[] colors = {0xFF000000};
    private float lineHeight;
    private float roundRadius;
    private float yOffset;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /** Distance of the line's bottom from the view's bottom. */
    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** The line takes these colours page by page, in turn. */
    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onTitleBounds(List<RectF> bounds) {
        this.bounds = bounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= bounds.size() || colors.length == 0) {
            return;
        }
        RectF from = bounds.get(position);
        RectF to = position + 1 < bounds.size() ? bounds.get(position + 1) : from;
        float bottom = getHeight() - yOffset;
        line.set(from.left + (to.left - from.left) * offset, bottom - lineHeight,
                from.right + (to.right - from.right) * offset, bottom);
        // Takes the current page's colour and switches at once; the library's LinePagerIndicator
        // blends the current and next colours by the scroll offset.
        paint.setColor(colors[position % colors.length]);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
