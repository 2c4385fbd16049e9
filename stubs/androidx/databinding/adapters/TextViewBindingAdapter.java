// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the data-binding runtime is
// not served): the setter that generated bindings call for android:text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the view already shows the same characters (keeps the cursor). */
    public static void setText(TextView view, CharSequence text) {
        // Unlike the library, which skips setting null on an empty view, this stub calls setText
        // then, and it skips a Spanned that has new spans but the same characters.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
