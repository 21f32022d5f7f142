package goober;

public class TextureList
{
	private TexturedPanel[] textures = new TexturedPanel[0];
	private boolean enabled = false;
	
	public void render(net.minecraft.client.f.f matrixStack, net.minecraft.client.cb.a vertexConsumers, float f, float g)
	{
		if(enabled)
			for(int i = 0; i < textures.length; i++)
                textures[i].render(matrixStack, vertexConsumers, f, g);
	}
	public boolean isEnabled()
	{
		return enabled;
	}
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	public TexturedPanel[] getTextures()
	{
		return textures;
	}

	public void addTexture(TexturedPanel texture)
	{
		textures = (TexturedPanel[]) Util.addToArray(textures, texture);
	}
}
