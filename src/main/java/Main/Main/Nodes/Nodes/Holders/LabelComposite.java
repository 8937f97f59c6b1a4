/*
 * Builds a node graph in which one chain runs from adItem1 through the LabelNode, adSource, adItem
 * and source to imageSource, which joins contextSource in a combining node that feeds this
 * composite; setLabel then forwards text to the LabelNode.
 */
package Main.Main.Nodes.Nodes.Holders;

import android.content.Context;

import Main.Main.Nodes.OrderViewHolder.LabelNode;
import Main.Main.Nodes.Inputs.InputNode;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;
import Engine.AdItem.AdItem.OrderViewHolder.Main.ContextSource;

public class LabelComposite extends AdNode {

    public LabelNode holder;

    public ContextSource contextSource = new ContextSource();
    public InputNode source;

    public LabelComposite(Context context) {


        holder = new LabelNode(context,"VKCdgIjDZ");
        Engine.AdItem.AdItem.OrderViewHolder.Ads.AdItem adItem = new Engine.AdItem.AdItem.OrderViewHolder.Ads.AdItem(-1,1);
        Engine.AdItem.AdItem.OrderViewHolder.Ads.ImageSource imageSource = new Engine.AdItem.AdItem.OrderViewHolder.Ads.ImageSource(1.5f);

        source = new InputNode(context,2,2);

        Engine.AdItem.AdItem.OrderViewHolder.Items.AdItem adItem1 = new Engine.AdItem.AdItem.OrderViewHolder.Items.AdItem(3,2);
        Engine.AdItem.AdItem.OrderViewHolder.Ads.AdSource adSource = new Engine.AdItem.AdItem.OrderViewHolder.Ads.AdSource(1,2,0f);
        // connect the nodes in order
        adItem1.link(holder);
        holder.link(adSource);
        adSource.link(adItem);
        adItem.link(source);
        source.link(imageSource);


        // This local shadows the holder field, so from here on holder means the combining node
        // while this.holder still means the LabelNode.
        Engine.AdItem.AdItem.OrderViewHolder.Holders.AdItem holder = new Engine.AdItem.AdItem.OrderViewHolder.Holders.AdItem();

        imageSource.link(holder);
        contextSource.link(holder);

        holder.link(this);


        // two inputs of the combining node, by index
        holder.attach(imageSource,0);
        holder.attach(contextSource,1);

        attach(adItem1);
        attach(contextSource);

        addChild(this.holder);
        addChild(adItem);
        addChild(source);
        addChild(adSource);
        addChild(imageSource);

        // setup is given the combining node, not the LabelNode.
        setup(holder);
    }

    /**
     * Uses the field, so the text reaches the LabelNode created with the fixed string, and level
     * is passed through unchanged.
     */
    public void setLabel(String string,float level){
        holder.setText(string,level);
    }
}
