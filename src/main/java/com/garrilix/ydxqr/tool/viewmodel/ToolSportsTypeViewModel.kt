package com.garrilix.ydxqr.tool.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The sports timer's tab screen holds no state of its own; its pages keep theirs. */
class ToolSportsTypeViewModel : BaseViewModel()
