/*
 * Applies the same ASCII-only rule as AsciiInputFilter but writes nothing to the log. A source
 * that contains any character outside 0x00 to 0x7F is replaced by an empty string, so the edit
 * inserts nothing. Empty sources and all-ASCII text are returned unchanged. The pattern is
 * compiled again on every call.
 */
package app.password;

import android.text.InputFilter;
import android.text.Spanned;

import com.caldeto.tc2.core.changepassword.PasswordNewFragment;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordAsciiFilter implements InputFilter {
    public static final PasswordAsciiFilter INSTANCE = new PasswordAsciiFilter();

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        String tag = PasswordNewFragment.TAG;
        if (!Intrinsics.areEqual(charSequence, "")) {
            String input = charSequence.toString();
            Pattern compile = Pattern.compile("[\\x00-\\x7F]+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            Intrinsics.checkNotNullParameter(input, "input");
            if (!compile.matcher(input).matches()) {
                return "";
            }
        }
        return charSequence;
    }
}
