/*
 * Wraps the three strings in an AppItem and appends it to the caller's list, so the order of add
 * calls sets the list order.
 */
package home;

import java.util.ArrayList;

/** Builds the home screen's list of store entries. */
public class AppList {
    /** Adds one store entry with its title, icon URL and store URL to the list. */
    public static void add(String title, String iconUrl, String storeUrl, ArrayList<AppItem> list) {
        list.add(new AppItem(title, iconUrl, storeUrl));
    }
}
