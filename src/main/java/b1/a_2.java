package b1;

import java.util.ArrayList;

import home.AppItem;

/** Builds the home screen's list of store entries. */
public class a_2 {
    /** Adds one store entry with its title, icon URL and store URL to the list. */
    public static void l(String title, String iconUrl, String storeUrl, ArrayList<AppItem> list) {
        list.add(new AppItem(title, iconUrl, storeUrl));
    }
}
