/*
 * Plain holder for the three strings that one store row needs; the constructor sets the public
 * fields once.
 */
package home;

/** One store entry of the home screen's list. */
public class AppItem {
    public String title;
    public String iconUrl;
    public String storeUrl;

    public AppItem(String title, String iconUrl, String storeUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.storeUrl = storeUrl;
    }
}
