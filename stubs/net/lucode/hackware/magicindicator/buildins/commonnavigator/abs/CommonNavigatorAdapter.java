// Stand-in for MagicIndicator's CommonNavigatorAdapter (the library is not served): CommonNavigator
// asks it for the titles and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Unlike the library's adapter, it keeps no observers and has no notifyDataSetChanged of its own.
 */
public abstract class CommonNavigatorAdapter {

    // The number of titles (callers return their title list's size).
    public abstract int getCount();

    // The indicator view drawn under the titles (callers return a LinePagerIndicator).
    public abstract IPagerIndicator getIndicator(Context context);

    // The title view for one index (callers return a ClipPagerTitleView with its text).
    public abstract IPagerTitleView getTitleView(Context context, int index);
}
