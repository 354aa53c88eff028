// Stand-in for EMI's EmiStack: an item stack and its chance; drawing it is left to EMI.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.EmiRenderable;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class EmiStack implements EmiIngredient, EmiRenderable {
    public static final EmiStack EMPTY = new EmiStack(ItemStack.f_41583_);

    private final ItemStack stack;
    private float chance = 1;

    private EmiStack(ItemStack stack) {
        this.stack = stack;
    }

    public static EmiStack of(Item item) {
        return new EmiStack(new ItemStack(item, 1));
    }

    public static EmiStack of(ItemStack stack) {
        return new EmiStack(stack);
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public float getChance() {
        return chance;
    }

    public EmiStack setChance(float chance) {
        this.chance = chance;
        return this;
    }

    @Override
    public List<EmiStack> getEmiStacks() {
        return stack.m_41619_() ? List.of() : List.of(this);
    }

    /**
     * Draws nothing here; EMI's EmiStack renders its item.
     */
    @Override
    public void render(GuiGraphics graphics, int x, int y, float delta) {
    }

    @Override
    public String toString() {
        return stack.count() + "x " + stack.item().id() + " (chance " + chance + ")";
    }
}
