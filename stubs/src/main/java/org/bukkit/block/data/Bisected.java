// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.block.data;

/** Data of a block that is one half of a two-block plant. */
public interface Bisected extends BlockData {

    Half getHalf();

    void setHalf(Half half);

    enum Half {
        TOP, BOTTOM
    }
}
