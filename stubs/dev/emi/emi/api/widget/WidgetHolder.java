// Stand-in for EMI's WidgetHolder: it records each widget that a recipe page adds.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.stack.EmiIngredient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * EMI's WidgetHolder is an interface whose add methods return the widget added; here addTexture,
 * addAnimatedTexture and addTooltipText return nothing.
 */
public final class WidgetHolder {
    public record Texture(ResourceLocation texture, int x, int y, int width, int height, int u, int v) {
    }

    public record AnimatedTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v, int time, boolean horizontal, boolean endToStart, boolean fullToEmpty) {
    }

    public record TooltipText(List<Component> text, int x, int y, int width, int height) {
    }

    public final List<Object> widgets = new ArrayList<>();

    public void addTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v) {
        widgets.add(new Texture(texture, x, y, width, height, u, v));
    }

    public void addAnimatedTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v, int time, boolean horizontal, boolean endToStart, boolean fullToEmpty) {
        widgets.add(new AnimatedTexture(texture, x, y, width, height, u, v, time, horizontal, endToStart, fullToEmpty));
    }

    public SlotWidget addSlot(EmiIngredient stack, int x, int y) {
        SlotWidget slot = new SlotWidget(stack, x, y);
        widgets.add(slot);
        return slot;
    }

    public void addTooltipText(List<Component> text, int x, int y, int width, int height) {
        widgets.add(new TooltipText(text, x, y, width, height));
    }
}
