// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.generator.structure.Structure;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.StructureSearchResult;

/**
 * A world: blocks by coordinates, the entities and dropped items in it, the structures a scene
 * placed, and the sounds and particles played, which the stand-in records instead of rendering.
 */
public class World {

    private final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ItemStack> droppedItems = new ArrayList<>();
    private final List<StructureSearchResult> structures = new ArrayList<>();
    private final List<String> sounds = new ArrayList<>();
    private final List<Particle> particles = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The block at the coordinates; air until something is set there. */
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(this, x, y, z));
    }

    public Entity spawnEntity(Location location, EntityType type) {
        try {
            Entity entity = type.getEntityClass().getConstructor(EntityType.class, Location.class).newInstance(type, location);
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + type, e);
        }
    }

    public <T extends Entity> T spawn(Location location, Class<T> entityClass) {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == entityClass) {
                return entityClass.cast(spawnEntity(location, type));
            }
        }
        throw new IllegalArgumentException("No entity type for " + entityClass);
    }

    /** Adds an entity made elsewhere, such as a player who joins. */
    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> getEntities() {
        // This returns the live list, while Bukkit hands back a new list on each call.
        return entities;
    }

    /** The entities inside the box that reaches x, y and z blocks out from the location. */
    public List<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity entity : entities) {
            Location at = entity.getLocation();
            if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(entity);
            }
        }
        return nearby;
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        // Only a copy is recorded; no Item entity is spawned or returned, while Bukkit spawns the
        // drop and returns the Item.
        droppedItems.add(new ItemStack(item));
    }

    public List<ItemStack> getDroppedItems() {
        return droppedItems;
    }

    /** Places a structure for locateNearestStructure to find. */
    public void addStructure(Structure structure, Location location) {
        structures.add(new StructureSearchResult(structure, location));
    }

    /** The nearest structure of the kind within the radius in chunks (16 blocks each), or null. */
    public StructureSearchResult locateNearestStructure(Location origin, Structure structure, int radius, boolean findUnexplored) {
        StructureSearchResult nearest = null;
        double best = Double.MAX_VALUE;
        for (StructureSearchResult found : structures) {
            double chunks = Math.max(Math.abs(found.getLocation().getBlockX() - origin.getBlockX()), Math.abs(found.getLocation().getBlockZ() - origin.getBlockZ())) / 16.0;
            // findUnexplored is ignored, and only structures added with addStructure are found,
            // while Bukkit searches the generated world.
            if (found.structure() == structure && chunks <= radius && chunks < best) {
                best = chunks;
                nearest = found;
            }
        }
        return nearest;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound.name());
    }

    public void playSound(Location location, Sound sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound.name());
    }

    public void playSound(Location location, String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public void playSound(Location location, String sound, SoundCategory category, float volume, float pitch) {
        sounds.add(sound);
    }

    public List<String> getSounds() {
        return sounds;
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        particles.add(particle);
    }

    public void spawnParticle(Particle particle, double x, double y, double z, int count) {
        particles.add(particle);
    }

    public List<Particle> getParticles() {
        return particles;
    }
}
