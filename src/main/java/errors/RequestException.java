/*
 * A checked exception with no members of its own beyond what Exception provides.
 */
package errors;

public class RequestException extends Exception {
}
