/*
 * EMI entrypoint that registers the categories, their workstation items and a cooking pot menu
 * handler, then turns Farmer's Delight recipes from the recipe manager into EMI recipes. Cutting
 * board and cooking pot recipes are converted one by one, and incomplete ones are skipped with a
 * debug line. The number added of each kind is logged, and one fixed decomposition page is added
 * alongside them. Chance results are read by reflection, trying two accessor names in turn.
 */
package dev.mayo.emidelight.client.emi;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.mayo.emidelight.EmiDelight;
import dev.mayo.emidelight.client.emi.handler.EmiDelightCookingPotRecipeHandler;
import dev.mayo.emidelight.client.emi.recipe.EmiDelightCookingPotRecipe;
import dev.mayo.emidelight.client.emi.recipe.EmiDelightCuttingRecipe;
import dev.mayo.emidelight.client.emi.recipe.EmiDelightDecompositionRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.registry.ModMenuTypes;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

@EmiEntrypoint
public final class EmiDelightPlugin implements EmiPlugin {
    @Override
    public void register(EmiRegistry registry) {
        // Categories are registered before the workstations, handler and recipes that refer to
        // them.
        for (EmiRecipeCategory category : EmiDelightCategories.all()) {
            registry.addCategory(category);
        }

        registry.addWorkstation(EmiDelightCategories.CUTTING_BOARD, EmiStack.of(ModItems.CUTTING_BOARD.get()));
        registry.addWorkstation(EmiDelightCategories.COOKING_POT, EmiStack.of(ModItems.COOKING_POT.get()));
        registry.addWorkstation(EmiDelightCategories.DECOMPOSITION, EmiStack.of(ModItems.ORGANIC_COMPOST.get()));

        // Lets EMI fill the cooking pot menu from a cooking pot recipe; the handler decides which
        // slots are read and filled.
        registry.addRecipeHandler(ModMenuTypes.COOKING_POT.get(), new EmiDelightCookingPotRecipeHandler());

        registerFarmerDelightRecipes(registry);
    }

    private void registerFarmerDelightRecipes(EmiRegistry registry) {
        // Without a recipe manager no recipes are added, not even the decomposition page, but the
        // categories, workstations and handler registered above stay in place.
        if (registry.getRecipeManager() == null) {
            EmiDelight.LOGGER.warn("Skipping Farmer's Delight EMI registration because RecipeManager is unavailable");
            return;
        }

        int cuttingRecipes = registerCuttingBoardRecipes(registry);
        int cookingPotRecipes = registerCookingPotRecipes(registry);

        // The decomposition page does not come from the recipe manager, so exactly one is added
        // whatever the counts above are.
        registry.addRecipe(createDecompositionRecipe());
        EmiDelight.LOGGER.debug("Registered {} cutting recipes, {} cooking pot recipes, and 1 decomposition process page", cuttingRecipes, cookingPotRecipes);
    }

    /**
     * Converts each cutting board recipe and returns how many were added. Only the first
     * ingredient is used as the input, and the outputs come from the rollable results, each
     * carrying its chance. A recipe is skipped if it has no ingredients, if its input or tool
     * converts to an empty EMI ingredient, or if none of its results is kept.
     */
    private int registerCuttingBoardRecipes(EmiRegistry registry) {
        int registered = 0;

        for (CuttingBoardRecipe recipe : getRecipesFor(registry, ModRecipeTypes.CUTTING.get(), CuttingBoardRecipe.class)) {
            List<Ingredient> ingredients = recipe.m_7527_();

            if (ingredients.isEmpty()) {
                EmiDelight.LOGGER.debug("Skipping cutting recipe {} because it has no inputs", recipe.m_6423_());
                continue;
            }

            EmiIngredient input = toEmiIngredient(ingredients.get(0));
            EmiIngredient tool = toEmiIngredient(recipe.getTool());
            List<EmiStack> outputs = new ArrayList<>();

            for (ChanceResult result : recipe.getRollableResults()) {
                ItemStack stack = getChanceResultStack(result);

                // Results whose stack makes m_41619_ true are dropped, so a recipe whose results
                // are all dropped is skipped below.
                if (stack.m_41619_()) {
                    continue;
                }

                // The chance read by reflection is attached to each output; a value that is not a
                // number becomes 0.
                outputs.add(EmiStack.of(stack.m_41777_()).setChance(getChanceResultChance(result)));
            }

            if (input.isEmpty() || tool.isEmpty() || outputs.isEmpty()) {
                EmiDelight.LOGGER.debug("Skipping incomplete cutting recipe {}", recipe.m_6423_());
                continue;
            }

            registry.addRecipe(new EmiDelightCuttingRecipe(recipe, input, tool, outputs));
            registered++;
        }

        return registered;
    }

    /**
     * Converts each cooking pot recipe and returns how many were added. Ingredients for which
     * m_43947_ is true are removed before conversion, and any that still convert to an empty EMI
     * ingredient are removed after it. The remaining inputs therefore fill the display grid in
     * order. A recipe is skipped if no inputs remain or if m_41619_ is true for its result.
     */
    private int registerCookingPotRecipes(EmiRegistry registry) {
        int registered = 0;
        // Read once before the loop and shared by every recipe's result lookup.
        RegistryAccess registryAccess = getRegistryAccess();

        for (CookingPotRecipe recipe : getRecipesFor(registry, ModRecipeTypes.COOKING.get(), CookingPotRecipe.class)) {
            List<EmiIngredient> inputs = recipe.m_7527_().stream()
                .filter(ingredient -> !ingredient.m_43947_())
                .map(this::toEmiIngredient)
                .filter(ingredient -> !ingredient.isEmpty())
                .toList();
            ItemStack result = recipe.m_8043_(registryAccess);

            if (inputs.isEmpty() || result.m_41619_()) {
                EmiDelight.LOGGER.debug("Skipping incomplete cooking pot recipe {}", recipe.m_6423_());
                continue;
            }

            // When m_41619_ is true for the recipe's output container, the catalyst becomes
            // EmiStack.EMPTY instead of a wrapped stack.
            EmiStack container = recipe.getOutputContainer().m_41619_()
                ? EmiStack.EMPTY
                : EmiStack.of(recipe.getOutputContainer().m_41777_());

            registry.addRecipe(new EmiDelightCookingPotRecipe(
                recipe,
                inputs,
                container,
                EmiStack.of(result.m_41777_()),
                recipe.getCookTime(),
                recipe.getExperience()
            ));
            registered++;
        }

        return registered;
    }

    /**
     * Keeps only the recipes that are instances of recipeClass, so a different class registered
     * under the same type is dropped instead of failing the cast. recipeType is accepted as Object
     * and cast to the raw RecipeType.
     */
    private <T> List<T> getRecipesFor(EmiRegistry registry, Object recipeType, Class<T> recipeClass) {
        List<?> recipes = registry.getRecipeManager().m_44013_((RecipeType) recipeType);

        return recipes.stream()
            .filter(recipeClass::isInstance)
            .map(recipeClass::cast)
            .toList();
    }

    private EmiDelightDecompositionRecipe createDecompositionRecipe() {
        return new EmiDelightDecompositionRecipe();
    }

    /**
     * Ingredients for which m_43947_ is true map to EmiStack.EMPTY, which callers detect with
     * isEmpty() to drop a slot or skip a whole recipe.
     */
    private EmiIngredient toEmiIngredient(Ingredient ingredient) {
        if (ingredient.m_43947_()) {
            return EmiStack.EMPTY;
        }

        return EmiIngredient.of(ingredient);
    }

    /**
     * Uses the registry access of the client's f_91073_ when that field is set, and falls back to
     * the static RegistryAccess.f_243945_ when it is null.
     */
    private RegistryAccess getRegistryAccess() {
        Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91073_ != null) {
            return minecraft.f_91073_.m_9598_();
        }

        return RegistryAccess.f_243945_;
    }

    private ItemStack getChanceResultStack(ChanceResult result) {
        Object value = invokeChanceResultMethod(result, "stack", "getStack");
        // Any value that is not an ItemStack, null included, is replaced by ItemStack.f_41583_.
        return value instanceof ItemStack stack ? stack : ItemStack.f_41583_;
    }

    private float getChanceResultChance(ChanceResult result) {
        Object value = invokeChanceResultMethod(result, "chance", "getChance");
        // Values that are not numbers, null included, give a chance of 0.
        return value instanceof Number number ? number.floatValue() : 0.0F;
    }

    // Tries the record-style accessor first, then the getter-style one
    private Object invokeChanceResultMethod(ChanceResult result, String primaryMethod, String fallbackMethod) {
        try {
            return result.getClass().getMethod(primaryMethod).invoke(result);
        } catch (ReflectiveOperationException ignored) {
            try {
                return result.getClass().getMethod(fallbackMethod).invoke(result);
            } catch (ReflectiveOperationException exception) {
                // When neither accessor can be found or invoked, this exception propagates out of
                // the registration methods, so registration stops at that recipe.
                throw new IllegalStateException("Unsupported Farmer's Delight ChanceResult API", exception);
            }
        }
    }
}
