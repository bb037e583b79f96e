/*
 * Constant integer IDs for five layout resources, which must match the IDs in the built resource
 * table.
 */
package app.res;

public final class LayoutIds
{
    public static final int list_item_detail = 2131427392;
    public static final int list_item_right_detail = 2131427393;
    public static final int list_section = 2131427394;
    public static final int mediation_debugger_activity = 2131427395;
    public static final int mediation_debugger_detail_activity = 2131427396;
}
