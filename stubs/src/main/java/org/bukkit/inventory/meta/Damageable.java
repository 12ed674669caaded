// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory.meta;

/** Meta of an item that wears down. */
public interface Damageable extends ItemMeta {

    boolean hasDamage();

    int getDamage();

    void setDamage(int damage);
}
