package unnamed

object StepConverter {
    fun stepsToKilometers(steps: Int): Float {
        // 1000 steps gives 1000 * 0.6 / 1000 = 0.6.
        return steps * 0.6f / 1e3f
    }

    @JvmStatic
    fun stepsToCalories(steps: Int): Float {
        // 1000 steps gives 0.6 * 60 * 1.036 = 37.296.
        return steps * 0.6f * 60 * 1.036f / 1e3f
    }
}
