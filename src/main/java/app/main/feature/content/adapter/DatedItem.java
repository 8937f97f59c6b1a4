/*
 * Holds one Date, fixed at construction, which NewestFirstComparator reads to order items.
 */
package app.main.feature.content.adapter;

import java.util.Date;

public class DatedItem {
    private final Date date;

    public DatedItem(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
