/*
 * Assembles a fixed node graph inside this composite: a chain runs from adSource through source,
 * network and namedNode into a combining node, which also takes imageSource and feeds this
 * composite. Links are made first, then input slots, attachment and child registration, and setup
 * comes last.
 */
package Main.Main.Nodes.Nodes.Composites;

import android.content.Context;

import Main.Main.Nodes.OrderViewHolder.RelayNode;
import Main.Main.Nodes.Inputs.InputNode;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;

public class ChainComposite extends AdNode {

    public RelayNode network = new RelayNode();
    public InputNode source;

    public ChainComposite(Context parent) {


        Engine.AdItem.AdItem.OrderViewHolder.Ads.AdSource adSource = new Engine.AdItem.AdItem.OrderViewHolder.Ads.AdSource(2,1,0.05f);
        source = new InputNode(parent,2,2);
        NamedNode namedNode = new NamedNode(parent,"0uvTCKVxT");
        Engine.AdItem.AdItem.OrderViewHolder.Main.AdNode imageSource = new Engine.AdItem.AdItem.OrderViewHolder.Main.AdNode(1);
        Engine.AdItem.AdItem.OrderViewHolder.Holders.ContextSource combiner = new Engine.AdItem.AdItem.OrderViewHolder.Holders.ContextSource();

        // connect the nodes in order
        adSource.link(source);
        source.link(network);
        network.link(namedNode);
        namedNode.link(combiner);
        imageSource.link(combiner);
        // Linking the combiner to this makes the composite itself the last node downstream.
        combiner.link(this);


        // two inputs of the combining node, by index
        combiner.attach(namedNode,0);
        combiner.attach(imageSource,1);

        // imageSource and adSource are the two nodes here that nothing links into, and they are
        // the ones attached directly.
        attach(imageSource);
        attach(adSource);

        addChild(source);
        addChild(network);
        addChild(namedNode);

        // setup runs after all links and children exist and is given the combiner.
        setup(combiner);

    }
}
