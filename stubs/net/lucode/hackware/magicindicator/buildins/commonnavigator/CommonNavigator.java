// Stand-in for MagicIndicator's CommonNavigator (the library is not served): a row of titles from
// the adapter with its indicator laid under them, both following the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {

    private final LinearLayout titleRow;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int position;
    private float offset;

    public CommonNavigator(Context context) {
        super(context);
        titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** In adjust mode the titles share the width evenly; otherwise each takes its own width. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    // Rebuilds the titles and the indicator from the adapter (callers call it after their title
    // list changed).
    public void notifyDataSetChanged() {
        removeAllViews();
        titleRow.removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            // Outside adjust mode the titles sit in a plain row, and any past the right edge are
            // cut off; the library's CommonNavigator puts them in a horizontal scroll view and
            // scrolls the selected title into sight.
            titleRow.addView((View) title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<RectF> bounds = new ArrayList<>();
        for (int i = 0; i < titleRow.getChildCount(); i++) {
            View title = titleRow.getChildAt(i);
            bounds.add(new RectF(titleRow.getLeft() + title.getLeft(), titleRow.getTop() + title.getTop(),
                    titleRow.getLeft() + title.getRight(), titleRow.getTop() + title.getBottom()));
        }
        indicator.onTitleBounds(bounds);
        show();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        show();
    }

    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0f;
        show();
    }

    /** state 0 is the pager's idle state: the indicator then rests on the current page. */
    public void onPageScrollStateChanged(int state) {
        if (state == 0 && offset != 0f) {
            onPageSelected(offset >= 0.5f ? position + 1 : position);
        }
    }

    /** Puts the indicator at the pager's position and tells each title how much of it is covered. */
    private void show() {
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                titles.get(i).onCovered(offset, 1f);
            } else if (i == position + 1) {
                titles.get(i).onCovered(0f, offset);
            } else {
                titles.get(i).onCovered(0f, 0f);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, offset);
        }
    }
}
