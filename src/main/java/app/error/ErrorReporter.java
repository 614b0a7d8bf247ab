/*
 * Contract for reporting throwables with an optional message, and for logging plain text.
 */
package app.error;

public interface ErrorReporter {
    void report(Throwable error, String message);

    void log(String message);
}
