// Stand-in for androidx.databinding's DataBinderMapper (the data-binding runtime is not served):
// what a module's generated DataBinderMapperImpl implements, so that DataBindingUtil can find the
// binding class of a layout.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries whose layouts this module may bind. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
