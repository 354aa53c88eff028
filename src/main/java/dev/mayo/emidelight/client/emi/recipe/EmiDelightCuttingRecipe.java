/*
 * Displays one cutting board recipe in EMI over Farmer's Delight's cutting board texture. The tool
 * is shown as a catalyst above the single input, and the outputs are laid out two per row to the
 * right. The outputs are centred when there are only one or two of them. Each output slot's
 * background shows whether that output is guaranteed or depends on chance.
 */
package dev.mayo.emidelight.client.emi.recipe;

import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.mayo.emidelight.client.emi.EmiDelightCategories;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

public final class EmiDelightCuttingRecipe extends BasicEmiRecipe {
    private static final ResourceLocation TEXTURE = new ResourceLocation("farmersdelight", "textures/gui/jei/cutting_board.png");
    private static final int OUTPUT_BASE_X = 72;
    private static final int OUTPUT_BASE_Y = 8;
    private static final int OUTPUT_SPACING = 18;
    private static final int OUTPUT_CENTER_OFFSET = 9;

    private final EmiIngredient input;
    private final EmiIngredient tool;

    public EmiDelightCuttingRecipe(CuttingBoardRecipe recipe, EmiIngredient input, EmiIngredient tool, List<EmiStack> outputs) {
        super(EmiDelightCategories.CUTTING_BOARD, recipe.m_6423_(), 111, 44);
        this.input = input;
        this.tool = tool;
        this.inputs.add(input);
        this.catalysts.add(tool);
        this.outputs.addAll(outputs);
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        widgets.addTexture(TEXTURE, 0, 0, 111, 44, 4, 7);
        widgets.addSlot(tool, 11, 0).drawBack(false).catalyst(true);
        widgets.addSlot(input, 11, 19).drawBack(false);

        // A single output is shifted right by 9 to centre it across the two columns, and three or
        // more outputs drop the vertical shift. For example, two outputs sit at (72, 17) and (90,
        // 17), while three sit at (72, 8), (90, 8) and (72, 26).
        int xOffset = outputs.size() > 1 ? 0 : OUTPUT_CENTER_OFFSET;
        int yOffset = outputs.size() > 2 ? 0 : OUTPUT_CENTER_OFFSET;

        for (int i = 0; i < outputs.size(); i++) {
            int x = OUTPUT_BASE_X + xOffset + (i % 2) * OUTPUT_SPACING;
            int y = OUTPUT_BASE_Y + yOffset + (i / 2) * OUTPUT_SPACING;
            SlotWidget slot = widgets.addSlot(outputs.get(i), x, y).recipeContext(this);

            // An output with any chance below 1, such as 0.5, gets the background at (18, 58); an
            // output with chance 1 gets the one at (0, 58).
            if (outputs.get(i).getChance() < 1) {
                slot.backgroundTexture(TEXTURE, 18, 58);
            } else {
                slot.backgroundTexture(TEXTURE, 0, 58);
            }
        }
    }
}
