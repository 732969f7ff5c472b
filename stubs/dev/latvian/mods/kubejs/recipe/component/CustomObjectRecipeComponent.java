// Stand-in for KubeJS's CustomObjectRecipeComponent: named values written as a JSON object.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stub keys lack KubeJS's optional flag; every given value is written.
 */
public record CustomObjectRecipeComponent(List<Key> keys) implements RecipeComponent<List<CustomObjectRecipeComponent.Value>> {
	public record Key(String name, RecipeComponent<?> component) {
	}

	public record Value(Key key, Object value) {
	}

	@Override
	@SuppressWarnings("unchecked")
	public JsonElement toJson(List<Value> values) {
		JsonObject json = new JsonObject();
		for (Value value : values) {
			json.add(value.key().name(), ((RecipeComponent<Object>) value.key().component()).toJson(value.value()));
		}
		return json;
	}
}
