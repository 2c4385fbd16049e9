package com.garrilix.ydxqr;

/**
 * Ids of the bindable variables used by the generated bindings.
 */
public class BindingIds {
    public static final int ALL = 0;

    public static final int CLICK = 1;

    public static final int VM = 4;

    public static final int VIEW_MODEL = 2;

    public static final int CLICK_PROXY = 3;
}
