package app.client.feature.ui.model.entry;

public class ListEntry {
}
