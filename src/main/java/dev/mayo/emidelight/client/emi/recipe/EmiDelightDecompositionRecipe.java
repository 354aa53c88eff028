/*
 * Shows a single fixed EMI page in which organic compost turns into rich soil; the page is not
 * tied to any entry in the recipe manager. It shows compost as the input, rich soil as the output,
 * and the compost activator tag as a separate accelerator slot. Hover areas on three icons show
 * Farmer's Delight's light, fluid and accelerator translation texts.
 */
package dev.mayo.emidelight.client.emi.recipe;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.mayo.emidelight.client.emi.EmiDelightCategories;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.tag.ModTags;

public final class EmiDelightDecompositionRecipe extends BasicEmiRecipe {
    private static final ResourceLocation TEXTURE = new ResourceLocation("farmersdelight", "textures/gui/jei/decomposition.png");
    private static final EmiStack ORGANIC_COMPOST = EmiStack.of(ModItems.ORGANIC_COMPOST.get());
    private static final EmiStack RICH_SOIL = EmiStack.of(ModItems.RICH_SOIL.get());
    /**
     * Built from the tag, so the one slot stands for every item in it.
     */
    private static final EmiIngredient ACCELERATORS = EmiIngredient.of(ModTags.COMPOST_ACTIVATORS);

    public EmiDelightDecompositionRecipe() {
        // The id is fixed, and the plugin creates exactly one instance per registration.
        super(EmiDelightCategories.DECOMPOSITION, EmiDelightCategories.id("decomposition/dummy"), 102, 62);
        // Accelerators are not added to the inputs or catalysts, so they appear only as a
        // displayed slot and play no part in item lookups.
        this.inputs.add(ORGANIC_COMPOST);
        this.outputs.add(RICH_SOIL);
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addTexture(TEXTURE, 0, 0, 102, 41, 8, 9);
        widgets.addSlot(ORGANIC_COMPOST, 0, 16).backgroundTexture(TEXTURE, 119, 0);
        widgets.addSlot(RICH_SOIL, 84, 16).backgroundTexture(TEXTURE, 119, 0).recipeContext(this);
        widgets.addSlot(ACCELERATORS, 55, 44).backgroundTexture(TEXTURE, 119, 0);

        // The three 11-by-11 hover areas sit side by side at x 32, 45 and 59, all at y 30.
        widgets.addTooltipText(List.of(Component.m_237115_("farmersdelight.jei.decomposition.light")), 32, 30, 11, 11);
        widgets.addTooltipText(List.of(Component.m_237115_("farmersdelight.jei.decomposition.fluid")), 45, 30, 11, 11);
        widgets.addTooltipText(List.of(Component.m_237115_("farmersdelight.jei.decomposition.accelerators")), 59, 30, 11, 11);
    }
}
