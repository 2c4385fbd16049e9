// Stand-in for com.today.step.lib's TodayStepData (the step library is not served): one day of
// the list that IStepService.stepListByStartDateAndDays serves as JSON.
package com.today.step.lib

/** [today] is the day as "yyyy-MM-dd", [step] the steps counted on it. */
class TodayStepData(var today: String = "", var step: Long = 0)
