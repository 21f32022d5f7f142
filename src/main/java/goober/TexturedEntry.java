package goober;

/**
 * Entry that keeps and returns the game option given to the constructor.
 */
public class TexturedEntry extends net.minecraft.client.g.n
    implements TextureProvider
{

    private net.minecraft.client.u.a option = null;

    public TexturedEntry(int id, int x,
        int y, net.minecraft.client.u.a option)
    {
        super(id, x,  y, option);
        this.option = option;
    }

    @Override
    public net.minecraft.client.u.a getOption()
    {
        return option;
    }
}
