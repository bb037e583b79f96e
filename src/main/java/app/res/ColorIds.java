/*
 * Holds named int constants, one per name, covering light and dark variants, button, stroke,
 * dialog and text colors; nothing here computes anything, the class is only a table of ids. Each
 * field is public static final with a literal initializer, so it is a compile-time constant and
 * javac copies its value into every class that reads it; a changed value only takes effect in a
 * caller once that caller is recompiled.
 */
package app.res;

/**
 * Fields are listed in alphabetical order by name, and the values rise strictly along that order
 * with no two equal, so each name maps to a unique id; the numbers skip ahead in places rather
 * than running unbroken.
 */
public final class ColorIds {
  /**
   * Dark and light variants of one name sit on consecutive values, dark first, here 2131034112 and
   * 2131034113; the same holds for every _dark/_light pair below.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
  public static final int abc_background_cache_hint_selector_material_light = 2131034113;
  /**
   * The value jumps from 2131034113 to 2131034119, so the numbers in between belong to no field of
   * this class.
   */
  public static final int abc_input_method_navigation_guard = 2131034119;
  public static final int abc_primary_text_disable_only_material_dark = 2131034120;
  public static final int abc_primary_text_disable_only_material_light = 2131034121;
  public static final int abc_primary_text_material_dark = 2131034122;
  public static final int abc_primary_text_material_light = 2131034123;
  public static final int abc_search_url_text = 2131034124;
  public static final int abc_search_url_text_normal = 2131034125;
  public static final int abc_search_url_text_pressed = 2131034126;
  public static final int abc_search_url_text_selected = 2131034127;
  public static final int abc_secondary_text_material_dark = 2131034128;
  public static final int abc_secondary_text_material_light = 2131034129;
  public static final int accent_material_dark = 2131034136;
  public static final int accent_material_light = 2131034137;
  public static final int background_floating_material_dark = 2131034146;
  public static final int background_floating_material_light = 2131034147;
  public static final int background_material_dark = 2131034148;
  public static final int background_material_light = 2131034149;
  /**
   * Button background colors come in pairs, normal then pressed, on consecutive values: blue here,
   * gray and red further down.
   */
  public static final int blue_btn_bg_color = 2131034151;
  public static final int blue_btn_bg_pressed_color = 2131034152;
  public static final int bright_foreground_disabled_material_dark = 2131034153;
  public static final int bright_foreground_disabled_material_light = 2131034154;
  public static final int bright_foreground_inverse_material_dark = 2131034155;
  public static final int bright_foreground_inverse_material_light = 2131034156;
  public static final int bright_foreground_material_dark = 2131034157;
  public static final int bright_foreground_material_light = 2131034158;
  public static final int button_material_dark = 2131034163;
  public static final int button_material_light = 2131034164;
  public static final int button_text_color = 2131034165;
  public static final int custom_float_bg = 2131034184;
  public static final int dim_foreground_disabled_material_dark = 2131034199;
  public static final int dim_foreground_disabled_material_light = 2131034200;
  public static final int dim_foreground_material_dark = 2131034201;
  public static final int dim_foreground_material_light = 2131034202;
  public static final int error_stroke_color = 2131034206;
  public static final int float_transparent = 2131034207;
  public static final int gray_btn_bg_color = 2131034210;
  public static final int gray_btn_bg_pressed_color = 2131034211;
  public static final int highlighted_text_material_dark = 2131034212;
  public static final int highlighted_text_material_light = 2131034213;
  /**
   * The main_ colors form one unbroken run from 2131034215 to 2131034226, each base color followed
   * by its _stroke_ variant, except that main_orange_light_color and its stroke fall between
   * main_orange_color and main_orange_stroke_color because of name order.
   */
  public static final int main_blue_color = 2131034215;
  public static final int main_blue_stroke_color = 2131034216;
  public static final int main_cyan_color = 2131034217;
  public static final int main_cyan_stroke_color = 2131034218;
  public static final int main_disabled_color = 2131034219;
  public static final int main_disabled_stroke_color = 2131034220;
  public static final int main_green_color = 2131034221;
  public static final int main_green_stroke_color = 2131034222;
  public static final int main_orange_color = 2131034223;
  public static final int main_orange_light_color = 2131034224;
  public static final int main_orange_light_stroke_color = 2131034225;
  public static final int main_orange_stroke_color = 2131034226;
  /**
   * Name order puts the numeric suffixes as 80, 800, 90, 900 rather than by size, and the ids
   * follow that listing order.
   */
  public static final int material_blue_grey_80 = 2131034227;
  public static final int material_blue_grey_800 = 2131034228;
  public static final int material_blue_grey_90 = 2131034229;
  public static final int material_blue_grey_900 = 2131034230;
  public static final int material_blue_grey_95 = 2131034231;
  public static final int material_blue_grey_950 = 2131034232;
  public static final int material_deep_teal_20 = 2131034233;
  public static final int material_deep_teal_200 = 2131034234;
  public static final int material_deep_teal_50 = 2131034235;
  public static final int material_deep_teal_500 = 2131034236;
  /**
   * Some names pair a base value with a _dark one on the next value, as message_color here and
   * sweet_dialog_bg_color and title_color below.
   */
  public static final int message_color = 2131034244;
  public static final int message_color_dark = 2131034245;
  public static final int primary_dark_material_dark = 2131034276;
  public static final int primary_dark_material_light = 2131034277;
  public static final int primary_material_dark = 2131034278;
  public static final int primary_material_light = 2131034279;
  public static final int primary_text_default_material_dark = 2131034280;
  public static final int primary_text_default_material_light = 2131034281;
  public static final int primary_text_disabled_material_dark = 2131034282;
  public static final int primary_text_disabled_material_light = 2131034283;
  public static final int red_btn_bg_color = 2131034284;
  public static final int red_btn_bg_pressed_color = 2131034285;
  public static final int ripple_material_dark = 2131034286;
  public static final int ripple_material_light = 2131034287;
  public static final int secondary_text_default_material_dark = 2131034288;
  public static final int secondary_text_default_material_light = 2131034289;
  public static final int secondary_text_disabled_material_dark = 2131034290;
  public static final int secondary_text_disabled_material_light = 2131034291;
  public static final int success_stroke_color = 2131034293;
  public static final int sweet_dialog_bg_color = 2131034294;
  public static final int sweet_dialog_bg_color_dark = 2131034295;
  public static final int switch_thumb_normal_material_dark = 2131034300;
  public static final int switch_thumb_normal_material_light = 2131034301;
  public static final int text_color = 2131034302;
  public static final int title_color = 2131034303;
  public static final int title_color_dark = 2131034304;
  public static final int trans_success_stroke_color = 2131034307;
  public static final int warning_stroke_color = 2131034309;
}
