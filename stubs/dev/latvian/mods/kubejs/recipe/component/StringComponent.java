// Stand-in for KubeJS's StringComponent.
package dev.latvian.mods.kubejs.recipe.component;

public interface StringComponent {
	RecipeComponent<String> STRING = new RecipeComponent<>() {};
}
