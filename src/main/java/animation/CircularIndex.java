/*
 * Maps integers, negatives included, onto 0..size-1 and uses that for a wrap-aware span test and
 * lists of indices; a zero size makes wrap throw.
 */
package animation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class CircularIndex {
    public final int size;

    public CircularIndex(int size) {
        this.size = size;
    }

    /**
     * With size 5, 7 gives 2 and -3 gives 2.
     */
    public final int wrap(int i) {
        int i2 = i % this.size;
        Integer valueOf = Integer.valueOf(i2);
        // A negative remainder is shifted up by one full size
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        return valueOf != null ? valueOf.intValue() : i2 + this.size;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isInRange(int i, int i2, int i3) {
        int wrap = wrap(i + i3);
        // If the span wraps, i2 passes from i up to size or from 0 up to the end: with size 10, i
        // 8 and i3 4, the end is 2, so 9 and 1 pass.
        if (i < wrap ? i <= i2 && i2 <= wrap : !(i > i2 || i2 > this.size) || (i2 >= 0 && i2 <= wrap)) {
            return true;
        }
        return false;
    }

    /**
     * With size 5, range(3, 4) gives [3, 4, 0, 1]; an i2 of zero or less gives an empty list.
     */
    public final List<Integer> range(int i, int i2) {
        Iterable indices = RangesKt.until(0, i2);
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            arrayList.add(wrap(((IntIterator) iterator).nextInt() + i));
        }
        return arrayList;
    }
}
