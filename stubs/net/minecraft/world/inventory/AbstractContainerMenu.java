// Stand-in for the game's AbstractContainerMenu: its slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }
}
