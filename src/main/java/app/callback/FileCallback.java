/*
 * One-method callback handed a java.io.File, so a lambda or method reference fits it.
 */
package app.callback;

import java.io.File;

public interface FileCallback {

    void onFile(File file);
}
