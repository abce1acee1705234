/*
 * Single-method test of whether a text matches a string pattern.
 */
package app.cameracontrol;

public interface StringMatcher {
	boolean matches(CharSequence text, String pattern);
}
