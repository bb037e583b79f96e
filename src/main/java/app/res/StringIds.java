/*
 * Constant IDs for two string resources, which must match the built resources.
 */
package app.res;

public final class StringIds
{
    public static final int applovin_instructions_dialog_title = 2131689507;
    public static final int applovin_list_item_image_description = 2131689508;
}
