/*
 * Checks that LayerSourceFactory turns an AnimatedLayer into a SpriteSource carrying its bounds,
 * angle and opacity, with one sprite per placement, for both layer types. It also checks that two
 * node composites link their nodes in a fixed order. chain follows each node's first target from a
 * start node until it reaches the composite and collects short class names, so each list pins the
 * order of the links.
 */
package app.render.AdItem.layout.animation.source;

import static org.junit.Assert.*;

import Engine.AdItem.AdItem.OrderViewHolder.AdNode;
import app.data.AdItem.ContextSource.Nested.AdItem.AnimatedLayer;
import app.data.AdItem.ContextSource.Nested.AdItem.SpritePlacement;
import app.data.AdItem.ContextSource.Nested.AdItem.HolderSpec;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayerAndNodeGraphTest {

    @Test
    public void factoryTurnsAnItemIntoASourceWithItsBoundsAngleOpacityAndSpritePlaces() {
        // Types 0 and 1 share every check except the holder effect asserted at the end of the
        // loop.
        for (int type = 0; type < 2; type++) {
            AnimatedLayer item = new AnimatedLayer();
            item.type = type;
            item.left = 10; item.top = 20; item.right = 110; item.bottom = 220;
            item.angle = 30; item.opacity = 0.5f; item.layer = 2;
            for (int i = 0; i < 2; i++) {
                HolderSpec holder = new HolderSpec();
                holder.angle = 0.2f;            // holder type 0: turn (holders) or fade (adapters)
                item.holders.add(holder);
                SpritePlacement place = new SpritePlacement();
                // Placement i sits at (5+i, 7+i), so the second sprite is expected at (6, 8) with
                // a vertical scale of 3.
                place.x = 5 + i; place.y = 7 + i; place.scaleX = 2; place.scaleY = 3;
                item.placements.add(place);
            }
            SpriteSource source = (SpriteSource) LayerSourceFactory.create(item);
            assertEquals(new android.graphics.RectF(10, 20, 110, 220), source.getBounds());
            assertEquals(30f, source.getAngle(), 0f);
            assertEquals(0.5f, source.getOpacity(), 0f);
            assertEquals(2, source.getSprites().size());
            Sprite second = source.getSprites().get(1);
            // Each holder gets a reference to the sprite made from the placement at the same
            // index.
            assertSame(item.holders.get(1).sprite, second);
            assertEquals(6f, second.getPosition().x, 0f);
            assertEquals(8f, second.getPosition().y, 0f);
            assertEquals(3f, second.getScale().y, 0f);
            // The content bounds span the placement positions: x runs from 5 to 6 and y from 7 to
            // 8.
            assertEquals(new android.graphics.RectF(5, 7, 6, 8), source.getContentBounds());
            // The same 0.2 holder value becomes the sprite's angle for type 0 and yields alpha 0.6
            // for type 1.
            if (type == 0) assertEquals(0.2f, second.angle, 1e-6f);
            else assertEquals(0.6f, second.alpha, 1e-6f);
        }
    }

    private static List<String> chain(AdNode from, AdNode end) {
        List<String> names = new ArrayList<>();
        // The regex keeps the last two dotted segments of a class name, so a class in a package
        // ending in Ads, named AdSource, gives "Ads.AdSource". end must be reachable along first
        // targets for the loop to stop.
        for (AdNode n = from; n != end; n = n.targets.get(0)) names.add(n.getClass().getName().replaceAll(".*\\.(\\w+\\.\\w+)$", "$1"));
        return names;
    }

    @Test
    public void eachNodeGraphLinksItsNodesInOrder() {
        Main.Main.Nodes.Nodes.Composites.ChainComposite first =
                new Main.Main.Nodes.Nodes.Composites.ChainComposite(RuntimeEnvironment.getApplication());
        // The first composite's chain starts at its second initial node and passes five nodes
        // before returning to the composite.
        assertEquals(List.of("Ads.AdSource", "Inputs.InputNode", "OrderViewHolder.RelayNode", "Composites.NamedNode",
                "Holders.ContextSource"), chain(first.initial.get(1), first));
        // The first initial node feeds the terminal directly. The terminal's inputs are the third
        // child first and that initial node second.
        assertSame(first.terminal, first.initial.get(0).targets.get(0));
        assertSame(first.children.get(2), first.terminal.inputs.get(0));
        assertSame(first.initial.get(0), first.terminal.inputs.get(1));

        Main.Main.Nodes.Nodes.Holders.LabelComposite second = new Main.Main.Nodes.Nodes.Holders.LabelComposite(RuntimeEnvironment.getApplication());
        assertEquals(List.of("Items.AdItem", "OrderViewHolder.LabelNode", "Ads.AdSource", "Ads.AdItem",
                "Inputs.InputNode", "Ads.ImageSource", "Holders.AdItem"), chain(second.initial.get(0), second));
        // contextSource is both the second initial node and the terminal's second input.
        assertSame(second.contextSource, second.initial.get(1));
        assertSame(second.contextSource, second.terminal.inputs.get(1));
        // setLabel passes its text and level straight to the holder.
        second.setLabel("Hi", 0.5f);
        assertEquals("Hi", second.holder.text);
        assertEquals(0.5f, second.holder.level, 0f);
    }
}
