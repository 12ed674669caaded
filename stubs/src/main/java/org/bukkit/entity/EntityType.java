// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.entity;

/** The kinds of entity that the plugin names, each with the stand-in class that holds it. */
public enum EntityType {
    /**
     * Many kinds map to plain LivingEntity or Entity here, where Bukkit gives each its own
     * interface, such as Bat.
     */
    AREA_EFFECT_CLOUD(Entity.class), ARMOR_STAND(Entity.class), ARROW(Arrow.class), BAT(LivingEntity.class), BOAT(Entity.class),
    CREEPER(Creeper.class), ENDER_DRAGON(LivingEntity.class), EXPERIENCE_ORB(ExperienceOrb.class), LLAMA_SPIT(LlamaSpit.class),
    PIG(LivingEntity.class), PLAYER(Player.class), RAVAGER(LivingEntity.class), SHULKER(LivingEntity.class),
    SKELETON(Skeleton.class), STRAY(LivingEntity.class), STRIDER(LivingEntity.class), WANDERING_TRADER(LivingEntity.class),
    WARDEN(LivingEntity.class), WITHER(LivingEntity.class), WITHER_SKELETON(LivingEntity.class), WITHER_SKULL(WitherSkull.class),
    ZOMBIE(LivingEntity.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
