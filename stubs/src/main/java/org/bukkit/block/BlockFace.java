// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.block;

/** A direction from a block to its neighbour. */
public enum BlockFace {
    /**
     * Only UP and DOWN exist in this stub; the Bukkit enum also has the horizontal faces and more.
     */
    UP(0, 1, 0), DOWN(0, -1, 0);

    private final int modX;
    private final int modY;
    private final int modZ;

    BlockFace(int modX, int modY, int modZ) {
        this.modX = modX;
        this.modY = modY;
        this.modZ = modZ;
    }

    public int getModX() {
        return modX;
    }

    public int getModY() {
        return modY;
    }

    public int getModZ() {
        return modZ;
    }
}
