/*
 * Builds a context menu of eight source items and keeps a lookup of catalog entries.
 * load(MenuRequest) creates a MenuEntry for each source with an id, a label and two drawables,
 * binds it to a fresh SourceItem and adds it to the request. Separately, put fills the entries map
 * by integer key, getEntry reads it back using a MenuEntry's id, and clear empties it. The map and
 * history are public fields that callers can reach directly.
 */
package app.ui.AdItem.page.menu.ContextSource;

import com.nornevio.llmtqbz.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.ContextSource.MenuEntry;
import editor.panel.source.CatalogSource;
import editor.panel.entry.CatalogEntry;
import app.nav.history.NavHistory;
import app.ui.AdItem.page.menu.item.SourceItem;
import app.ui.AdItem.page.menu.request.MenuRequest;

/**
 * Supplies the fixed list of menu entries to a request and keeps catalog entries keyed by
 * entry id.
 */
public class ToolMenuSource implements CatalogSource{
  /**
   * Keys are expected to match MenuEntry ids such as 41001, since getEntry looks entries up by
   * item.id.
   */
  public Map<Integer,CatalogEntry> entries = new HashMap<>();
  public NavHistory history = new NavHistory();



  public CatalogEntry getEntry(MenuEntry item) {
    // Returns null when nothing was put under that id, for example before any put or after clear.
    return entries.get(item.id);
  }

  public NavHistory getHistory() {
    return history;
  }


  public void load(MenuRequest request) {
    // each source gets an id, a label string and two drawables, is bound to an item and added to the request
    MenuEntry entry = new MenuEntry(41001);
    entry.labelRes = R.string.d8;
    entry.iconRes = R.drawable.are;
    entry.imageRes = R.drawable.arf;
    SourceItem item = new SourceItem();
    item.bind(entry);
    request.add(item);

    // Each item is bound to a new MenuEntry, so no two items share one instance.
    entry = new MenuEntry(41002);
    entry.labelRes = R.string.ou;
    entry.iconRes = R.drawable.arg;
    entry.imageRes = R.drawable.arh;
    item = new SourceItem();
    item.bind(entry);
    request.add(item);

    entry = new MenuEntry(41003);
    entry.labelRes = R.string.ahe;
    entry.iconRes = R.drawable.arn;
    entry.imageRes = R.drawable.aro;
    item = new SourceItem();
    item.bind(entry);
    request.add(item);

    entry = new MenuEntry(41004);
    entry.labelRes = R.string.ajt;
    entry.iconRes = R.drawable.arp;
    entry.imageRes = R.drawable.arq;
    item = new SourceItem();
    item.bind(entry);
    request.add(item);

    entry = new MenuEntry(41006);
    entry.labelRes = R.string.zz;
    entry.iconRes = R.drawable.ark;
    entry.imageRes = R.drawable.arl;
    item = new SourceItem();
    item.bind(entry);
    request.add(item);

    entry = new MenuEntry(41007);
    entry.labelRes = R.string.zh;
    entry.iconRes = R.drawable.ari;
    entry.imageRes = R.drawable.arj;
    item = new SourceItem();
    item.bind(entry);
    request.add(item);

    entry = new MenuEntry(41008);
    entry.labelRes = R.string.ajk;
    entry.iconRes = R.drawable.a_t;
    entry.imageRes = R.drawable.a_u;
    item = new SourceItem();
    item.bind(entry);
    request.add(item);

    // Id 41005 is added last, after 41008, so the request receives items in this written order
    // rather than sorted by id.
    entry = new MenuEntry(41005);
    entry.labelRes = R.string.anf;
    entry.iconRes = R.drawable.arr;
    entry.imageRes = R.drawable.ars;
    item = new SourceItem();
    item.bind(entry);
    request.add(item);
  }


  @Override
  public List<editor.panel.source.CatalogNode> load(int index) {
    return null;
  }

  public void put(int key, CatalogEntry item) {
    // A second put with the same key replaces the earlier entry.
    entries.put(key,item);
  }

  public void clear() {
    // Only the entry map is emptied; history keeps its state.
    entries.clear();
  }
}
