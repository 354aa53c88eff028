// Stand-in for EMI's EmiIngredient: the stacks it stands for.
package dev.emi.emi.api.stack;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public interface EmiIngredient {
    List<EmiStack> getEmiStacks();

    default boolean isEmpty() {
        return getEmiStacks().isEmpty();
    }

    static EmiIngredient of(Ingredient ingredient) {
        List<EmiStack> stacks = ingredient.stacks().stream().map(EmiStack::of).toList();
        return () -> stacks;
    }

    static EmiIngredient of(TagKey<Item> tag) {
        return () -> tag.values().stream().map(EmiStack::of).toList();
    }
}
