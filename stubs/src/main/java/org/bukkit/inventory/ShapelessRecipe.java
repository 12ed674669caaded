// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

/** A crafting recipe whose ingredients go anywhere in the grid. */
public class ShapelessRecipe extends Recipe {

    private final List<RecipeChoice> ingredients = new ArrayList<>();

    public ShapelessRecipe(NamespacedKey key, ItemStack result) {
        super(key, result);
    }

    public ShapelessRecipe addIngredient(Material material) {
        // No limit here; Bukkit's throws past nine ingredients.
        ingredients.add(new RecipeChoice.MaterialChoice(material));
        return this;
    }

    public List<RecipeChoice> getChoiceList() {
        return ingredients;
    }
}
