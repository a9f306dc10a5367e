/*
 * Holds the single id openFileWith, set in the static block, so callers read it at run time
 * instead of inlining it.
 */
package app.res;

public final class FileOpenRes {
    public static final int openFileWith;

    static {
        openFileWith = 2130837504;
    }
}
