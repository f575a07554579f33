/*
 * Orders d_2 objects by their long b field through WebvttSubtitle.compareCueStart;
 * WebvttSubtitle.getCues uses it before stacking cues.
 */
package subtitle;

import java.util.Comparator;

import subtitle.d_2;

public final class CueTimeComparator implements Comparator<d_2> {

    public CueTimeComparator() {}

    public CueTimeComparator(int unused) {}

    @Override
    public int compare(d_2 cue1, d_2 cue2) {
        return WebvttSubtitle.compareCueStart(cue1, cue2);
    }
}
