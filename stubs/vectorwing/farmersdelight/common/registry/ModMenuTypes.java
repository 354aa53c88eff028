// Stand-in for Farmer's Delight's menu type registry.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;

import net.minecraft.world.inventory.MenuType;

import vectorwing.farmersdelight.common.block.entity.container.CookingPotMenu;

/**
 * Returns one fixed, unregistered menu type, unlike Farmer's Delight's registry.
 */
public final class ModMenuTypes {
    private static final MenuType<CookingPotMenu> COOKING_POT_TYPE = new MenuType<>();

    public static final Supplier<MenuType<CookingPotMenu>> COOKING_POT = () -> COOKING_POT_TYPE;
}
