package Main.Main.Nodes.Nodes.Composites;

import android.content.Context;

import Main.Main.Nodes.OrderViewHolder.NetworkState;
import Main.Main.Nodes.Inputs.AdSource;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;

/**
 * Builds one chain from adSource to the combining node, with imageSource as a second branch into
 * it.
 */
public class ContextSource extends AdNode {

    public NetworkState network = new NetworkState();
    public AdSource source;

    public ContextSource(Context parent) {


        Engine.AdItem.AdItem.OrderViewHolder.Ads.AdSource adSource = new Engine.AdItem.AdItem.OrderViewHolder.Ads.AdSource(2,1,0.05f);
        source = new AdSource(parent,2,2);
        AdItem adItem = new AdItem(parent,"0uvTCKVxT");
        Engine.AdItem.AdItem.OrderViewHolder.Main.AdNode imageSource = new Engine.AdItem.AdItem.OrderViewHolder.Main.AdNode(1);
        Engine.AdItem.AdItem.OrderViewHolder.Holders.ContextSource contextSource = new Engine.AdItem.AdItem.OrderViewHolder.Holders.ContextSource();

        // connect the nodes in order
        adSource.link(source);
        source.link(network);
        network.link(adItem);
        adItem.link(contextSource);
        imageSource.link(contextSource);
        // The combining node feeds this node, and setup takes it as the last stage.
        contextSource.link(this);


        // two inputs of the combining node, by index
        contextSource.attach(adItem,0);
        contextSource.attach(imageSource,1);

        // Attached are exactly the two nodes nothing links into.
        attach(imageSource);
        attach(adSource);

        // Only middle nodes become children.
        addChild(source);
        addChild(network);
        addChild(adItem);

        setup(contextSource);

    }
}
