// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

/** A recipe under its key, with a copy of its result. */
public abstract class Recipe {

    private final NamespacedKey key;
    private final ItemStack result;

    protected Recipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = new ItemStack(result);
    }

    public NamespacedKey getKey() {
        return key;
    }

    public ItemStack getResult() {
        return new ItemStack(result);
    }
}
