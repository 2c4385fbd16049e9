/*
 * Scales steps by fixed factors: 1000 steps give 0.6 km and about 37.3 calories.
 */
package unnamed

object StepConverter {
    fun stepsToKilometers(steps: Int): Float {
        return steps * 0.6f / 1e3f
    }

    @JvmStatic
    fun stepsToCalories(steps: Int): Float {
        return steps * 0.6f * 60 * 1.036f / 1e3f
    }
}
