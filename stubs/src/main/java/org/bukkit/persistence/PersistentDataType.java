// Part of the stand-in for the server API (stubs/): not the real server.
package org.bukkit.persistence;

/** The type of a value kept in a persistent data container. */
public final class PersistentDataType<Z> {

    public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>(Integer.class);

    private final Class<Z> type;

    private PersistentDataType(Class<Z> type) {
        this.type = type;
    }

    public Class<Z> getType() {
        return type;
    }
}
