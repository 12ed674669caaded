// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

/** Meta of dyed leather armour. */
public interface LeatherArmorMeta extends ItemMeta {

    Color getColor();

    void setColor(Color color);
}
