// Stand-in for MagicIndicator's navigator adapter, which the app reaches only as unnamed.ub1e
// (the library is not served): CommonNavigator asks it for the titles and the indicator.
package unnamed;

import android.content.Context;

public abstract class ub1e {

    // The number of titles (callers return their title list's size).
    public abstract int ؼ();

    // The indicator view drawn under the titles (callers return a LinePagerIndicator).
    public abstract u166c ހ(Context context);

    // The title view for one index (callers return a ClipPagerTitleView with its text).
    public abstract u19b2 ဆ(Context context, int index);
}
