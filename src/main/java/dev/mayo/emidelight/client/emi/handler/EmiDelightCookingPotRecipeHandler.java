/*
 * Tells EMI which slots of the cooking pot menu to take items from, which slots to fill, and where
 * the result appears. It accepts only cooking pot category recipes that support the recipe tree.
 * Every slot is looked up by a fixed index, so these lists depend on the menu's slot order.
 */
package dev.mayo.emidelight.client.emi.handler;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.mayo.emidelight.client.emi.EmiDelightCategories;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.Slot;

import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;

public final class EmiDelightCookingPotRecipeHandler implements StandardRecipeHandler<CookingPotMenu> {
    @Override
    public List<Slot> getInputSources(CookingPotMenu menu) {
        List<Slot> slots = new ArrayList<>();

        // Sources are indices 0-5 (six slots) and 9-44 (36 slots); 6, 7 and 8 are never used as
        // sources.
        for (int index = 0; index <= 5; index++) {
            slots.add(menu.m_38853_(index));
        }

        for (int index = 9; index <= 44; index++) {
            slots.add(menu.m_38853_(index));
        }

        return slots;
    }

    @Override
    public List<Slot> getCraftingSlots(CookingPotMenu menu) {
        List<Slot> slots = new ArrayList<>();

        // Only the six slots 0-5 receive ingredients, matching the first range in
        // getInputSources.
        for (int index = 0; index <= 5; index++) {
            slots.add(menu.m_38853_(index));
        }

        return slots;
    }

    @Override
    public Slot getOutputSlot(CookingPotMenu menu) {
        // The output slot is read straight from the menu's f_38839_ list at index 8, unlike the
        // two methods above, which go through m_38853_.
        return menu.f_38839_.get(8);
    }

    @Override
    public boolean supportsRecipe(EmiRecipe recipe) {
        // Both conditions must hold, so a cooking pot recipe whose supportsRecipeTree() is false
        // is not handled.
        return recipe.getCategory() == EmiDelightCategories.COOKING_POT && recipe.supportsRecipeTree();
    }
}
