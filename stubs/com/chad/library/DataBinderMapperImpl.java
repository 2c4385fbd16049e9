// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper (its AAR ships none): the
// library has no binding layouts, so it binds nothing.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
