// Stand-in for me.hgj.jetpackmvvm's data-binding mapper (the library is not served): it has no
// binding layouts here, so it binds nothing.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
