// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.Bisected;
import org.bukkit.block.data.BlockData;

/** One block of a world: its type, its data and, for chests, jukeboxes and furnaces, its state. */
public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    private BlockData data = new Data(Material.AIR);
    private BlockState state;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public Material getType() {
        return type;
    }

    /** Sets the type with its default data (the lower half for a two-block plant) and a new state. */
    public void setType(Material type) {
        this.type = type;
        this.data = type == Material.LARGE_FERN ? new TwoHalves(type) : new Data(type);
        this.state = null;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ());
    }

    /** A copy of the data: a change shows only once it is set back. */
    public BlockData getBlockData() {
        return data.clone();
    }

    public void setBlockData(BlockData blockData) {
        if (blockData.getMaterial() != type) {
            setType(blockData.getMaterial());
        }
        this.data = blockData.clone();
    }

    /** The block's state; the same object until the type changes, so what the plugin puts in it stays. */
    public BlockState getState() {
        // Bukkit instead returns a fresh snapshot on each call, and that snapshot changes the
        // block only through update().
        if (state == null) {
            state = switch (type) {
                case CHEST -> new Chest(this);
                case JUKEBOX -> new Jukebox(this);
                case FURNACE -> new Furnace(this);
                default -> new BlockState(this);
            };
        }
        return state;
    }

    private static class Data implements BlockData {

        private final Material material;

        Data(Material material) {
            this.material = material;
        }

        @Override
        public Material getMaterial() {
            return material;
        }

        @Override
        public BlockData clone() {
            return new Data(material);
        }
    }

    private static final class TwoHalves extends Data implements Bisected {

        private Half half = Half.BOTTOM;

        TwoHalves(Material material) {
            super(material);
        }

        @Override
        public Half getHalf() {
            return half;
        }

        @Override
        public void setHalf(Half half) {
            this.half = half;
        }

        @Override
        public BlockData clone() {
            TwoHalves copy = new TwoHalves(getMaterial());
            copy.half = half;
            return copy;
        }
    }
}
