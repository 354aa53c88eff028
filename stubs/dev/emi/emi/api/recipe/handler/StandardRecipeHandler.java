// Stand-in for EMI's StandardRecipeHandler, with the fill that EMI's fill button does.
package dev.emi.emi.api.recipe.handler;

import dev.emi.emi.api.recipe.EmiRecipe;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface StandardRecipeHandler<T extends AbstractContainerMenu> {
    List<Slot> getInputSources(T menu);

    List<Slot> getCraftingSlots(T menu);

    Slot getOutputSlot(T menu);

    boolean supportsRecipe(EmiRecipe recipe);

    // Moves one matching item from the input sources into each crafting slot, input by input.
    default void fill(T menu, EmiRecipe recipe) {
        List<Slot> targets = getCraftingSlots(menu);
        List<Slot> sources = getInputSources(menu);

        for (int i = 0; i < recipe.getInputs().size(); i++) {
            List<Item> wanted = recipe.getInputs().get(i).getEmiStacks().stream().map(stack -> stack.getItemStack().item()).toList();

            for (Slot source : sources) {
                if (!targets.contains(source) && !source.item.m_41619_() && wanted.contains(source.item.item())) {
                    targets.get(i).item = new ItemStack(source.item.item(), 1);
                    source.item = new ItemStack(source.item.item(), source.item.count() - 1);
                    break;
                }
            }
        }
    }
}
