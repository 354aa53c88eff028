// Stand-in for Farmer's Delight's cooking pot menu: slots 0-8 the pot's, 9-44 the player's.
package vectorwing.farmersdelight.common.block.entity.container;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public final class CookingPotMenu extends AbstractContainerMenu {
    public CookingPotMenu() {
        for (int index = 0; index < 45; index++) {
            f_38839_.add(new Slot());
        }
    }
}
