/*
 * An InputFilter that drops each character Md5SignUtils.isSpecialChar flags from newly entered
 * text and shows a short toast for each one it drops. The kept characters are returned in their
 * original order, so a three-character insert with only its middle character rejected comes back
 * as the other two.
 */
package app.device;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

public class SpecialCharFilter implements InputFilter
{
    private final Context context;

    public SpecialCharFilter(final Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(final CharSequence charSequence, final int start, final int end, final Spanned spanned, final int dstart, final int dend) {
        final StringBuffer value = new StringBuffer();
        int i = start;
        while (i < end) {
            final char c = charSequence.charAt(i);
            if (!Md5SignUtils.isSpecialChar(c)) {
                value.append(c);
            } else {
                Toast.makeText(context, "\u4E0D\u80FD\u542B\u6709\u7279\u6B8A\u5B57\u7B26", 0).show();
            }
            ++i;
        }
        // When the source carries spans, the kept text is wrapped and the spans over source range
        // start..end are copied onto it from offset 0; a plain source returns the buffer as it is.
        if (charSequence instanceof Spanned) {
            final SpannableString spannableString = new SpannableString(value);
            TextUtils.copySpansFrom((Spanned) charSequence, start, end, null, spannableString, 0);
            return spannableString;
        }
        return value;
    }
}
