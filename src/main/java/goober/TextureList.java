/*
 * Holds TexturedPanel entries in the order they were added and draws each one when enabled; a new
 * list starts empty and disabled.
 */
package goober;

public class TextureList
{
	private TexturedPanel[] textures = new TexturedPanel[0];
	private boolean enabled = false;
	
	public void render(net.minecraft.client.f.f model, net.minecraft.client.cb.a player, float scale, float ageInTicks)
	{
		// A disabled list draws nothing, even when it holds panels.
		if(enabled)
			for(int i = 0; i < textures.length; i++)
                textures[i].render(model, player, scale, ageInTicks);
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
		// Returns the field itself, so writes into the array change this list.
		return textures;
	}

	public void addTexture(TexturedPanel texture)
	{
		textures = (TexturedPanel[]) Util.addToArray(textures, texture);
	}
}
