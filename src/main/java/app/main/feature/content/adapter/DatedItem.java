package app.main.feature.content.adapter;

import java.util.Date;

public class ListItemAdapter {
    private final Date date;

    public ListItemAdapter(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
