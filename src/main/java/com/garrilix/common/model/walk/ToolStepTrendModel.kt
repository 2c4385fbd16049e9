package com.garrilix.common.model.walk

/** One day of the step trend list: its date (MM.dd), its week day and its steps. */
data class ToolStepTrendModel(
    var date: String = "",
    var week: String = "",
    var stepNum: Int = 0
)
