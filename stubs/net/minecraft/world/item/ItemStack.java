// Stand-in for the game's ItemStack: an item and a count.
package net.minecraft.world.item;

public record ItemStack(Item item, int count) {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    public boolean m_41619_() {
        return item == null || count < 1;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, count);
    }
}
