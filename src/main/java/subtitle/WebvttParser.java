/*
 * Parses WebVTT bytes into a WebvttSubtitle. b loads the data into byteBuffer, checks the header
 * with i_2.e and skips the remaining header lines. It then repeatedly calls peekBlockType, which
 * reads one line to classify the next block and leaves the block for the matching handler. Note
 * blocks are skipped, style blocks are collected, and cue blocks are parsed with the styles
 * gathered so far. The result goes to h_2.c once the data runs out.
 */
package subtitle;

import android.text.TextUtils;

import androidx.media3.common.ParserException;

import com.bytedance.sdk.openadsdk.api.nativeAd.cG.WLvob;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import p6.h_2;
import p6.q_2;

import r4.r0_2;
import r4.s_2;

import subtitle.c_2;
import subtitle.d_2;
import subtitle.f_2;
import subtitle.i_2;

public final class WebvttParser implements q_2 {

    /**
     * Matched with startsWith, so a line such as 'NOTE this' also opens a note block.
     */
    public static final String NOTE_PREFIX = "NOTE";

    /**
     * Matched with equals: only a line that is exactly STYLE opens a style block, and 'STYLE '
     * with a trailing space is classified as a cue.
     */
    public static final String STYLE_HEADER = "STYLE";

    public static final int TYPE_NONE = -1;
    public static final int TYPE_END = 0;
    public static final int TYPE_NOTE = 1;
    public static final int TYPE_STYLE = 2;
    public static final int TYPE_CUE = 3;
    /**
     * Same value as TYPE_NOTE, so it selects the same switch case.
     */
    public static final int TYPE_NOTE_BLOCK = 1;

    public final r0_2 byteBuffer = new r0_2();
    public final y6.b_2 styleParser = new y6.b_2();

    @Override
    public int a() {
        return 1;
    }

    @Override
    public void b(
            byte[] data,
            int offset,
            int length,
            q_2.b_2 options,
            s_2<p6.d_2> outputCallback) {

        byteBuffer.Y(data, offset + length);
        byteBuffer.a0(offset);
        ArrayList<c_2> styles = new ArrayList<>();

        try {
            i_2.e(byteBuffer);
        } catch (ParserException e) {
            // Wrapping the checked ParserException in an unchecked IllegalArgumentException lets b
            // keep its signature without a throws clause.
            throw new IllegalArgumentException(e);
        }

        // Skip the remaining header lines.
        while (!TextUtils.isEmpty(byteBuffer.v(StandardCharsets.UTF_8))){}

        ArrayList<d_2> subtitles = new ArrayList<>();
        int nextBlockType;
        // Runs until peekBlockType reports TYPE_END on a null line; TYPE_NONE never reaches the
        // switch, because peekBlockType does not return it.
        while ((nextBlockType = peekBlockType(byteBuffer)) != TYPE_END) {
            switch (nextBlockType) {
                case TYPE_NOTE:
                    skipNoteBlock(byteBuffer);
                    break;
                case TYPE_STYLE:
                    // Styles must come before every cue; a STYLE block found after the first kept
                    // cue throws.
                    if (!subtitles.isEmpty()) {
                        throw new IllegalArgumentException(WLvob.AyDldPAT);
                    }
                    byteBuffer.u();
                    styles.addAll(styleParser.d(byteBuffer));
                    break;
                case TYPE_CUE:
                    // Receives every style collected so far; when f_2.o returns null, the block is
                    // dropped.
                    d_2 cue = f_2.o(byteBuffer, styles);
                    if (cue != null) {
                        subtitles.add(cue);
                    }
                    break;
            }
        }

        // All kept cues, in the order they were read, become one WebvttSubtitle passed with
        // options and outputCallback to h_2.c.
        h_2.c(new WebvttSubtitle(subtitles), options, outputCallback);
    }

    /**
     * Classifies the next block from its first line, then hands the b value captured before that
     * read back to a0, so the handler in b starts reading at the same line.
     */
    public static int peekBlockType(r0_2 parsableWebvttData) {
        int currentPosition = 0;
        String line = null;
        int blockType = TYPE_NONE;
        // Every branch sets a type other than TYPE_NONE, so the body runs exactly once.
        while (blockType == TYPE_NONE) {
            currentPosition = parsableWebvttData.b;
            line = parsableWebvttData.v(StandardCharsets.UTF_8);
            if (line == null) {
                blockType = TYPE_END;
            } else if (STYLE_HEADER.equals(line)) {
                blockType = TYPE_STYLE;
            } else if (line.startsWith(NOTE_PREFIX)) {
                blockType = TYPE_NOTE;
            } else {
                blockType = TYPE_CUE;
            }
        }
        parsableWebvttData.a0(currentPosition);
        return blockType;
    }

    /**
     * Consumes lines up to and including the first empty one, or to the end of the data, so a note
     * block ends at a blank line.
     */
    public static void skipNoteBlock(r0_2 parsableWebvttData) {
        String line;
        do {
            line = parsableWebvttData.v(StandardCharsets.UTF_8);
        } while ((line != null) && !line.isEmpty());
    }
}
