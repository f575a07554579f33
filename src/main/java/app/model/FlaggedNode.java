/*
 * Tree node with an active flag that starts as true; its accessors are final, but the field itself
 * is public.
 */
package app.model;

public abstract class FlaggedNode extends TreeNode {

    public boolean active = true;

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
