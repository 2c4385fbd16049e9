// Stand-in for MagicIndicator's indicator type, which the app reaches only as unnamed.u166c
// (the library is not served): a view that CommonNavigator lays under the titles and moves with
// the pager.
package unnamed;

import android.graphics.RectF;

import java.util.List;

public interface u166c {

    // Bounds of each title inside the navigator, given after every layout.
    void onTitleBounds(List<RectF> bounds);

    // The pager shows page position, moved positionOffset (0..1) toward the next page.
    void onPageScrolled(int position, float positionOffset);
}
