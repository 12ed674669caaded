// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.block.data;

import org.bukkit.Material;

/** The shape data of a block. */
public interface BlockData {

    Material getMaterial();

    BlockData clone();
}
