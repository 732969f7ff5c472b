// Stand-in for KubeJS's RecipeSchema: turns script arguments and loaded JSON into recipe JSON.
package dev.latvian.mods.kubejs.recipe.schema;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;

public class RecipeSchema {
	private final RecipeKey<?>[] keys;
	private RecipeKey<?>[] constructorKeys;

	public RecipeSchema(RecipeKey<?>... keys) {
		this.keys = keys;
		this.constructorKeys = keys;
	}

	/**
	 * Sets the order in which a script passes its arguments.
	 */
	public RecipeSchema constructor(RecipeKey<?>... keys) {
		constructorKeys = keys;
		return this;
	}

	/**
	 * What a script call makes: the i-th argument under the i-th constructor key.
	 */
	public JsonObject create(Object... args) {
		JsonObject json = new JsonObject();
		for (int i = 0; i < args.length; i++) {
			json.add(constructorKeys[i].name(), write(constructorKeys[i], args[i]));
		}
		return load(json);
	}

	/**
	 * A recipe read from JSON: each missing key takes its default, or fails without one.
	 */
	public JsonObject load(JsonObject json) {
		for (RecipeKey<?> key : keys) {
			if (json.has(key.name())) {
				continue;
			}
			if (key.defaultValue() == null) {
				throw new IllegalArgumentException("Missing recipe field '" + key.name() + "'");
			}
			json.add(key.name(), write(key, key.defaultValue()));
		}
		return json;
	}

	@SuppressWarnings("unchecked")
	private static JsonElement write(RecipeKey<?> key, Object value) {
		return ((RecipeComponent<Object>) key.component()).toJson(value);
	}
}
