/*
 * Base type for tree nodes, each subclass supplying its own children list.
 */
package unnamed

abstract class TreeNode {
    abstract val children: List<TreeNode>
}
