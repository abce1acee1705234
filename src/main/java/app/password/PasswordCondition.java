/*
 * Five password rules, each with a message string and a done flag. The flag is mutable state on a
 * shared enum constant, so every reader sees the same value.
 */
package app.password;

import com.adssecurity.adsaniware.R;

public enum PasswordCondition {
    CHAR_COUNT_MIN_8(R.string.msg_between_eight_and, false),
    CHAR_UPPERCASE_MINI_1(R.string.msg_atleast_one_upper, false),
    CHAR_LOWERCASE_MINI_1(R.string.msg_atleast_one_lower, false),
    NUMBER_MINI_1(R.string.msg_atleast_one_number, false),
    SPECIAL_CHAR_1(R.string.msg_atleast_one_special, false);

    public final int messageResId;
    public boolean done;

    private PasswordCondition(int messageResId, boolean done) {
        this.messageResId = messageResId;
        this.done = done;
    }
}
