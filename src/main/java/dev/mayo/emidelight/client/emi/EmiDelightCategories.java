/*
 * Defines the three EMI recipe categories used here: cutting board, cooking pot and decomposition.
 * Each is keyed by an id in the mod's namespace, represented by a Farmer's Delight item stack, and
 * drawn with an icon taken from one shared texture. The plugin registers all of them through
 * all(), and reuses the individual constants as workstation targets and in the cooking pot
 * handler's category check.
 */
package dev.mayo.emidelight.client.emi;

import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiRenderable;
import dev.emi.emi.api.stack.EmiStack;
import dev.mayo.emidelight.EmiDelight;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import vectorwing.farmersdelight.common.registry.ModItems;

public final class EmiDelightCategories {
    private static final ResourceLocation SIMPLIFIED_TEXTURE = id("textures/gui/emi/simplified.png");

    public static final EmiRecipeCategory CUTTING_BOARD = new EmiRecipeCategory(
        id("cutting"),
        EmiStack.of(ModItems.CUTTING_BOARD.get()),
        simplifiedRenderer(16, 0)
    );

    public static final EmiRecipeCategory COOKING_POT = new EmiRecipeCategory(
        id("cooking"),
        EmiStack.of(ModItems.COOKING_POT.get()),
        simplifiedRenderer(0, 0)
    );

    public static final EmiRecipeCategory DECOMPOSITION = new EmiRecipeCategory(
        id("decomposition"),
        EmiStack.of(ModItems.ORGANIC_COMPOST.get()),
        simplifiedRenderer(32, 0)
    );

    private EmiDelightCategories() {
    }

    public static List<EmiRecipeCategory> all() {
        return List.of(CUTTING_BOARD, COOKING_POT, DECOMPOSITION);
    }

    /**
     * textureX and textureY select where the icon is taken from in SIMPLIFIED_TEXTURE; the three
     * categories use x offsets 16, 0 and 32, all with y 0.
     */
    private static EmiRenderable simplifiedRenderer(int textureX, int textureY) {
        return (graphics, x, y, delta) -> graphics.m_280163_(SIMPLIFIED_TEXTURE, x, y, textureX, textureY, 16, 16, 48, 16);
    }

    /**
     * Builds ids in the mod's namespace, for example id("cutting") gives emidelight:cutting; the
     * decomposition page also uses it for its own fixed recipe id.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(EmiDelight.MOD_ID, path);
    }
}
