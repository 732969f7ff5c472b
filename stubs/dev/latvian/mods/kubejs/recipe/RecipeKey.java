// Stand-in for KubeJS's RecipeKey: a recipe's JSON field, its component and its default.
package dev.latvian.mods.kubejs.recipe;

import dev.latvian.mods.kubejs.recipe.component.ComponentRole;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;

public record RecipeKey<T>(RecipeComponent<T> component, String name, ComponentRole role, T defaultValue) {
	public RecipeKey<T> optional(T value) {
		return new RecipeKey<>(component, name, role, value);
	}
}
