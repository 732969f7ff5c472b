/*
 * Registers five recipe schemas with KubeJS so that scripts can create recipes in the neovitae
 * namespace. Each static RecipeKey ties a JSON field name to a value component and a role, and
 * each schema groups those keys. A constructor call on a schema sets the order of the positional
 * arguments that scripts pass. registerRecipeSchemas pairs each recipe type id built by id() with
 * its schema, and the static keys and schemas already exist by the time it runs.
 */
package dalvevio.neovitaekjs;

import dev.latvian.mods.kubejs.plugin.KubeJSPlugin;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ComponentRole;
import dev.latvian.mods.kubejs.recipe.component.CustomObjectRecipeComponent;
import dev.latvian.mods.kubejs.recipe.component.IngredientComponent;
import dev.latvian.mods.kubejs.recipe.component.ItemStackComponent;
import dev.latvian.mods.kubejs.recipe.component.ListRecipeComponent;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;
import dev.latvian.mods.kubejs.recipe.component.StringComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchemaRegistry;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * KubeJS plugin that registers the schemas of NeoVitae's custom recipe types.
 */
public class NeoVitaeKubeJSPlugin implements KubeJSPlugin {
	/**
	 * Every registered type id goes through here, so all of them share the "neovitae" namespace;
	 * for example, id("athanor") yields neovitae:athanor.
	 */
	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("neovitae", path);
	}


	// Hellfire Forge
	public static final RecipeKey<List<Ingredient>> HF_INGREDIENTS =
			ListRecipeComponent.create(IngredientComponent.INGREDIENT.instance(), false, false).key("inputs", ComponentRole.INPUT);
	public static final RecipeKey<ItemStack> HF_RESULT =
			ItemStackComponent.ITEM_STACK.key("output", ComponentRole.OUTPUT);
	/**
	 * The minimum and the drain are separate JSON fields ("minDrain" and "drain"), and both are
	 * plain ints with no range checks at this level.
	 */
	public static final RecipeKey<Integer> HF_MIN_SOULS =
			NumberComponent.INT.key("minDrain", ComponentRole.OTHER);
	public static final RecipeKey<Integer> HF_SOUL_DRAIN =
			NumberComponent.INT.key("drain", ComponentRole.OTHER);

	/**
	 * The keys are listed inputs-first, but the constructor takes the result first, so scripts
	 * pass output, inputs, minDrain and drain in that order.
	 */
	public static final RecipeSchema HELLFIRE_FORGE_SCHEMA = new RecipeSchema(
			HF_INGREDIENTS, HF_RESULT, HF_MIN_SOULS, HF_SOUL_DRAIN)
			.constructor(HF_RESULT, HF_INGREDIENTS, HF_MIN_SOULS, HF_SOUL_DRAIN);


	// TabulaVitae Recipe Schema

	public static final RecipeKey<List<Ingredient>> TV_INPUT =
			ListRecipeComponent.create(IngredientComponent.INGREDIENT.instance(), false, false).key("input", ComponentRole.INPUT);
	/**
	 * This reuses the field name "output" from the Hellfire Forge key; since every key belongs to
	 * only one schema, the same name causes no clash.
	 */
	public static final RecipeKey<ItemStack> TV_OUTPUT =
			ItemStackComponent.ITEM_STACK.key("output", ComponentRole.OUTPUT);
	public static final RecipeKey<Integer> TV_SYPHON =
			NumberComponent.INT.key("syphon", ComponentRole.OTHER);
	public static final RecipeKey<Integer> TV_TICKS =
			NumberComponent.INT.key("ticks", ComponentRole.OTHER);
	public static final RecipeKey<Integer> TV_UPGRADE_LEVEL =
			NumberComponent.INT.key("upgradeLevel", ComponentRole.OTHER);

	/**
	 * The positional order is output, input list, syphon, ticks and upgradeLevel; the input list
	 * is still written under the singular field name "input".
	 */
	public static final RecipeSchema TABULA_VITAE_SCHEMA = new RecipeSchema(TV_INPUT, TV_OUTPUT, TV_SYPHON, TV_TICKS, TV_UPGRADE_LEVEL)
			.constructor(TV_OUTPUT, TV_INPUT, TV_SYPHON, TV_TICKS, TV_UPGRADE_LEVEL);


	// Athanor Recipe Schema
	public static final RecipeKey<Ingredient> AT_TOOL =
			IngredientComponent.INGREDIENT.key("tool", ComponentRole.INPUT);
	public static final RecipeKey<List<Ingredient>> AT_INPUTS =
			ListRecipeComponent.create(IngredientComponent.INGREDIENT.instance(), false, false).key("inputs", ComponentRole.INPUT);
	/**
	 * This field name is written in snake_case, unlike the camelCase names in the other schemas,
	 * and the JSON must match it exactly.
	 */
	public static final RecipeKey<List<ItemStack>> AT_GUARANTEED_OUTPUTS =
			ListRecipeComponent.create(ItemStackComponent.ITEM_STACK.instance(), false, false).key("guaranteed_outputs", ComponentRole.OUTPUT);
	// Each chance output entry is an item together with its chance
	public static final CustomObjectRecipeComponent AT_CHANCE_ENTRY =
			RecipeComponent.builder(
					new CustomObjectRecipeComponent.Key("item", ItemStackComponent.ITEM_STACK.instance()),
					new CustomObjectRecipeComponent.Key("chance", NumberComponent.DOUBLE));
	/**
	 * This key is optional and defaults to an empty list, so recipes may leave out
	 * "chance_outputs". Each element holds the item/chance pair that AT_CHANCE_ENTRY defines, with
	 * the chance read as a double.
	 */
	public static final RecipeKey<List<List<CustomObjectRecipeComponent.Value>>> AT_CHANCE_OUTPUTS =
			ListRecipeComponent.create(AT_CHANCE_ENTRY, false, false).key("chance_outputs", ComponentRole.OUTPUT).optional(List.of());

	/**
	 * No constructor is added here, so the key order given to the schema is the only order it has:
	 * guaranteed outputs, inputs, tool, then chance outputs.
	 */
	public static final RecipeSchema ATHANOR_SCHEMA = new RecipeSchema(AT_GUARANTEED_OUTPUTS, AT_INPUTS, AT_TOOL, AT_CHANCE_OUTPUTS);


	// Alchemy Array recipe schema
	public static final RecipeKey<String> AA_TEXTURE =
			StringComponent.STRING.key("texture", ComponentRole.OTHER);

	public static final RecipeKey<Ingredient> AA_BASE_INPUT =
			IngredientComponent.INGREDIENT.key("baseinput", ComponentRole.INPUT);
	public static final RecipeKey<Ingredient> AA_ADDED_INPUT =
			IngredientComponent.INGREDIENT.key("addedinput", ComponentRole.INPUT);

	/**
	 * If "output" is absent, the value falls back to ItemStack.EMPTY instead of failing.
	 */
	public static final RecipeKey<ItemStack> AA_OUTPUT =
			ItemStackComponent.ITEM_STACK.key("output", ComponentRole.OUTPUT).optional(ItemStack.EMPTY);

	/**
	 * Scripts pass output, texture, base input and added input, while the JSON fields stay
	 * "texture", "baseinput", "addedinput" and "output".
	 */
	public static final RecipeSchema ALCHEMY_ARRAY_SCHEMA = new RecipeSchema(
			AA_TEXTURE, AA_BASE_INPUT, AA_ADDED_INPUT, AA_OUTPUT)
			.constructor(AA_OUTPUT, AA_TEXTURE, AA_BASE_INPUT, AA_ADDED_INPUT);


	// AraVitae recipe schema

	public static final RecipeKey<Ingredient> AV_INPUT =
			IngredientComponent.INGREDIENT.key("input", ComponentRole.INPUT);
	public static final RecipeKey<ItemStack> AV_OUTPUT =
			ItemStackComponent.ITEM_STACK.key("output", ComponentRole.OUTPUT);
	public static final RecipeKey<Integer> AV_MIN_TIER =
			NumberComponent.INT.key("minTier", ComponentRole.OTHER);
	public static final RecipeKey<Integer> AV_BLOOD_NEEDED =
			NumberComponent.INT.key("bloodNeeded", ComponentRole.OTHER);
	public static final RecipeKey<Integer> AV_CRAFT_SPEED =
			NumberComponent.INT.key("craftSpeed", ComponentRole.OTHER);
	public static final RecipeKey<Integer> AV_DRAIN_SPEED =
			NumberComponent.INT.key("drainSpeed", ComponentRole.OTHER);

	/**
	 * The positional order puts the output before the single input, then minTier, bloodNeeded,
	 * craftSpeed and drainSpeed, all as ints.
	 */
	public static final RecipeSchema ARA_VITAE_SCHEMA = new RecipeSchema(
			AV_INPUT, AV_OUTPUT, AV_MIN_TIER, AV_BLOOD_NEEDED, AV_CRAFT_SPEED, AV_DRAIN_SPEED)
			.constructor(AV_OUTPUT, AV_INPUT, AV_MIN_TIER, AV_BLOOD_NEEDED, AV_CRAFT_SPEED, AV_DRAIN_SPEED);


	@Override
	public void registerRecipeSchemas(RecipeSchemaRegistry event) {
        event.register(id("hellfire_forge"), HELLFIRE_FORGE_SCHEMA);
        // The TabulaVitae schema is registered under the type id neovitae:alchemytable, so scripts
        // reach it by that name.
        event.register(id("alchemytable"), TABULA_VITAE_SCHEMA);
        event.register(id("athanor"), ATHANOR_SCHEMA);
        event.register(id("array"), ALCHEMY_ARRAY_SCHEMA);
        event.register(id("ara_vitae_recipe"), ARA_VITAE_SCHEMA);
    }

}
