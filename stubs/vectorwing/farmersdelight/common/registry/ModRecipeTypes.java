// Stand-in for Farmer's Delight's recipe type registry.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeType;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

/**
 * Both suppliers return fixed recipe types made here and never registered, unlike Farmer's
 * Delight's registered ones.
 */
public final class ModRecipeTypes {
    private static final RecipeType<CuttingBoardRecipe> CUTTING_TYPE = new RecipeType<>();
    private static final RecipeType<CookingPotRecipe> COOKING_TYPE = new RecipeType<>();

    public static final Supplier<RecipeType<CuttingBoardRecipe>> CUTTING = () -> CUTTING_TYPE;
    public static final Supplier<RecipeType<CookingPotRecipe>> COOKING = () -> COOKING_TYPE;
}
