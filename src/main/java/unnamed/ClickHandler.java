/*
 * Adapts View.OnClickListener to a single callback. Each handler is built with its binding and a
 * source id, and onClick forwards that id with the clicked view, so one binding method can tell
 * its views apart by id.
 */
package unnamed;

import android.view.View;

/**
 * The click listener of the generated bindings: hands each click back to its binding with the
 * id of the listener, so one binding serves several clickable views.
 */
public final class ClickHandler implements View.OnClickListener {
    private final ClickCallback mCallback;
    private final int mSourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mCallback._internalCallbackOnClick(mSourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
