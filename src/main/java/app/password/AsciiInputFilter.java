/*
 * Input filter that lets an edit through only when every character of the source text is in the
 * range 0x00 to 0x7F. An empty source, as in a deletion, passes unchanged. Otherwise one non-ASCII
 * character blocks the whole chunk: typing "é" inserts nothing, and pasting "abé" drops all three
 * characters, not just the last one.
 */
package app.password;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import app.camera.util.CameraUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AsciiInputFilter implements InputFilter {
    public static final AsciiInputFilter INSTANCE = new AsciiInputFilter();

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        String tag = OldPasswordFragment.TAG;
        if (!Intrinsics.areEqual(charSequence, "")) {
            String input = charSequence.toString();
            Pattern compile = Pattern.compile("[\\x00-\\x7F]+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            Intrinsics.checkNotNullParameter(input, "input");
            if (!compile.matcher(input).matches()) {
                // The rejected text is password input, so it is not written to the log
                CameraUtils.logDebug(OldPasswordFragment.TAG, "SetFilter: non-ASCII input rejected");
                return "";
            }
        }
        return charSequence;
    }
}
