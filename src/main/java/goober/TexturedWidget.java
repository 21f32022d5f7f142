package goober;

/**
 * Widget that keeps and returns the game option given to the constructor.
 */
public class TexturedWidget extends net.minecraft.client.g.m
    implements TextureProvider
{

    private net.minecraft.client.u.a option = null;

    public TexturedWidget(int id, int x, int y,
        net.minecraft.client.u.a option, String label)
    {
        super(id, x, y, option, label);
        this.option = option;
    }

    @Override
    public net.minecraft.client.u.a getOption()
    {
        return option;
    }
}
