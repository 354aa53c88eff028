// Stand-in for the game's Slot: the stack it holds.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    public ItemStack item = ItemStack.f_41583_;
}
