/*
 * Holds one Latest entry's title, description, link and date as strings. They are set once in the
 * constructor and have no setters, and the tests store it under Const.LATEST.
 */
package com.teldelin.immigration;

public class LatestItem {
    private String title, desc, link, date;

    public LatestItem(String title, String desc, String link, String date) {
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }
}
