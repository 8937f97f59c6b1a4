/*
 * Builds a configured LayerSource from an AnimatedLayer. A type code picks one of two anonymous
 * subclasses. Each subclass's apply() walks item.holders in list order and turns each holder's
 * type code into a transform call on that holder's sprite. The factory then sets bounds, runs
 * apply(), copies layer, angle and opacity, writes each placement onto the sprite at the same
 * index, and finally measures and updates the source.
 */
package app.render.AdItem.layout.animation.source;

import android.graphics.RectF;

import app.data.AdItem.ContextSource.Nested.AdItem.AnimatedLayer;
import app.data.AdItem.ContextSource.Nested.AdItem.SpritePlacement;
import app.data.AdItem.ContextSource.Nested.AdItem.HolderSpec;
import app.render.AdItem.layout.animation.source.Adapters.AdapterImageSource;
import app.render.AdItem.layout.animation.source.Holders.HolderImageSource;

public class LayerSourceFactory {
    public static LayerSource create(final AnimatedLayer item) {
        final LayerSource source;
        // Only type 0 selects HolderImageSource; any other value, negative ones included, falls to
        // AdapterImageSource.
        if (item.type == 0) {
			source = new HolderImageSource() {
                @Override
                public void apply() {
                    for (int i = 0, l = item.holders.size(); i < l; i++) {
                        final HolderSpec holder = item.holders.get(i);
                        // A holder type with no matching case, such as 5, is skipped without
                        // error.
                        switch (holder.type) {
                            case 1:
                                scale(holder.sprite, 0.5f);
                                break;
                            case 0:
                                rotate(holder.sprite, holder.getAngle(), 0.5f);
                                break;
                            case 2:
                                translate(holder.sprite, holder.offsetX, holder.radius);
                                break;
                            case 3:
                                rotateAbout(holder.sprite, holder.offsetY, holder.getAngle());
                                break;
                            case 4:
                                resetPosition(holder.sprite);
                                break;
                        }
                    }
                }
            };
        } else {
			source = new AdapterImageSource() {
                @Override
                public void apply() {
                    for (int i = 0, l = item.holders.size(); i < l; i++) {
                        final HolderSpec holder = item.holders.get(i);
                        // This branch handles only types 0 to 2, so holders of type 3 or 4 do
                        // nothing here, unlike in the other branch.
                        switch (holder.type) {
                            case 1:
                                scale(holder.sprite, 0.5f, 0.5f, 0.5f, 0.5f);
                                break;
                            case 0:
                                fade(holder.sprite, holder.getAngle(), 0.5f);
                                break;
                            case 2:
                                rotate(holder.sprite, holder.offsetX, holder.radius);
                                break;
                        }
                    }
                }
            };
        }

        // Bounds are set before apply() runs the holder transforms.
        source.setBounds(new RectF(item.left, item.top, item.right, item.bottom));
        source.apply();
        source.setLayer(item.layer);
        source.setAngle(item.angle);
        source.setOpacity(item.opacity);

        // Contexts pair with sprites by index, so getSprites() needs at least as many entries as
        // item.placements or get throws IndexOutOfBoundsException.
        for (int i = 0, l = item.placements.size(); i < l; i++) {
            // The placement writes come after apply(), so they are the last values set on each
            // listed sprite's position and scale before measure().
            final SpritePlacement context = item.placements.get(i);
            final Sprite sprite = source.getSprites().get(i);
            sprite.getPosition().x = context.x;
            sprite.getPosition().y = context.y;
            sprite.getScale().x = context.scaleX;
            sprite.getScale().y = context.scaleY;
        }

        // measure() and update() run last, after every setter and placement write.
        source.measure();
        source.update();

        return source;
    }
}
