// Stand-in for the expand/collapse callback of the ExpandTextView library
// (com.yinjin.expandtextview, not served by any registry), under the name the app imports.
package expandtext;

public interface ExpandListener {

    /** The "expand" label after the folded text was tapped. */
    void onExpand();

    /** The "collapse" label after the unfolded text was tapped. */
    void onToggle();

    /** The text was shown folded to its maximum line count. */
    void onCollapse();

    /** The text itself, outside the labels, was tapped. */
    void onTextClick();

    /** The text was long-pressed. */
    void onTextLongClick();
}
