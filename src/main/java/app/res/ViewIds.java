/*
 * Constant IDs for two views, which must match the built resources.
 */
package app.res;

public final class ViewIds {
    public static final int imageView = 2131230890;
    public static final int listView = 2131230913;
}
