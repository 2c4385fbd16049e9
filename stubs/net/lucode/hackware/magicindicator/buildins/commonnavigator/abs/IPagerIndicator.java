// Stand-in for MagicIndicator's IPagerIndicator (the library is not served): a view that
// CommonNavigator lays under the titles and moves with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

/**
 * The library's interface instead takes PositionData lists and the pager's three page callbacks.
 */
public interface IPagerIndicator {

    // Bounds of each title inside the navigator, given after every layout.
    void onTitleBounds(List<RectF> bounds);

    // The pager shows page position, moved positionOffset (0..1) toward the next page.
    void onPageScrolled(int position, float positionOffset);
}
