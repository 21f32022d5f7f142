// Stand-in for the game (not rebuilt here): a resource location: a namespace (minecraft when none is given) and a path.
package net.minecraft.bb;

public class uc {
    private final String namespace, path;

    public uc(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    public uc(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String a() {
        return path;
    }

    public String b() {
        return namespace;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uc && ((uc) other).namespace.equals(namespace) && ((uc) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return namespace.hashCode() * 31 + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
