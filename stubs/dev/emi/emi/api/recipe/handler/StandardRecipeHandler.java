// Stand-in for EMI's StandardRecipeHandler.
package dev.emi.emi.api.recipe.handler;

import dev.emi.emi.api.recipe.EmiRecipe;

import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public interface StandardRecipeHandler<T extends AbstractContainerMenu> {
    List<Slot> getInputSources(T menu);

    List<Slot> getCraftingSlots(T menu);

    Slot getOutputSlot(T menu);

    boolean supportsRecipe(EmiRecipe recipe);
}
