// Stand-in for the game's Ingredient: the stacks it matches.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record Ingredient(List<ItemStack> stacks) {
    public boolean m_43947_() {
        return stacks.isEmpty();
    }
}
