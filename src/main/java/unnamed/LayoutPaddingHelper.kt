/*
 * Changes a view's top padding alone; a null view is ignored.
 */
package unnamed

import android.view.View

object LayoutPaddingHelper {
    /** Sets the view's top padding to [top] px, keeping its other paddings. */
    fun applyTopPadding(view: View?, top: Int) {
        view?.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}
