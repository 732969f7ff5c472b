// Stand-in for KubeJS's RecipeComponent, which writes a value of a recipe as JSON.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import dev.latvian.mods.kubejs.recipe.RecipeKey;

import java.util.List;

public interface RecipeComponent<T> {
	default JsonElement toJson(T value) {
		return new Gson().toJsonTree(value);
	}

	default RecipeComponent<T> instance() {
		return this;
	}

	default RecipeKey<T> key(String name, ComponentRole role) {
		return new RecipeKey<>(this, name, role, null);
	}

	static CustomObjectRecipeComponent builder(CustomObjectRecipeComponent.Key... keys) {
		return new CustomObjectRecipeComponent(List.of(keys));
	}
}
