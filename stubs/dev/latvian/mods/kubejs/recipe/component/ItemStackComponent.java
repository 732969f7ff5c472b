// Stand-in for KubeJS's ItemStackComponent.
package dev.latvian.mods.kubejs.recipe.component;

import net.minecraft.world.item.ItemStack;

/**
 * Gson reflection writes it here, not KubeJS's codec.
 */
public interface ItemStackComponent {
	RecipeComponent<ItemStack> ITEM_STACK = new RecipeComponent<>() {};
}
