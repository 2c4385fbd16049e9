/*
 * Binding for an inflated title_bar_transparent_black root. The public constructor gathers the
 * tagged views into one slot, and the private one casts slot 0 to TitleBar and registers itself on
 * the root. No variables exist, so nothing is ever pending or executed.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * title_bar_transparent_black binds no variables; its root is the title bar itself.
 */
public class TitleBarTransparentBlackBindingImpl extends TitleBarTransparentBlackBinding {

    public TitleBarTransparentBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TitleBarTransparentBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[0]
            );
        // Removing the layout tag stops DataBinderMapperImpl from matching this view again.
        this.titleBarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, since the layout binds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
