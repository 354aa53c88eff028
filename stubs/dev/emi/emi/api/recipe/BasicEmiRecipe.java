// Stand-in for EMI's BasicEmiRecipe.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public abstract class BasicEmiRecipe implements EmiRecipe {
    protected final EmiRecipeCategory category;
    protected final ResourceLocation id;
    /**
     * Width and height are stored, but nothing here returns them; EMI's BasicEmiRecipe gives them
     * from getDisplayWidth and getDisplayHeight.
     */
    protected final int width;
    protected final int height;
    protected final List<EmiIngredient> inputs = new ArrayList<>();
    protected final List<EmiIngredient> catalysts = new ArrayList<>();
    protected final List<EmiStack> outputs = new ArrayList<>();

    protected BasicEmiRecipe(EmiRecipeCategory category, ResourceLocation id, int width, int height) {
        this.category = category;
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public EmiRecipeCategory getCategory() {
        return category;
    }

    public ResourceLocation getId() {
        return id;
    }

    public List<EmiIngredient> getInputs() {
        return inputs;
    }

    public List<EmiIngredient> getCatalysts() {
        return catalysts;
    }

    public List<EmiStack> getOutputs() {
        return outputs;
    }

    public boolean supportsRecipeTree() {
        return !inputs.isEmpty() && !outputs.isEmpty();
    }
}
