// Stand-in for Farmer's Delight's tags: the game's data fills their values.
package vectorwing.farmersdelight.common.tag;

import java.util.ArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModTags {
    public static final TagKey<Item> COMPOST_ACTIVATORS = new TagKey<>(new ResourceLocation("farmersdelight", "compost_activators"), new ArrayList<>());
}
