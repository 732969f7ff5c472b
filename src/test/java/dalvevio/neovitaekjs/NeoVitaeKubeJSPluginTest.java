/*
 * Checks that each schema registered through kubejs.plugins.txt turns script arguments, or loaded
 * JSON, into the expected recipe JSON. Expected values are written as compact text and parsed by
 * json(); JsonObject equality ignores member order, so only names and values must match.
 */
package dalvevio.neovitaekjs;

import static dalvevio.neovitaekjs.Example.recipe;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.latvian.mods.kubejs.recipe.component.CustomObjectRecipeComponent.Value;

import java.util.List;
import java.util.Set;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import org.junit.jupiter.api.Test;

/**
 * Each job through Example, that is through the plugin as kubejs.plugins.txt joins it.
 */
class NeoVitaeKubeJSPluginTest {
	static final ItemStack GOLD = new ItemStack("minecraft:gold_ingot", 2);
	static final Ingredient IRON = new Ingredient("minecraft:iron_ingot");

	/**
	 * Parses compact JSON in which $G stands for GOLD and $I for IRON.
	 */
	static JsonObject json(String text) {
		// The substitution happens before parsing, so the result is still lenient JSON, whose
		// single quotes and unquoted names JsonParser accepts.
		return JsonParser.parseString(text.replace("$G", "{id:'minecraft:gold_ingot',count:2}")
				.replace("$I", "{item:'minecraft:iron_ingot'}")).getAsJsonObject();
	}

	static JsonObject load(String type, String text) {
		// Goes straight to the schema's load, so unlike recipe() no type field is added.
		return Example.SCHEMAS.get(type).load(json(text));
	}

	@Test
	void pluginsFileRegistersTheFiveTypes() {
		// Set equality, so an extra registered type fails as surely as a missing one.
		assertEquals(Set.of("neovitae:hellfire_forge", "neovitae:alchemytable", "neovitae:athanor", "neovitae:array",
				"neovitae:ara_vitae_recipe"), Example.SCHEMAS.keySet());
	}

	@Test
	void hellfireForge() {
		assertEquals(json("{type:'neovitae:hellfire_forge',output:$G,inputs:[$I],minDrain:10,drain:2}"),
				recipe("neovitae:hellfire_forge", GOLD, List.of(IRON), 10, 2));
	}

	@Test
	void alchemyTable() {
		assertEquals(json("{type:'neovitae:alchemytable',output:$G,input:[$I],syphon:500,ticks:100,upgradeLevel:1}"),
				recipe("neovitae:alchemytable", GOLD, List.of(IRON), 500, 100, 1));
	}

	@Test
	void athanorWithAndWithoutChanceOutputs() {
		String start = "{type:'neovitae:athanor',guaranteed_outputs:[$G],inputs:[$I],tool:$I,chance_outputs:";
		// chance_outputs is not passed yet appears as an empty array, which comes from that key's
		// default.
		assertEquals(json(start + "[]}"), recipe("neovitae:athanor", List.of(GOLD), List.of(IRON), IRON));
		var keys = NeoVitaeKubeJSPlugin.AT_CHANCE_ENTRY.keys();
		// Values bind to the entry's keys by position; the expected JSON below shows key 0 written
		// as item and key 1 as chance.
		var chance = List.of(new Value(keys.get(0), GOLD), new Value(keys.get(1), 0.25));
		assertEquals(json(start + "[{item:$G,chance:0.25}]}"),
				recipe("neovitae:athanor", List.of(GOLD), List.of(IRON), IRON, List.of(chance)));
	}

	@Test
	void array() {
		assertEquals(json("{type:'neovitae:array',output:$G,texture:'a.png',baseinput:$I,addedinput:$I}"),
				recipe("neovitae:array", GOLD, "a.png", IRON, IRON));
	}

	@Test
	void arrayLoadedWithoutOutputGetsEmpty() {
		// output is absent from the loaded JSON, so load writes the key's default, the air stack
		// with count 0.
		assertEquals(json("{texture:'a.png',baseinput:$I,addedinput:$I,output:{id:'minecraft:air',count:0}}"),
				load("neovitae:array", "{texture:'a.png',baseinput:$I,addedinput:$I}"));
	}

	@Test
	void araVitae() {
		assertEquals(json("{type:'neovitae:ara_vitae_recipe',output:$G,input:$I,minTier:2,bloodNeeded:1000,craftSpeed:5,drainSpeed:20}"),
				recipe("neovitae:ara_vitae_recipe", GOLD, IRON, 2, 1000, 5, 20));
	}

	@Test
	void missingFieldWithoutDefaultFails() {
		// Three arguments fill only the first three constructor keys, so drain is missing and has
		// no default.
		assertThrows(IllegalArgumentException.class, () -> recipe("neovitae:hellfire_forge", GOLD, List.of(IRON), 10));
		// texture is missing and, unlike output in the previous test, has no default to fall back
		// on.
		assertThrows(IllegalArgumentException.class, () -> load("neovitae:array", "{baseinput:$I,addedinput:$I}"));
	}
}
