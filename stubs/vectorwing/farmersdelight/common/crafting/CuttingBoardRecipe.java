// Stand-in for Farmer's Delight's cutting board recipe; its accessors bear the names that its callers use.
package vectorwing.farmersdelight.common.crafting;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;

public record CuttingBoardRecipe(ResourceLocation m_6423_, List<Ingredient> m_7527_, Ingredient getTool, List<ChanceResult> getRollableResults) {
}
