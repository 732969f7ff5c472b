/*
 * Builds recipe JSON from the schemas that the plugins named in kubejs.plugins.txt register. The
 * static block fills SCHEMAS once, when the class loads, so recipe() and the tests that read
 * SCHEMAS depend on it. main prints one athanor recipe.
 */
package dalvevio.neovitaekjs;

import com.google.gson.JsonObject;
import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Does KubeJS's part: registers the plugins that kubejs.plugins.txt names, and makes recipes as
 * server scripts do.
 */
public class Example {
	/**
	 * Keyed by the id's namespace:path text, e.g. "neovitae:athanor"; a second registration under
	 * the same id replaces the first.
	 */
	public static final Map<String, RecipeSchema> SCHEMAS = new HashMap<>();

	static {
		// getResourceAsStream gives null if the file is absent, so readAllBytes then fails and the
		// class cannot initialise.
		try (InputStream in = Example.class.getResourceAsStream("/kubejs.plugins.txt")) {
			// Stripping first keeps outer whitespace from producing an empty class name; splitting
			// on whitespace runs allows one name per line or per space.
			for (String name : new String(in.readAllBytes()).strip().split("\\s+")) {
				// Each named class needs a public no-argument constructor and must implement
				// KubeJSPlugin, or the cast fails.
				KubeJSPlugin plugin = (KubeJSPlugin) Class.forName(name).getConstructor().newInstance();
				plugin.registerRecipeSchemas((id, schema) -> SCHEMAS.put(id.toString(), schema));
			}
		} catch (Exception e) {
			// Any failure makes the first use of Example fail, and the JVM then refuses every
			// later use of the class.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * What a script's event.recipes.<namespace>.<path>(args...) makes.
	 */
	public static JsonObject recipe(String type, Object... args) {
		// An unregistered type gives null here and so a NullPointerException; create throws
		// IllegalArgumentException for a field with no argument and no default.
		JsonObject json = SCHEMAS.get(type).create(args);
		// Added after create, so the schema needs no type key, and this replaces any field of that
		// name.
		json.addProperty("type", type);
		return json;
	}

	public static void main(String[] args) {
		// event.recipes.neovitae.athanor([Item.of('minecraft:gold_ingot', 2)], ['minecraft:raw_gold'], 'minecraft:blaze_rod')
		System.out.println(recipe("neovitae:athanor", List.of(new ItemStack("minecraft:gold_ingot", 2)),
				List.of(new Ingredient("minecraft:raw_gold")), new Ingredient("minecraft:blaze_rod")));
	}
}
