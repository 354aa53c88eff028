// Stand-in for Farmer's Delight's item registry.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Each supplier returns an item built at class load and never registered, unlike Farmer's
 * Delight's registered items.
 */
public final class ModItems {
    public static final Supplier<Item> CUTTING_BOARD = item("cutting_board");
    public static final Supplier<Item> COOKING_POT = item("cooking_pot");
    public static final Supplier<Item> ORGANIC_COMPOST = item("organic_compost");
    public static final Supplier<Item> RICH_SOIL = item("rich_soil");

    private static Supplier<Item> item(String name) {
        Item item = new Item(new ResourceLocation("farmersdelight", name));
        return () -> item;
    }
}
