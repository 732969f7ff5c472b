// Stand-in for KubeJS's IngredientComponent.
package dev.latvian.mods.kubejs.recipe.component;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * Gson reflection writes it here, not KubeJS's codec.
 */
public interface IngredientComponent {
	RecipeComponent<Ingredient> INGREDIENT = new RecipeComponent<>() {};
}
