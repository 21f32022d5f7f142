/*
 * Reads a text file of lines of the form name and spec from the resource packs. It builds a
 * UvRotator for each named sprite and stores it by the position from the sprite's p().
 * applyConnected then finds the table for a quad's sprite and asks it for a cached variant chosen
 * from the block rotation. Until load has stored tables, or after a load that fails, loadedTables
 * is empty and every quad passes through unchanged. Each load starts from an empty table, so
 * results from an earlier load never remain.
 */
package goober;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

public class ConnectedTextures
{
    private static UvRotator[] loadedTables = new UvRotator[0];
    private static final String[] strings = {
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))
    };

    public static void load()
    {
        // Resets first, so a missing file or an exception leaves no tables from an earlier load.
        loadedTables = new UvRotator[0];

        if (Util.hasPacks())
        {
            String path = strings[1];

            try
            {
                net.minecraft.bb.uc location = new net.minecraft.bb.uc(path);

                // A missing file is logged, not warned, and leaves the table empty.
                if (!Util.exists(location))
                {
                    Util.log((new StringBuilder(strings[0])).append(path).append(strings[2]).toString());
                    return;
                }

                boolean fromDefaultPack = Util.isInDefaultPack(location);
                InputStream is = Util.openStream(location);
                ArrayList<UvRotator> listTables = new ArrayList<>(256);
                String text = Util.readAll(is);
                is.close();
                String[] lines = Util.split(text, strings[7]);

                if (fromDefaultPack)
                {
                    Util.log((new StringBuilder(strings[11])).append(path).append("").toString());
                    Util.log(strings[3]);
                }
                else
                {
                    Util.log((new StringBuilder(strings[8])).append(path).append("").toString());
                }

                net.minecraft.client.c.f texturemap = TextureUtil.getTextureMap();

                for (int i = 0; i < lines.length; ++i)
                {
                    String line = lines[i];
                    line = line.trim();

                    if (!line.startsWith(""))
                    {
                        String[] parts = Util.split(line, "");

                        // Only lines that split into exactly two parts are used; any other line
                        // gets a warning and is skipped.
                        if (parts.length != 2)
                        {
                            Util.warn((new StringBuilder(strings[14])).append(path).append(strings[5]).append(line).toString());
                            continue;
                        }

                        String name = parts[0].trim();
                        String specStr = parts[1].trim();
                        net.minecraft.client.c.o sprite = texturemap.d((new StringBuilder(strings[9])).append(name).toString());

                        if (sprite == null)
                        {
                            Util.warn((new StringBuilder(strings[12])).append(path).append(strings[5]).append(line).toString());
                            continue;
                        }

                        // The sprite's position becomes the array index, so a negative one cannot
                        // be stored.
                        int spritePos = sprite.p();

                        if (spritePos < 0)
                        {
                            Util.warn((new StringBuilder(strings[14])).append(path).append(strings[5]).append(line).toString());
                            continue;
                        }

                        if (fromDefaultPack)
                        {
                            net.minecraft.bb.uc loc = new net.minecraft.bb.uc((new StringBuilder(strings[10])).append(name).append(strings[6]).toString());

                            if (!Util.isInDefaultPack(loc))
                            {
                                continue;
                            }
                        }

                        // A table is stored only if it reports itself active; inactive specs are
                        // dropped without a message.
                        UvRotator table = new UvRotator(specStr);

                        if (table.isActive())
                        {
                            // Grow the list so the sprite position can be set
                            while (listTables.size() <= spritePos)
                            {
                                listTables.add(null);
                            }

                            listTables.set(spritePos, table);
                            Util.log((new StringBuilder(strings[4])).append(name).append(strings[13]).append(specStr).toString());
                        }
                    }
                }

                loadedTables = listTables.toArray(new UvRotator[listTables.size()]);
            }
            catch (FileNotFoundException notFound)
            {
                Util.warn((new StringBuilder(strings[0])).append(path).append(strings[2]).toString());
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Returns the quad unchanged when it has no sprite or its sprite has no table. Otherwise it
     * takes a rotation from Util.getBlockRotation. Modes above 1 use its low two bits, mode 2
     * rounds them down to an even value, and forced tables also take bit 4 as a vertical flip. For
     * rot 7 in a forced mode 2 table, rotSpec goes 3 to 2 and vflip is true.
     */
    public static net.minecraft.client.x.d applyConnected(net.minecraft.dc.s pos, net.minecraft.client.x.d quad)
    {
        net.minecraft.client.c.o sprite = quad.a();

        if (sprite == null)
        {
            return quad;
        }
        else
        {
            UvRotator table = findTable(sprite);

            if (table == null)
            {
                return quad;
            }
            else
            {
                int rot = Util.getBlockRotation(pos, quad.e());
                int rotSpec = 0;
                boolean vflip = false;

                // In modes 0 and 1, rotSpec stays 0 whatever the rotation.
                if (table.mode > 1)
                {
                    rotSpec = rot & 3;
                }

                if (table.mode == 2)
                {
                    rotSpec = rotSpec / 2 * 2;
                }

                if (table.forced)
                {
                    vflip = (rot & 4) != 0;
                }

                return table.getCached(quad, rotSpec, vflip);
            }
        }
    }

    public static UvRotator findTable(net.minecraft.client.c.o sprite)
    {
        // instanceof is also false for null, so a null sprite returns null here.
        if (!(sprite instanceof net.minecraft.client.c.o))
        {
            return null;
        }
        else
        {
            int pos = sprite.p();

            // Positions outside the loaded array give null.
            if (pos >= 0)
            {
                if (pos < loadedTables.length)
                {
                    return loadedTables[pos];
                }
                else
                {
                    return null;
                }
            }
            else
            {
                return null;
            }
        }
    }

    private static char[] toXorChars(String name)
    {
        char[] chars = name.toCharArray();

        // Short strings get an extra xor on their first char
        if (chars.length == 1)
        {
            int first = 0;
            chars[first] ^= 8;
        }

        return chars;
    }

    /**
     * Changes the array in place and returns the interned result.
     */
    private static String decodeChars(char[] chars)
    {
        int length = chars.length;
        int i = 0;

        // Xor each char with a key that repeats every five positions
        while (length > i)
        {
            char c1 = chars[i];
            int key;

            switch (i % 5)
            {
                case 0:
                    key = 23;
                    break;

                case 1:
                    key = 25;
                    break;

                case 2:
                    key = 106;
                    break;

                case 3:
                    key = 121;
                    break;

                default:
                    key = 8;
            }

            c1 = (char)(c1 ^ key);
            chars[i] = c1;
            ++i;
        }

        return (new String(chars)).intern();
    }
}
