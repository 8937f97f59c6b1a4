/*
 * An AdNode with nothing added; ChainComposite links one between its input node and named node.
 */
package Main.Main.Nodes.OrderViewHolder;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;

public class RelayNode extends AdNode {
}
