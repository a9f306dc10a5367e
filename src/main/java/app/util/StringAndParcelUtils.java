package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import app.ui.AppUtils;

import b.f.a.e;

import c.c.b.a.g.a.j42;

import java.util.LinkedHashMap;

public class StringAndParcelUtils
{
  public static int lengthPlus(String paramString, int paramInt)
  {
    // String.valueOf turns null into "null", so a null string counts as 4; lengthPlus(null, 2) is
    // 6.
    return String.valueOf(paramString).length() + paramInt;
  }

  /**
   * Logs first, then returns the exception without throwing it, so the caller has to throw.
   */
  public static RemoteException remoteError(String paramString, Throwable paramThrowable)
  {
    AppUtils.logError(paramString, paramThrowable);
    // The cause is only logged; it is not attached to the returned RemoteException.
    return new RemoteException();
  }

  /**
   * Recycles the parcel after reading one binder, so the caller must not touch the parcel
   * afterwards.
   */
  public static c.c.b.a.e.a_2 readStrongInterface(Parcel paramParcel)
  {
    c.c.b.a.e.a_2 a1 = c.c.b.a.e.a_2.a_3.a(paramParcel.readStrongBinder());
    paramParcel.recycle();
    return a1;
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
  public static String concatWithObject(String paramString1, e paramString2, String paramString3)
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

  /**
   * Both checks run before the put, so a failing check stops the map from being changed.
   */
  public static void validateAndPut(
          String param1,
          String param2,
          j42 param3,
          String param4,
          LinkedHashMap map,
          String key,
          j42 value
  ) {
    AppUtils.validateString(param1, param2);
    AppUtils.validateValue(param3, param4);
    map.put(key, value);
  }

}
