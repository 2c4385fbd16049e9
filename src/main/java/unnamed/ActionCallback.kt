/*
 * Implementers handle each answer; neither method has a default body.
 */
package unnamed

/** A dialog's two answers. */
interface ActionCallback {
    fun onConfirm()

    fun onCancel()
}
