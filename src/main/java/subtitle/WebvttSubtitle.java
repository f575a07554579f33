/*
 * Holds a fixed list of d_2 cues and answers time queries over it. The constructor copies the list
 * into an unmodifiable one, stores each cue's b and c at indexes 2i and 2i+1 of timesInterleaved,
 * and keeps a sorted copy, sortedTimes, for the event-time methods. getCues passes matching cues
 * through unchanged, except those whose a.e equals -Float.MAX_VALUE; it rebuilds those with
 * stacked e values.
 */
package subtitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import p6.j_2;

import r4.p1_2;

import subtitle.d_2;

public final class WebvttSubtitle implements j_2 {

    public final List<d_2> cues;
    public final long[] timesInterleaved;
    public final long[] sortedTimes;

    public WebvttSubtitle(List<d_2> cues) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        // Two entries per cue; for example, three cues give an array of length 6.
        timesInterleaved = new long[cues.size() * 2];
        for (int cueIndex = 0; cueIndex < cues.size(); cueIndex++) {
            d_2 cue = cues.get(cueIndex);
            int arrayIndex = cueIndex * 2;
            timesInterleaved[arrayIndex] = cue.b;
            timesInterleaved[arrayIndex + 1] = cue.c;
        }
        sortedTimes = Arrays.copyOf(timesInterleaved, timesInterleaved.length);
        // The sort mixes the b and c values of all cues and keeps duplicates; for example, cues
        // [0,5) and [2,8) give {0,2,5,8}.
        Arrays.sort(sortedTimes);
    }

    public static int compareCueStart(d_2 first, d_2 second) {
        return Long.compare(first.b, second.b);
    }

    @Override
    public List<q4.a_2> getCues(long timeUs) {
        ArrayList<q4.a_2> standard = new ArrayList<>();
        ArrayList<d_2> webvtt = new ArrayList<>();
        for (int i = 0; i < cues.size(); i++) {
            // Half-open range: a cue [2,8) matches times 2 through 7 but not 8.
            if (timeUs >= timesInterleaved[i * 2]
                    && timeUs < timesInterleaved[i * 2 + 1]) {
                d_2 webvttCue = cues.get(i);
                // Cues without an explicit line position are stacked below.
                if (webvttCue.a.e == -3.4028235E38F) {
                    webvtt.add(webvttCue);
                } else {
                    standard.add(webvttCue.a);
                }
            }
        }

        // The sort by b fixes the stacking order, so the cue with the earliest b gets the first
        // slot.
        Collections.sort(webvtt, new CueTimeComparator());
        for (int i = 0; i < webvtt.size(); i++) {
            q4.a_2.c_2 builder = new q4.a_2.c_2(webvtt.get(i).a);
            // The first stacked cue gets e = -1, the second -2, and so on; f is set to 1 on each.
            builder.e = -1 - i;
            builder.f = 1;
            standard.add(builder.a());
        }

        return standard;
    }

    @Override
    public long getEventTime(int index) {
        // Rejects any index outside 0 to sortedTimes.length - 1.
        r4.a_2.a(index >= 0);
        r4.a_2.a(index < sortedTimes.length);
        return sortedTimes[index];
    }

    @Override
    public int getEventTimeCount() {
        return sortedTimes.length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = p1_2.j(sortedTimes, timeUs, false, false);
        // A result equal to the array length means no later event time, and is reported as -1.
        return index < sortedTimes.length ? index : -1;
    }
}
