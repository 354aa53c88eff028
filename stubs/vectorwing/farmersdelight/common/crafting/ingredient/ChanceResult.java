// Stand-in for Farmer's Delight's ChanceResult.
package vectorwing.farmersdelight.common.crafting.ingredient;

import net.minecraft.world.item.ItemStack;

public record ChanceResult(ItemStack stack, float chance) {
}
