package goober;

/**
 * Elemento che conserva e restituisce la texture passata al costruttore.
 */
public class TexturedEntry extends net.minecraft.client.g.n
    implements TextureProvider
{

    private net.minecraft.client.u.a texture = null;

    public TexturedEntry(int index, int dimension,
        int guid, net.minecraft.client.u.a texture)
    {
        super(index, dimension,  guid, texture);
        this.texture = texture;
    }

    @Override
    public net.minecraft.client.u.a getTexture()
    {
        return texture;
    }
}
