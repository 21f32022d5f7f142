package goober;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;
import net.minecraft.bb.uc;

public class OptionsLoader
{
    /**
     * Roles by use: 3 and 1 are a suffix and its replacement, 2 a log prefix, 0 a key prefix, 4
     * and 5 warning text, and 6 and 7 a path prefix and its replacement.
     */
    private static final String[] strings = {deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars("")), deobfuscate(toObfuscatedChars(""))};

    public static Properties loadProperties(uc location)
    {
        String path = location.a();
        Properties properties = new Properties();
        String suffix = strings[3];

        // A location without the suffix gets an empty, non-null Properties.
        if (!path.endsWith(suffix))
        {
            return properties;
        }
        else
        {
            // Keeps everything before the suffix and appends strings[1]; the namespace from
            // location.b() is reused for the new location.
            String propertiesPath = path.substring(0, path.length() - suffix.length()) + strings[1];

            try
            {
                uc propertiesLocation = new uc(location.b(), propertiesPath);
                InputStream inputstream = Util.getResourceStream(Util.getResourceManager(), propertiesLocation);

                if (inputstream == null)
                {
                    // A missing resource yields the empty Properties rather than null.
                    return properties;
                }

                Util.log(strings[2] + propertiesPath);
                // try-with-resources closes the stream even when load throws.
                try (inputstream)
                {
                    properties.load(inputstream);
                }
            }
            catch (FileNotFoundException filenotfoundexception)
            {
                // A missing file is ignored silently, while other IO errors are printed; in both
                // cases whatever was loaded so far is returned.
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
            String key = (String)it.next();
            String prefix = strings[0];

            if (key.startsWith(prefix))
            {
                // The text after the prefix must parse to an index inside arr, with -1 marking a
                // failure. For example, the prefix plus "3" with value "0.5" sets arr[3] to 0.5.
                int index = Util.parseInt(key.substring(prefix.length()), -1);

                if (index >= 0 && index < arr.length)
                {
                    float value = Util.parseFloat(props.getProperty(key), -1.0F);

                    // Negative values, including the -1.0 fallback, leave the existing array entry
                    // unchanged.
                    if (value >= 0.0F)
                    {
                        arr[index] = value;
                    }
                }
            }
        }
    }

    public static float getFloat(Properties props, String key, float defVal)
    {
        String text = props.getProperty(key);

        if (text == null)
        {
            return defVal;
        }
        else
        {
            // Float.MIN_VALUE is the failure marker, so text that parses to exactly that value is
            // also rejected and replaced by defVal.
            float value = Util.parseFloat(text, Float.MIN_VALUE);

            if (value == Float.MIN_VALUE)
            {
                Util.warn(strings[4] + key + strings[5] + text);
                return defVal;
            }
            else
            {
                return value;
            }
        }
    }

    public static uc resolveResource(uc location)
    {

        if (!Util.isResourceRedirectEnabled())
        {
            return location;
        }
        else if (location == null)
        {
            return location;
        }
        else
        {
            String path = location.a();
            String prefix = strings[6];
            String replacement = strings[7];

            // Only paths with the prefix are rewritten. The redirected location is kept only if
            // Util.hasResource finds it; otherwise the original is returned.
            if (!path.startsWith(prefix))
            {
                return location;
            }
            else
            {
                String newPath = replacement + path.substring(prefix.length());
                uc redirected = new uc(location.b(), newPath);
                return Util.hasResource(Util.getResourceManager(), redirected) ? redirected : location;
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
        // The key is chosen by position modulo 5, so the sixth character reuses the first key
        // value; the array is modified in place.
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
        // Interning makes equal entries share a single String instance.
        s1 = s1.intern();

        return s1;
    }
}
