/*
 * Checks the EMI plugin end to end against the stub game and EMI classes: a small datapack of
 * cutting and cooking recipes, some valid and some broken, is registered through EmiDelightPlugin
 * into a recording EmiRegistry. Each test then reads that registry's categories, workstations,
 * handlers and recipes, or lays a recipe page out into a WidgetHolder and inspects the slots and
 * tooltips it records. The datapack, the items A and B and the empty ingredient NONE are static
 * and shared, while the registry field is rebuilt for each test instance. The Forge entry test
 * instead swaps System.err to catch the init log line.
 */
package dev.mayo.emidelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.mayo.emidelight.client.emi.EmiDelightCategories;
import dev.mayo.emidelight.client.emi.EmiDelightPlugin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeManager;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.registry.ModMenuTypes;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;
import vectorwing.farmersdelight.common.tag.ModTags;

class EmiDelightTest {
    private static final Item A = item("a");
    private static final Item B = item("b");
    /**
     * An ingredient with no stacks, used as the middle input of the stew recipe and as the tool of
     * no_tool.
     */
    private static final Ingredient NONE = new Ingredient(List.of());
    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly
     * registered datapack; only the static activators tag carries changes from one test to the
     * next.
     */
    private final EmiRegistry registry = register(datapack());

    @Test
    void forgeEntryLogsTheInitLineOnce() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The test expects the init line on System.err, where slf4j's simple logger writes;
        // autoflush makes the text readable as soon as the constructor returns.
        System.setErr(new PrintStream(log, true));
        try {
            // Constructs the entry the way Forge does, with no arguments.
            new EmiDelightForge();
            String logged = log.toString();
            assertTrue(logged.contains("Initializing emidelight on Forge"));
            // A second init, even with the same loader name, must log nothing more, so the
            // captured text stays equal.
            EmiDelight.init("Forge");
            assertEquals(logged, log.toString());
        } finally {
            // Restored in finally so that a failed assertion does not leave later output captured.
            System.setErr(err);
        }
    }

    @Test
    void registersCategoriesWorkstationsHandlerAndRecipes() {
        // Category order is registration order: cutting, cooking, decomposition, all in the
        // emidelight namespace.
        assertEquals(List.of("emidelight:cutting", "emidelight:cooking", "emidelight:decomposition"), registry.categories.stream().map(category -> category.id().toString()).toList());
        // Takes the first workstation of each category in that order, which gives the cutting
        // board, the cooking pot and organic compost.
        assertEquals(List.of(ModItems.CUTTING_BOARD.get(), ModItems.COOKING_POT.get(), ModItems.ORGANIC_COMPOST.get()),
            registry.categories.stream().flatMap(category -> items(registry.workstations.get(category).get(0)).stream()).toList());
        assertTrue(registry.handlers.get(ModMenuTypes.COOKING_POT.get()) != null);
        // Only five pages come from the eight datapack recipes: no_input, no_tool and both
        // no_result recipes are skipped, cutting pages come before cooking ones, and the plugin
        // adds one decomposition page of its own.
        assertEquals(List.of("one", "three", "stew", "plain", "decomposition/dummy"), registry.recipes.stream().map(recipe -> recipe.getId().path()).toList());

        // With no recipe manager the plugin still adds all three categories, but no recipes.
        EmiRegistry none = register(null);
        assertEquals(3, none.categories.size());
        assertTrue(none.recipes.isEmpty());
    }

    @Test
    void cuttingPagesShowResultsWithTheirChance() {
        EmiRecipe one = recipe("one");
        // The f_41583_ result of recipe one is left out, so one output remains.
        assertEquals(List.of(B), items(one.getOutputs().get(0)));
        // A single output sits at 81,17 with background u 0.
        assertEquals(List.of("81,17 u0"), outputSlots(one));

        EmiRecipe three = recipe("three");
        // Chances pass through unchanged.
        assertEquals(List.of(1f, 0.5f, 0.25f), three.getOutputs().stream().map(EmiStack::getChance).toList());
        // Outputs fill a two-column grid from 72,8 in steps of 18: 72 + 18 gives 90 and 8 + 18
        // gives 26. The sure output uses background u 0 and the chance outputs use u 18.
        assertEquals(List.of("72,8 u0", "90,8 u18", "72,26 u18"), outputSlots(three));
    }

    @Test
    void cookingPagesDropEmptyIngredientsAndShowTheirTooltip() {
        EmiRecipe stew = recipe("stew");
        // The NONE input between A and B is dropped, which leaves two inputs.
        assertEquals(List.of(List.of(A), List.of(B)), stew.getInputs().stream().map(EmiDelightTest::items).toList());
        // The bowl container becomes the page's catalyst.
        assertEquals(List.of(List.of(item("bowl"))), stew.getCatalysts().stream().map(EmiDelightTest::items).toList());
        // The 210 cooking ticks are expected as 10, that is 210 / 20 = 10.5 cut to a whole number,
        // and the experience is expected as 0.5.
        assertEquals(List.of(new Component("emi.cooking.time", List.of(10)), new Component("emi.cooking.experience", List.of(0.5f))), tooltips(stew).get(0).text());
        // A recipe with zero time and zero experience gets no tooltip widget at all.
        assertTrue(tooltips(recipe("plain")).isEmpty());
    }

    @Test
    void oneDecompositionPage() {
        // A is added after the registry was built, yet the page shows it, so the activators slot
        // reads the tag when the page is laid out; the static tag keeps A for the rest of the run.
        ModTags.COMPOST_ACTIVATORS.values().add(A);
        List<EmiRecipe> pages = registry.recipes.stream().filter(recipe -> recipe.getCategory() == EmiDelightCategories.DECOMPOSITION).toList();
        // There is exactly one decomposition page, whatever the datapack holds.
        assertEquals(1, pages.size());
        assertEquals(List.of(ModItems.ORGANIC_COMPOST.get()), items(pages.get(0).getInputs().get(0)));
        assertEquals(List.of(ModItems.RICH_SOIL.get()), items(pages.get(0).getOutputs().get(0)));
        // The third slot on the page holds the activators, at 55,44.
        SlotWidget activators = slots(pages.get(0)).get(2);
        assertEquals(List.of(55, 44, List.of(A)), List.of(activators.x, activators.y, items(activators.stack)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void cookingPotHandlerFillsThePotsSixSlots() {
        // The handler map stores wildcard handlers, so the test casts back to the cooking pot menu
        // type.
        StandardRecipeHandler<CookingPotMenu> handler = (StandardRecipeHandler<CookingPotMenu>) registry.handlers.get(ModMenuTypes.COOKING_POT.get());
        CookingPotMenu menu = new CookingPotMenu();
        // The crafting slots are the menu's first six slots, in order.
        assertEquals(menu.f_38839_.subList(0, 6), handler.getCraftingSlots(menu));
        // Input sources are slots 0 to 5 and 9 to 44, because range ends are exclusive; slots 6, 7
        // and 8 are left out.
        assertEquals(IntStream.concat(IntStream.range(0, 6), IntStream.range(9, 45)).mapToObj(menu::m_38853_).toList(), handler.getInputSources(menu));
        // Slot 8 is the output slot.
        assertEquals(menu.m_38853_(8), handler.getOutputSlot(menu));
        // Only cooking recipes are accepted; cutting pages and the decomposition page are not.
        assertTrue(handler.supportsRecipe(recipe("stew")));
        assertFalse(handler.supportsRecipe(recipe("one")));
        assertFalse(handler.supportsRecipe(recipe("decomposition/dummy")));
    }

    @Test
    void categoryIconsBlitTheirPieceOfTheSimplifiedTexture() {
        for (EmiRecipeCategory category : registry.categories) {
            GuiGraphics graphics = new GuiGraphics();
            // The stub GuiGraphics records each blit instead of drawing it, so the first blit
            // shows which piece of the texture the icon uses.
            category.simplified().render(graphics, 0, 0, 0);
            GuiGraphics.Blit blit = graphics.blits.get(0);
            assertEquals(EmiDelightCategories.id("textures/gui/emi/simplified.png"), blit.texture());
            // Each category reads a different column of one texture: cooking at u 0, cutting at 16
            // and decomposition at 32.
            assertEquals(category == EmiDelightCategories.COOKING_POT ? 0 : category == EmiDelightCategories.CUTTING_BOARD ? 16 : 32, blit.u());
            // The texture file must be on the test classpath under assets.
            assertTrue(blit.textureFound());
        }
    }

    /**
     * There are five cutting recipes, two of them valid, and three cooking recipes, two of them
     * valid; the invalid ones must not become pages.
     */
    private static RecipeManager datapack() {
        RecipeManager manager = new RecipeManager();
        // The second result is the f_41583_ stack at chance 1, which the page must leave out.
        manager.add(ModRecipeTypes.CUTTING.get(), cutting("one", List.of(of(A)), of(A), result(B, 1), new ChanceResult(ItemStack.f_41583_, 1)));
        manager.add(ModRecipeTypes.CUTTING.get(), cutting("three", List.of(of(A)), of(A), result(B, 1), result(B, 0.5f), result(B, 0.25f)));
        // no_input has no inputs, no_tool has the NONE tool and no_result has only the f_41583_
        // result; none of them is registered.
        manager.add(ModRecipeTypes.CUTTING.get(), cutting("no_input", List.of(), of(A), result(B, 1)));
        manager.add(ModRecipeTypes.CUTTING.get(), cutting("no_tool", List.of(of(A)), NONE, result(B, 1)));
        manager.add(ModRecipeTypes.CUTTING.get(), cutting("no_result", List.of(of(A)), of(A), new ChanceResult(ItemStack.f_41583_, 1)));
        // NONE sits between the two real inputs; bowl is the container, 0.5 the experience and 210
        // the cooking time.
        manager.add(ModRecipeTypes.COOKING.get(), new CookingPotRecipe(id("stew"), List.of(of(A), NONE, of(B)), stack(B), stack(item("bowl")), 0.5f, 210));
        // With no container, no experience and no time, this page shows no tooltip.
        manager.add(ModRecipeTypes.COOKING.get(), new CookingPotRecipe(id("plain"), List.of(of(A)), stack(B), ItemStack.f_41583_, 0, 0));
        manager.add(ModRecipeTypes.COOKING.get(), new CookingPotRecipe(id("no_result"), List.of(of(A)), ItemStack.f_41583_, ItemStack.f_41583_, 0, 200));
        return manager;
    }

    /**
     * Accepts null, which the category test uses to check registration without any recipes.
     */
    private static EmiRegistry register(RecipeManager manager) {
        EmiRegistry registry = new EmiRegistry(manager);
        new EmiDelightPlugin().register(registry);
        return registry;
    }

    /**
     * Looks a page up by path alone and fails the test if the plugin did not register it.
     */
    private EmiRecipe recipe(String path) {
        return registry.recipes.stream().filter(recipe -> recipe.getId().path().equals(path)).findFirst().orElseThrow();
    }

    /**
     * Runs the page's addWidgets into a recording holder and returns each widget in the order it
     * was added.
     */
    private static List<Object> layout(EmiRecipe recipe) {
        WidgetHolder widgets = new WidgetHolder();
        recipe.addWidgets(widgets);
        return widgets.widgets;
    }

    private static List<SlotWidget> slots(EmiRecipe recipe) {
        return layout(recipe).stream().filter(SlotWidget.class::isInstance).map(SlotWidget.class::cast).toList();
    }

    /**
     * Skips the first two slots, on the assumption that a cutting page adds its input and tool
     * before its outputs, and writes each output as its x,y and background u, such as 81,17 u0.
     */
    private static List<String> outputSlots(EmiRecipe recipe) {
        return slots(recipe).stream().skip(2).map(slot -> slot.x + "," + slot.y + " u" + slot.backgroundU).toList();
    }

    private static List<WidgetHolder.TooltipText> tooltips(EmiRecipe recipe) {
        return layout(recipe).stream().filter(WidgetHolder.TooltipText.class::isInstance).map(WidgetHolder.TooltipText.class::cast).toList();
    }

    /**
     * Flattens an ingredient to its items in order; an ingredient with no stacks gives an empty
     * list.
     */
    private static List<Item> items(EmiIngredient ingredient) {
        return ingredient.getEmiStacks().stream().map(stack -> stack.getItemStack().item()).toList();
    }

    private static CuttingBoardRecipe cutting(String path, List<Ingredient> inputs, Ingredient tool, ChanceResult... results) {
        return new CuttingBoardRecipe(id(path), inputs, tool, List.of(results));
    }

    private static ChanceResult result(Item item, float chance) {
        return new ChanceResult(stack(item), chance);
    }

    private static Ingredient of(Item item) {
        return new Ingredient(List.of(stack(item)));
    }

    private static ItemStack stack(Item item) {
        return new ItemStack(item, 1);
    }

    /**
     * Item and ResourceLocation are records here, so item("bowl") built twice gives equal items,
     * which the catalyst check relies on.
     */
    private static Item item(String path) {
        return new Item(id(path));
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("test", path);
    }
}
