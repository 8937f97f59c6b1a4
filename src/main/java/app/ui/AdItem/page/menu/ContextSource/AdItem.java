package app.ui.AdItem.page.menu.ContextSource;

import com.nornevio.llmtqbz.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.ContextSource.ContextSource;
import editor.panel.source.CatalogSource;
import editor.panel.entry.CatalogEntry;
import app.nav.history.NavHistory;
import app.ui.AdItem.page.menu.item.SourceItem;
import app.ui.AdItem.page.menu.request.AdRequest;

/**
 * Supplies the fixed list of context sources to a request and keeps catalog entries keyed by
 * source id.
 */
public class AdItem implements CatalogSource{
  public Map<Integer,CatalogEntry> entries = new HashMap<>();
  public NavHistory history = new NavHistory();



  /**
   * Looks up by the source's id; returns null when nothing was put under that id.
   */
  public CatalogEntry getEntry(ContextSource item) {
    return entries.get(item.id);
  }

  public NavHistory getHistory() {
    return history;
  }


  public void load(AdRequest request) {
    // each source gets an id, a label string and two drawables, is bound to an item and added to the request
    ContextSource factory = new ContextSource(41001);
    factory.labelRes = R.string.d8;
    factory.iconRes = R.drawable.are;
    factory.imageRes = R.drawable.arf;
    SourceItem item = new SourceItem();
    item.bind(factory);
    request.add(item);

    // Each item is bound to a new ContextSource, so no two items share one instance.
    factory = new ContextSource(41002);
    factory.labelRes = R.string.ou;
    factory.iconRes = R.drawable.arg;
    factory.imageRes = R.drawable.arh;
    item = new SourceItem();
    item.bind(factory);
    request.add(item);

    factory = new ContextSource(41003);
    factory.labelRes = R.string.ahe;
    factory.iconRes = R.drawable.arn;
    factory.imageRes = R.drawable.aro;
    item = new SourceItem();
    item.bind(factory);
    request.add(item);

    factory = new ContextSource(41004);
    factory.labelRes = R.string.ajt;
    factory.iconRes = R.drawable.arp;
    factory.imageRes = R.drawable.arq;
    item = new SourceItem();
    item.bind(factory);
    request.add(item);

    factory = new ContextSource(41006);
    factory.labelRes = R.string.zz;
    factory.iconRes = R.drawable.ark;
    factory.imageRes = R.drawable.arl;
    item = new SourceItem();
    item.bind(factory);
    request.add(item);

    factory = new ContextSource(41007);
    factory.labelRes = R.string.zh;
    factory.iconRes = R.drawable.ari;
    factory.imageRes = R.drawable.arj;
    item = new SourceItem();
    item.bind(factory);
    request.add(item);

    factory = new ContextSource(41008);
    factory.labelRes = R.string.ajk;
    factory.iconRes = R.drawable.a_t;
    factory.imageRes = R.drawable.a_u;
    item = new SourceItem();
    item.bind(factory);
    request.add(item);

    // 41005 is added last, after 41008, so the request receives the items in this order rather
    // than in id order.
    factory = new ContextSource(41005);
    factory.labelRes = R.string.anf;
    factory.iconRes = R.drawable.arr;
    factory.imageRes = R.drawable.ars;
    item = new SourceItem();
    item.bind(factory);
    request.add(item);
  }


  @Override
  public List<editor.panel.source.CatalogNode> load(int index) {
    return null;
  }

  /**
   * A second put with the same key replaces the earlier entry.
   */
  public void put(int key, CatalogEntry item) {
    entries.put(key,item);
  }

  /**
   * Only entries are emptied; the navigation history is kept.
   */
  public void clear() {
    entries.clear();
  }
}
