/*
 * Abstract tree element whose only contract is returning its list of child nodes.
 */
package app.model;

import java.util.List;

public abstract class TreeNode {

    public abstract List<TreeNode> children();
}
