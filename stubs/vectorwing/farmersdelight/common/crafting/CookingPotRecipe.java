// Stand-in for Farmer's Delight's cooking pot recipe; its accessors bear the names that its callers use.
package vectorwing.farmersdelight.common.crafting;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record CookingPotRecipe(ResourceLocation m_6423_, List<Ingredient> m_7527_, ItemStack result, ItemStack getOutputContainer, float getExperience, int getCookTime) {
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }
}
