// Stand-in for the game's GuiGraphics, a renderer: it records each blit instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public final class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, boolean textureFound) {
    }

    public final List<Blit> blits = new ArrayList<>();

    /**
     * Records the call and whether the texture exists; the game draws it instead.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        blits.add(new Blit(texture, x, y, u, v, width, height, textureWidth, textureHeight, found));
    }
}
