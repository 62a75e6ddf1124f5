/*
 * Immutable data for one web menu row: the displayed number and name, and the link opened when the
 * row is tapped.
 */
package app.webmenu;

public class WebMenuItem {
    public final String name;
    public final String number;
    public final String link;

    public WebMenuItem(String number, String name, String link) {
        this.number = number;
        this.name = name;
        this.link = link;
    }

}
