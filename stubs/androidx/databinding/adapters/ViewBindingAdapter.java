// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (the data-binding runtime is not
// served): the setter that generated bindings call for android:background.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    /** Sets the view's background to the drawable (null removes it). */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
