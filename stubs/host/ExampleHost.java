// Example host: plays Forge, the game and EMI, just enough to load the mod, register its plugin and use its handler.
package host;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.fml.common.Mod;

import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;
import vectorwing.farmersdelight.common.registry.ModMenuTypes;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;
import vectorwing.farmersdelight.common.tag.ModTags;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        // Only slf4j's simple binding reads this property; the game itself configures its logging
        // through log4j.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "debug");

        // Forge: constructs the class that carries @Mod.
        Class<?> entry = Class.forName("dev.mayo.emidelight.EmiDelightForge");
        System.out.println("Forge constructs " + entry.getName() + " for mod " + entry.getAnnotation(Mod.class).value());
        entry.getDeclaredConstructor().newInstance();

        // The game's data: recipes and the compost activators tag, as a datapack gives them.
        Item cabbage = item("farmersdelight:cabbage");
        Item beef = item("minecraft:beef");
        Item carrot = item("minecraft:carrot");
        Item potato = item("minecraft:potato");
        Ingredient knife = ingredient(item("farmersdelight:flint_knife"));
        RecipeManager recipes = new RecipeManager();
        recipes.add(ModRecipeTypes.CUTTING.get(), cutting("cabbage", cabbage, knife, result("farmersdelight:cabbage_leaf", 2, 1)));
        recipes.add(ModRecipeTypes.CUTTING.get(), cutting("cod", item("minecraft:cod"), knife,
            result("farmersdelight:cod_slice", 2, 1), result("minecraft:bone_meal", 1, 0.5f), result("minecraft:prismarine_crystals", 1, 0.1f)));
        recipes.add(ModRecipeTypes.CUTTING.get(), cutting("no_tool", cabbage, new Ingredient(List.of()), result("farmersdelight:cabbage_leaf", 2, 1)));
        recipes.add(ModRecipeTypes.COOKING.get(), new CookingPotRecipe(id("cooking/beef_stew"), List.of(ingredient(beef), ingredient(carrot), ingredient(potato)),
            new ItemStack(item("farmersdelight:beef_stew"), 1), new ItemStack(item("minecraft:bowl"), 1), 1.0f, 200));
        recipes.add(ModRecipeTypes.COOKING.get(), new CookingPotRecipe(id("cooking/empty_result"), List.of(ingredient(carrot)), ItemStack.f_41583_, ItemStack.f_41583_, 0, 100));
        // The game fills tags from loaded data; here the items are appended to the tag's list
        // directly.
        ModTags.COMPOST_ACTIVATORS.values().addAll(List.of(item("minecraft:rotten_flesh"), item("minecraft:brown_mushroom")));

        // EMI: creates the plugin that its scan finds by @EmiEntrypoint and hands it a registry.
        Class<?> pluginClass = Class.forName("dev.mayo.emidelight.client.emi.EmiDelightPlugin");
        // EMI's own scan would simply pass over a class without the annotation; here a missing
        // annotation stops the run.
        if (!pluginClass.isAnnotationPresent(EmiEntrypoint.class)) {
            throw new IllegalStateException(pluginClass.getName() + " carries no @EmiEntrypoint");
        }
        EmiRegistry registry = new EmiRegistry(recipes);
        ((EmiPlugin) pluginClass.getDeclaredConstructor().newInstance()).register(registry);

        for (EmiRecipeCategory category : registry.categories) {
            GuiGraphics graphics = new GuiGraphics();
            category.simplified().render(graphics, 0, 0, 0);
            System.out.println("category " + category.id() + ": workstations " + stacks(registry.workstations.get(category)) + ", icon " + graphics.blits);
        }
        for (EmiRecipe recipe : registry.recipes) {
            System.out.println("recipe " + recipe.getId() + " in " + recipe.getCategory().id() + ": inputs " + stacks(recipe.getInputs())
                + ", catalysts " + stacks(recipe.getCatalysts()) + ", outputs " + recipe.getOutputs());
            WidgetHolder widgets = new WidgetHolder();
            recipe.addWidgets(widgets);
            widgets.widgets.forEach(widget -> System.out.println("  " + widget));
        }

        // EMI's fill button, on a cooking pot whose player holds a recipe's ingredients.
        CookingPotMenu menu = new CookingPotMenu();
        menu.m_38853_(9).item = new ItemStack(beef, 2);
        menu.m_38853_(20).item = new ItemStack(carrot, 1);
        menu.m_38853_(44).item = new ItemStack(potato, 5);
        @SuppressWarnings("unchecked")
        StandardRecipeHandler<CookingPotMenu> handler = (StandardRecipeHandler<CookingPotMenu>) registry.handlers.get(ModMenuTypes.COOKING_POT.get());
        EmiRecipe cooking = registry.recipes.stream().filter(recipe -> recipe.getId().equals(id("cooking/beef_stew"))).findFirst().orElseThrow();
        System.out.println("handler supports " + cooking.getId() + ": " + handler.supportsRecipe(cooking) + ", "
            + registry.recipes.get(0).getId() + ": " + handler.supportsRecipe(registry.recipes.get(0)));
        handler.fill(menu, cooking);
        for (int index = 0; index <= 8; index++) {
            ItemStack stack = menu.m_38853_(index).item;
            System.out.println("pot slot " + index + ": " + (stack.m_41619_() ? "empty" : stack.count() + "x " + stack.item().id()));
        }
    }

    private static Item item(String id) {
        String[] parts = id.split(":");
        return new Item(new ResourceLocation(parts[0], parts[1]));
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("farmersdelight", path);
    }

    private static Ingredient ingredient(Item item) {
        return new Ingredient(List.of(new ItemStack(item, 1)));
    }

    private static CuttingBoardRecipe cutting(String path, Item input, Ingredient tool, ChanceResult... results) {
        return new CuttingBoardRecipe(id("cutting/" + path), List.of(ingredient(input)), tool, List.of(results));
    }

    private static ChanceResult result(String item, int count, float chance) {
        return new ChanceResult(new ItemStack(item(item), count), chance);
    }

    private static List<List<EmiStack>> stacks(List<EmiIngredient> ingredients) {
        return ingredients.stream().map(EmiIngredient::getEmiStacks).toList();
    }
}
