package goober;

/**
 * Widget che conserva e restituisce la texture passata al costruttore.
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
