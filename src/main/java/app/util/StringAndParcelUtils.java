/*
 * Static helpers that build strings by appending their arguments in order with StringBuilder. The
 * int capacity parameters only size the builder up front and never appear in the output, and a
 * negative capacity makes the StringBuilder constructor throw NegativeArraySizeException.
 */
package app.util;

import androidx.fragment.app.Fragment;

public class StringAndParcelUtils
{
  public static int lengthPlus(String text, int extra)
  {
    // String.valueOf turns null into "null", so lengthPlus(null, 2) returns 6 instead of throwing.
    return String.valueOf(text).length() + extra;
  }

  public static String concatMixed(int capacity, String p1, int p2)
  {
    // The capacity is only the builder's starting size, not content; concatMixed(8, "a", 5) gives
    // "a5".
    return new StringBuilder(capacity).append(p1).append(p2).toString();
  }

  public static String concatFive(int capacity, String p1, int p2, String p3, int p4)
  {
    return new StringBuilder(capacity).append(p1).append(p2).append(p3).append(p4).toString();
  }

  public static String concatThree(int capacity, String p1, String p2)
  {
    return new StringBuilder(capacity).append(p1).append(p2).toString();
  }

  public static String concatFour(int capacity, String p1, String p2, String p3)
  {
    return new StringBuilder(capacity).append(p1).append(p2).append(p3).toString();
  }

  public static String concatWithObject(String prefix, Fragment fragment, String suffix)
  {
    // The fragment is rendered through its toString, and a null fragment becomes the text "null".
    return prefix + fragment + suffix;
  }

  /**
   * The caller's builder is modified and keeps the appended text: starting from "x", number 3 and
   * text "y" give "x3y".
   */
  public static String appendIntAndString(StringBuilder builder, int number, String text)
  {
    builder.append(number);
    builder.append(text);
    return builder.toString();
  }

  /**
   * Returns the builder rather than a String so callers can keep appending before converting.
   */
  public static StringBuilder newBuilderFour(int capacity, String p1, String p2, String p3, String p4)
  {
    return new StringBuilder(capacity).append(p1).append(p2).append(p3).append(p4);
  }

  public static StringBuilder startBuilder(String text)
  {
    return new StringBuilder().append(text);
  }

}
