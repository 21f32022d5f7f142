package goober;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import net.minecraft.bb.uc;

public class OptionsLoader
{
    private static final String[] strings = {deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars(""))};

    public static Properties loadProperties(uc par0ResourceLocation)
    {
        String s = par0ResourceLocation.a();
        Properties properties = new Properties();
        String s1 = strings[3];

        if (!s.endsWith(s1))
        {
            return properties;
        }
        else
        {
            String s2 = s.substring(0, s.length() - s1.length()) + strings[1];

            try
            {
                uc resourcelocation1 = new uc(par0ResourceLocation.b(), s2);
                InputStream inputstream = Util.getResourceStream(Util.getResourceManager(), resourcelocation1);

                if (inputstream == null)
                {
                    return properties;
                }

                Util.log(strings[2] + s2);
                try (inputstream)
                {
                    properties.load(inputstream);
                }
            }
            catch (FileNotFoundException filenotfoundexception)
            {
                ;
            }
            catch (IOException ioexception)
            {
                ioexception.printStackTrace();
            }

            return properties;
        }
    }

    public static void applyFloatProperties(Properties props, float[] arr)
    {
        Iterator it = props.keySet().iterator();

        while (it.hasNext())
        {
            Object key = it.next();
            String s = (String)key;
            String s1 = strings[0];

            if (s.startsWith(s1))
            {
                int i = Util.parseInt(s.substring(s1.length()), -1);

                if (i >= 0 && i < arr.length)
                {
                    float f = Util.parseFloat(props.getProperty(s), -1.0F);

                    if (f >= 0.0F)
                    {
                        arr[i] = f;
                    }
                }
            }
        }
    }

    public static float getFloat(Properties props, String key, float defVal)
    {
        String s = props.getProperty(key);

        if (s == null)
        {
            return defVal;
        }
        else
        {
            float f = Util.parseFloat(s, Float.MIN_VALUE);

            if (f == Float.MIN_VALUE)
            {
                Util.warn(strings[4] + key + strings[5] + s);
                return defVal;
            }
            else
            {
                return f;
            }
        }
    }

    public static uc resolveResource(uc par0ResourceLocation)
    {

        if (!Util.isResourceRedirectEnabled())
        {
            return par0ResourceLocation;
        }
        else if (par0ResourceLocation == null)
        {
            return par0ResourceLocation;
        }
        else
        {
            String s = par0ResourceLocation.a();
            String s1 = strings[6];
            String s2 = strings[7];

            if (!s.startsWith(s1))
            {
                return par0ResourceLocation;
            }
            else
            {
                String s3 = s.substring(s1.length());
                String s4 = s2 + s3;
                uc resourcelocation1 = new uc(par0ResourceLocation.b(), s4);
                return Util.hasResource(Util.getResourceManager(), resourcelocation1) ? resourcelocation1 : par0ResourceLocation;
            }
        }
    }

    private static char[] toObfuscatedChars(String s)
    {
        char[] achar2 = s.toCharArray();
        if (achar2.length == 1)
        {
            achar2[0] ^= '\034';
        }

        return achar2;
    }

    /** Decodes a string table entry by XOR with a rotating five-value key. */
    private static String deobfuscate(char[] chars) {
        for (int i = 0, l = chars.length; i < l; i++) {
            switch ((i) % 5) {
                case 0: chars[i] ^= 3; break;
                case 1: chars[i] ^= 57; break;
                case 2: chars[i] ^= 125; break;
                case 3: chars[i] ^= 31; break;
                default: chars[i] ^= 28; break;
            }
        }
        String s1 = new String(chars);
        s1 = s1.intern();

        return s1;
    }
}
