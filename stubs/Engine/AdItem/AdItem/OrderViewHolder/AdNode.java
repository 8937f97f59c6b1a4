// Stand-in for the GL image-filter node library the project names (a GroupFilter-like node graph); no GL drawing.
package Engine.AdItem.AdItem.OrderViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A filter node: it feeds the nodes it is linked to. A composite node also records its entry
 * nodes, its middle nodes and its terminal node; a combining node its inputs by index.
 */
public class AdNode {
    public final List<Object> params;
    public final List<AdNode> targets = new ArrayList<>();
    public final List<AdNode> initial = new ArrayList<>();
    public final List<AdNode> children = new ArrayList<>();
    public final Map<Integer, AdNode> inputs = new TreeMap<>();
    public AdNode terminal;

    public AdNode(Object... params) {
        this.params = Arrays.asList(params);
    }

    public void link(AdNode target) {
        targets.add(target);
    }

    public void attach(AdNode node) {
        initial.add(node);
    }

    public void attach(AdNode node, int index) {
        inputs.put(index, node);
    }

    public void addChild(AdNode node) {
        children.add(node);
    }

    public void setup(AdNode node) {
        terminal = node;
    }
}
