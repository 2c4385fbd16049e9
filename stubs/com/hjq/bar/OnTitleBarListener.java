// Stand-in for com.hjq.bar.OnTitleBarListener (the title bar library is not served): the clicks
// on a TitleBar's left (back), title and right parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
