// Stand-in for MagicIndicator's ClipPagerTitleView (the library is not served): a title drawn in
// its text colour, and in clipColor on the part the indicator covers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A TextView here, so setTextSize(float) reads sp and TextView's setText and setTextColor apply;
 * the library's ClipPagerTitleView is a plain View whose setTextSize takes pixels.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {

    private int clipColor = 0xFFFFFFFF;
    private float coverStart;
    private float coverEnd;

    public ClipPagerTitleView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setGravity(Gravity.CENTER);
        setMaxLines(1);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public int getTextColor() {
        return getCurrentTextColor();
    }

    public int getClipColor() {
        return clipColor;
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    public void onCovered(float start, float end) {
        coverStart = start;
        coverEnd = end;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (coverEnd <= coverStart || layout == null) {
            return;
        }
        int innerHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        canvas.save();
        canvas.clipRect(getWidth() * coverStart, 0, getWidth() * coverEnd, getHeight());
        canvas.translate(getCompoundPaddingLeft(), getCompoundPaddingTop() + (innerHeight - layout.getHeight()) / 2f);
        getPaint().setColor(clipColor);
        layout.draw(canvas);
        getPaint().setColor(getCurrentTextColor());
        canvas.restore();
    }
}
