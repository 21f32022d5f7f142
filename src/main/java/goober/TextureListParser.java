/*
 * Turns a JSON document into a TextureList by downloading, for each listed entry, a model
 * description and, when the model needs it, an image. Each download goes through
 * Downloader.fetchBytesWithProxy with a proxy taken from the game client, so parse blocks until
 * every request finishes. Entries whose REQUIRED_KEY flag is false, that lack a name, or whose
 * model or image fails to load are skipped. sourceName is set once in the constructor and used in
 * log messages and in default image paths.
 */
package goober;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class TextureListParser
{
	private String sourceName = null;
	
    public static final String TEXTURES_KEY, NAME_KEY, REQUIRED_KEY;

	private static final String[] ENCODED_STRINGS = new String[] {
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars("")),
		decode(toXorChars(""))
	};

	static
	{
        REQUIRED_KEY = decode(toXorChars(""));
        NAME_KEY = decode(toXorChars(""));
        TEXTURES_KEY = decode(toXorChars(""));
	}
	
    public TextureListParser(String source)
    {
    	this.sourceName = source;
    }
    
    /**
     * Null input throws a JsonParseException that names the source.
     */
    public TextureList parse(JsonElement element)
    {
       if(element == null)
            throw new JsonParseException(ENCODED_STRINGS[11] + sourceName);

        // The casts here and below throw ClassCastException if the root, the textures value or an
        // entry has the wrong JSON type.
        JsonObject root = (JsonObject)element;
        TextureList list = new TextureList();
        // A missing textures key yields null, and an empty list is returned.
        JsonArray textures = (JsonArray)root.get(TEXTURES_KEY);
        
        if(textures != null)
            for(int i = 0; i < textures.size(); i++)
            {
                JsonObject texture = (JsonObject)textures.get(i);
                // The default is true, so entries without the flag are processed.
                if(!JsonUtil.getBoolean(texture, REQUIRED_KEY, true))
                	continue;
                
                String name = JsonUtil.getString(texture, NAME_KEY);
                // An entry without a name is logged with the source and skipped.
                if(name == null) {
                	Util.log(ENCODED_STRINGS[7] + sourceName);
                	continue;
                }
                
                // With no model location given, one is built by placing the name between two fixed
                // strings.
                String modelLoc = JsonUtil.getString(texture, ENCODED_STRINGS[5]);
                if(modelLoc == null)
                	modelLoc = ENCODED_STRINGS[10] + name + ENCODED_STRINGS[12];
                
                TexturedPanel model = loadTexture(modelLoc);
                if(model == null)
                	continue;
                
                // Only models that report themselves not visible get an image loaded and attached;
                // visible ones are added as they are.
                if(!model.isVisible()) {
	                String textureLoc = JsonUtil.getString(texture, ENCODED_STRINGS[13]);
	                if(textureLoc == null)
	                	textureLoc = ENCODED_STRINGS[10] + name + ENCODED_STRINGS[9] + sourceName + ENCODED_STRINGS[6];
	                
	                BufferedImage textureImg = loadImage(textureLoc);
	                // A failed image drops the whole entry, model included.
	                if(textureImg == null)
	                	continue;
	                
	                model.setImage(textureImg);
	                // The texture location pairs the fixed namespace in ENCODED_STRINGS[8] with
	                // textureLoc.
	                model.setTextureLocation(new net.minecraft.bb.uc(ENCODED_STRINGS[8], textureLoc));
                }
                
               list.addTexture(model);
            }

        return list;
    }

    /**
     * Prefixes a fixed base string to the location. On IOException it logs and returns null.
     * ImageIO.read also returns null for data it cannot decode, which parse treats as a failure
     * too.
     */
    private BufferedImage loadImage(String source) {
        String url = ENCODED_STRINGS[0] + source;
        try {
        	byte[] data = Downloader.fetchBytesWithProxy(url, net.minecraft.client.hb.P().db());
        	return ImageIO.read(new ByteArrayInputStream(data));
        }
        catch(IOException e) {
            Util.log(ENCODED_STRINGS[2] + source + ENCODED_STRINGS[1] + e.getClass().getName() + ENCODED_STRINGS[1] + e.getMessage());
            return null;
        }
    }
    
 
	/**
	 * Bytes are decoded with the charset named in ENCODED_STRINGS[4]. Any Exception, including
	 * download, JSON parse and cast errors, is logged and turned into null.
	 */
	private TexturedPanel loadTexture(String location)
	{
        String url = ENCODED_STRINGS[0] + location;
        try {
        	byte[] data = Downloader.fetchBytesWithProxy(url, net.minecraft.client.hb.P().db());
        	String str = new String(data, ENCODED_STRINGS[4]);
        	
	        JsonObject model = (JsonObject)new JsonParser().parse(str);
	        return new ModelJsonParser().parseModel(model);
        }
        catch(Exception e) {
            Util.log(ENCODED_STRINGS[3] + location + ENCODED_STRINGS[1] + e.getClass().getName() + ENCODED_STRINGS[1] + e.getMessage());
            return null;
        }
	}
	
    /**
     * Only single-character input is changed: its first character is XORed with 0x58.
     */
    private static char[] toXorChars(String in0)
    {
        char[] chars = in0.toCharArray();
        if(chars.length == 1) // short strings get an extra xor on their first character
            chars[0] = (char) (chars[0] ^ 0x58);
        return chars;
    }

    // xors every character with a key chosen by its position
    private static String decode(char[] in0)
    {
        // Keys repeat every five positions: 0x76, 0x1E, 0x36, 0x42, 0x58, then 0x76 again at index
        // 5. The array is changed in place.
        for(int i0 = 0, b0 = in0.length; i0 < b0; ++i0)
            switch(i0 % 5) {
                case 0: {
                    in0[i0] = (char) (in0[i0] ^ 0x76);
                    break;
                }
                case 1: {
                    in0[i0] = (char) (in0[i0] ^ 0x1E);
                    break;
                }
                case 2: {
                    in0[i0] = (char) (in0[i0] ^ 0x36);
                    break;
                }
                case 3: {
                    in0[i0] = (char) (in0[i0] ^ 0x42);
                    break;
                }
                default: {
                    in0[i0] = (char) (in0[i0] ^ 0x58);
                    break;
                }
            }
        // intern returns the pooled instance, so equal constants share one String object.
        return new String(in0).intern();
    }
}
