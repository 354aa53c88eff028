// Stand-in for EMI's SlotWidget: it records what it is told.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;

import net.minecraft.resources.ResourceLocation;

/**
 * Records its settings only; EMI's SlotWidget also draws the slot, its background and its stack.
 */
public final class SlotWidget {
    public final EmiIngredient stack;
    public final int x;
    public final int y;
    public boolean drawBack = true;
    public boolean catalyst;
    public EmiRecipe recipeContext;
    public ResourceLocation backgroundTexture;
    public int backgroundU;
    public int backgroundV;

    SlotWidget(EmiIngredient stack, int x, int y) {
        this.stack = stack;
        this.x = x;
        this.y = y;
    }

    public SlotWidget drawBack(boolean drawBack) {
        this.drawBack = drawBack;
        return this;
    }

    public SlotWidget catalyst(boolean catalyst) {
        this.catalyst = catalyst;
        return this;
    }

    public SlotWidget recipeContext(EmiRecipe recipe) {
        this.recipeContext = recipe;
        return this;
    }

    public SlotWidget backgroundTexture(ResourceLocation texture, int u, int v) {
        this.backgroundTexture = texture;
        this.backgroundU = u;
        this.backgroundV = v;
        return this;
    }

    @Override
    public String toString() {
        return "Slot" + stack.getEmiStacks() + " at " + x + "," + y + (drawBack ? "" : " no back") + (catalyst ? " catalyst" : "")
            + (recipeContext == null ? "" : " context") + (backgroundTexture == null ? "" : " background " + backgroundU + "," + backgroundV);
    }
}
