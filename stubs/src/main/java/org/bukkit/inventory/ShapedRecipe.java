// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

/** A crafting recipe with a shape of rows and the ingredient each character stands for. */
public class ShapedRecipe extends Recipe {

    private List<String> shape = List.of();
    private final Map<Character, RecipeChoice> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        super(key, result);
    }

    public ShapedRecipe shape(String... rows) {
        shape = List.of(rows);
        return this;
    }

    public List<String> getShape() {
        return shape;
    }

    public ShapedRecipe setIngredient(char key, Material material) {
        return setIngredient(key, new RecipeChoice.MaterialChoice(material));
    }

    public ShapedRecipe setIngredient(char key, RecipeChoice choice) {
        // Any key is kept; Bukkit throws for one not in the shape.
        ingredients.put(key, choice);
        return this;
    }

    public Map<Character, RecipeChoice> getChoiceMap() {
        return ingredients;
    }
}
