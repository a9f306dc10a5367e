package app.util;

import androidx.fragment.app.Fragment;

public class StringAndParcelUtils
{
  public static int lengthPlus(String paramString, int paramInt)
  {
    // String.valueOf turns null into "null", so a null string counts as 4; lengthPlus(null, 2) is
    // 6.
    return String.valueOf(paramString).length() + paramInt;
  }

  public static String concatMixed(int paramInt1, String p1, int p2)
  {
    // paramInt1 is only the builder's starting capacity, not content; concatMixed(8, "a", 5) gives
    // "a5".
    String stringPlusIntPlus = new StringBuilder(paramInt1).append(p1).append(p2).toString();
    return stringPlusIntPlus;
  }

  public static String concatFive(int paramInt1, String p1, int p2, String p3, int p4)
  {
    // Appends in argument order; concatFive(0, "x", 1, "y", 2) gives "x1y2".
    String stringPlusIntPlusStrPlusInt = new StringBuilder(paramInt1).append(p1).append(p2).append(p3).append(p4).toString();
    return stringPlusIntPlusStrPlusInt;
  }

  public static String concatThree(int paramInt1, String p1, String p2)
  {
    String stringPlusPlus = new StringBuilder(paramInt1).append(p1).append(p2).toString();
    return stringPlusPlus;
  }

  public static String concatFour(int paramInt, String p1, String p2, String p3)
  {
    String stringPlusStrPlusStr = new StringBuilder(paramInt).append(p1).append(p2).append(p3).toString();
    return stringPlusStrPlusStr;
  }

  /**
   * Null arguments become "null" in the result, and the middle value goes through its own
   * toString.
   */
  public static String concatWithObject(String paramString1, Fragment paramString2, String paramString3)
  {
    String str = paramString1 + paramString2 + paramString3;
    return str;
  }

  /**
   * Mutates the caller's builder in place and also returns its whole content.
   */
  public static String appendIntAndString(StringBuilder paramStringBuilder, int paramInt, String paramString)
  {
    paramStringBuilder.append(paramInt);
    paramStringBuilder.append(paramString);
    String str = paramStringBuilder.toString();
    return str;
  }

  public static StringBuilder newBuilderFour(int paramInt, String p1, String p2, String p3, String p4)
  {
    StringBuilder stringBuilder = new StringBuilder(paramInt).append(p1).append(p2).append(p3).append(p4);
    return stringBuilder;
  }

  public static StringBuilder startBuilder(String paramString1)
  {
    return new StringBuilder().append(paramString1);
  }

}
