// Stand-in for EMI's EmiRegistry: it records what a plugin registers.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiIngredient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.crafting.RecipeManager;

public final class EmiRegistry {
    private final RecipeManager recipeManager;
    public final List<EmiRecipeCategory> categories = new ArrayList<>();
    public final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new HashMap<>();
    public final Map<MenuType<?>, StandardRecipeHandler<?>> handlers = new HashMap<>();
    public final List<EmiRecipe> recipes = new ArrayList<>();

    public EmiRegistry(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public void addCategory(EmiRecipeCategory category) {
        categories.add(category);
    }

    public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
        workstations.computeIfAbsent(category, key -> new ArrayList<>()).add(workstation);
    }

    public <T extends AbstractContainerMenu> void addRecipeHandler(MenuType<T> type, StandardRecipeHandler<T> handler) {
        // put keeps only the last handler for a menu type, while EMI's registry keeps every
        // handler added for it.
        handlers.put(type, handler);
    }

    public void addRecipe(EmiRecipe recipe) {
        recipes.add(recipe);
    }
}
