/*
 * Maps names to distinct int constants, listed in character-code order of the name with values
 * rising, so borderBlurDark precedes borderDark. Being constant variables, they can serve as
 * switch case labels and are copied into callers at compile time.
 */
package app.res2;

public final class ColorRes {
  public static final int black = 2131034112;

  public static final int blue = 2131034113;

  public static final int border = 2131034114;

  public static final int borderBlur = 2131034115;

  public static final int borderBlurDark = 2131034116;

  public static final int borderDark = 2131034117;

  public static final int browser_actions_bg_grey = 2131034118;

  public static final int browser_actions_divider_color = 2131034119;

  public static final int browser_actions_text_color = 2131034120;

  public static final int browser_actions_title_color = 2131034121;

  /**
   * Values jump here: browser_actions_title_color is 2131034121 and cream 2131034133, so no
   * constant takes the eleven values between; gray and grayDark likewise skip 2131034139 and
   * 2131034141.
   */
  public static final int cream = 2131034133;

  public static final int creamDark = 2131034134;

  public static final int crystal = 2131034135;

  public static final int crystalBlur = 2131034136;

  public static final int crystalWhite = 2131034137;

  public static final int dark = 2131034138;

  public static final int gray = 2131034140;

  public static final int grayDark = 2131034142;

  public static final int green = 2131034143;

  public static final int light = 2131034144;

  public static final int notification_action_color_filter = 2131034145;

  public static final int notification_icon_bg_color = 2131034146;

  public static final int orange = 2131034147;

  public static final int pink = 2131034148;

  public static final int red = 2131034149;

  public static final int ripple_material_light = 2131034150;

  public static final int secondary_text_default_material_light = 2131034151;

  /**
   * ViewIds also declares text, as 2131230947; if both are statically imported, an unqualified
   * text is ambiguous and needs its class name.
   */
  public static final int text = 2131034152;

  public static final int transparent = 2131034153;

  public static final int white = 2131034154;
}
