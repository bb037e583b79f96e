/*
 * Constant integer IDs for five drawable resources; each value must equal the ID the build
 * assigns, or lookups fail or load the wrong drawable.
 */
package app.res;

public final class DrawableIds
{
    public static final int applovin_ic_check_mark = 2131165289;
    public static final int applovin_ic_disclosure_arrow = 2131165290;
    public static final int applovin_ic_x_mark = 2131165291;
    public static final int mute_to_unmute = 2131165411;
    public static final int unmute_to_mute = 2131165473;
}
