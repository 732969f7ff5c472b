// Stand-in for KubeJS's ListRecipeComponent: a list written as a JSON array.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.List;

public record ListRecipeComponent<T>(RecipeComponent<T> component) implements RecipeComponent<List<T>> {
	/**
	 * Both flags are dropped here, whereas KubeJS's component keeps them.
	 */
	public static <T> ListRecipeComponent<T> create(RecipeComponent<T> component, boolean canWriteSelf, boolean conditional) {
		return new ListRecipeComponent<>(component);
	}

	@Override
	public JsonElement toJson(List<T> value) {
		JsonArray array = new JsonArray();
		value.forEach(element -> array.add(component.toJson(element)));
		return array;
	}
}
