package goober;

/**
 * Widget che conserva e restituisce la texture passata al costruttore.
 */
public class TexturedWidget extends net.minecraft.client.g.m
    implements TextureProvider
{

    private net.minecraft.client.u.a texture = null;

    public TexturedWidget(int x, int y, int width,
        net.minecraft.client.u.a texture, String text)
    {
        super(x, y, width, texture, text);
        this.texture = texture;
    }

    @Override
    public net.minecraft.client.u.a getTexture()
    {
        return texture;
    }
}
