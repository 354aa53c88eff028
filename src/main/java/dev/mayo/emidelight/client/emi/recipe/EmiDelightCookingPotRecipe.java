/*
 * Displays one cooking pot recipe in EMI over a region of Farmer's Delight's cooking pot texture.
 * It shows up to six inputs in a two-by-three grid, the result, and the serving container as a
 * catalyst, along with an animated arrow and other decorations. Inputs, container and output are
 * also placed in the recipe's EMI lists, so item lookups can find the recipe. Cook time and
 * experience are used only for the hover tooltip and the experience icon.
 */
package dev.mayo.emidelight.client.emi.recipe;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.mayo.emidelight.client.emi.EmiDelightCategories;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

public final class EmiDelightCookingPotRecipe extends BasicEmiRecipe {
    private static final ResourceLocation TEXTURE = new ResourceLocation("farmersdelight", "textures/gui/cooking_pot.png");
    private static final int SLOT_SPACING = 18;

    private final EmiStack output;
    private final EmiStack container;
    private final int cookTime;
    private final float experience;

    public EmiDelightCookingPotRecipe(CookingPotRecipe recipe, List<EmiIngredient> inputs, EmiStack container, EmiStack output, int cookTime, float experience) {
        super(EmiDelightCategories.COOKING_POT, recipe.m_6423_(), 117, 56);
        this.output = output;
        this.container = container;
        this.cookTime = cookTime;
        this.experience = experience;
        this.inputs.addAll(inputs);
        // The container is added as a catalyst even when it is EmiStack.EMPTY.
        this.catalysts.add(container);
        this.outputs.add(output);
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addTexture(TEXTURE, 0, 0, 116, 56, 29, 16);

        // Inputs fill the grid row by row with index = row * 3 + column; for example, the fourth
        // input (index 3) lands at column 0, row 1, which is (0, 18). Any input after the sixth
        // stays in the input list but gets no slot.
        for (int row = 0; row < 2; row++) {
            for (int column = 0; column < 3; column++) {
                int index = row * 3 + column;

                if (index < inputs.size()) {
                    addSlot(widgets, inputs.get(index), column * SLOT_SPACING, row * SLOT_SPACING);
                }
            }
        }

        // The output is drawn twice, at (94, 9) and at (94, 38); only the lower slot carries the
        // recipe context.
        addSlot(widgets, output, 94, 9);
        addSlot(widgets, container, 62, 38).catalyst(true);
        addSlot(widgets, output, 94, 38).recipeContext(this);

        // The arrow animation repeats over a fixed period of 10000 (milliseconds in EMI) and does
        // not follow cookTime.
        widgets.addAnimatedTexture(TEXTURE, 60, 9, 24, 17, 176, 15, 10000, true, false, false);
        widgets.addTexture(TEXTURE, 18, 39, 17, 15, 176, 0);
        widgets.addTexture(TEXTURE, 64, 2, 8, 11, 176, 32);
        // The experience icon appears only for positive experience, the same test that adds the
        // experience line to the tooltip.
        if (experience > 0f) {
            widgets.addTexture(TEXTURE, 63, 21, 9, 9, 176, 43);
        }

        List<Component> tooltip = getCookTooltip();
        if (!tooltip.isEmpty()) {
            // The hover area runs from (60, 2) to (82, 30), around the arrow, and is left out when
            // both cook time and experience are zero or less.
            widgets.addTooltipText(tooltip, 60, 2, 22, 28);
        }
    }

    private List<Component> getCookTooltip() {
        List<Component> tooltip = new ArrayList<>();

        if (cookTime > 0) {
            // Cook time is in ticks and is shown in whole seconds through integer division; for
            // example, 200 ticks shows 10 and 30 ticks shows 1.
            tooltip.add(Component.m_237110_("emi.cooking.time", cookTime / 20));
        }

        if (experience > 0f) {
            tooltip.add(Component.m_237110_("emi.cooking.experience", experience));
        }

        return tooltip;
    }

    /**
     * Every slot is added without EMI's own slot background, so only the texture drawn first shows
     * behind it.
     */
    private SlotWidget addSlot(WidgetHolder widgets, EmiIngredient stack, int x, int y) {
        return widgets.addSlot(stack, x, y)
            .drawBack(false);
    }
}
