// Stand-in for EMI's EmiRecipeCategory.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.EmiRenderable;

import net.minecraft.resources.ResourceLocation;

/**
 * EMI's EmiRecipeCategory is a class, not a record.
 */
public record EmiRecipeCategory(ResourceLocation id, EmiRenderable icon, EmiRenderable simplified) {
}
