/*
 * Supplies a TreeNode on request; implementers choose which node to return.
 */
package app.model;

public interface NodeProvider {

    public TreeNode getNode();
}
