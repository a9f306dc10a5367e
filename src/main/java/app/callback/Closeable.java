/*
 * Declares no methods; its simple name clashes with java.io.Closeable if both are imported.
 */
package app.callback;

public interface Closeable {
}
