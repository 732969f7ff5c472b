// Stand-in for KubeJS's NumberComponent.
package dev.latvian.mods.kubejs.recipe.component;

public interface NumberComponent {
	RecipeComponent<Integer> INT = new RecipeComponent<>() {};
	RecipeComponent<Double> DOUBLE = new RecipeComponent<>() {};
}
