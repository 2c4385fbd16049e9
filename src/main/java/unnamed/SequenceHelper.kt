/*
 * Private open subclass of SequenceBuilder that adds no members.
 */
package unnamed

private open class SequenceHelper : SequenceBuilder()
