package unnamed

/**
 * Subclasses must supply children; this class holds no other state.
 */
abstract class TreeNode {
    abstract val children: List<TreeNode>
}
