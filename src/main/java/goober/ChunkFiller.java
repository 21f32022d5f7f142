/*
 * Sets two values through net.minecraft.se.a, passing 3, or 1 when settings.tc is set. It then
 * scans a square of chunks around the entity returned by Util.getMinecraft().qb(). For each chunk
 * that chunkprovider.a returns and that is not an instance of net.minecraft.i.g, it walks every
 * block column upward from y 0 until it finds a block matching net.minecraft.y.c.h. It passes that
 * column to world.a and logs how many columns matched. Either half runs on its own when its
 * argument is null.
 */
package goober;

public class ChunkFiller
{
    private static final String[] strings = {
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))
    };

    public static void fillChunks(net.minecraft.client.u.b settings, net.minecraft.a.db world)
    {
        if (settings != null)
        {
            int lightOpacity = 3;
            if (settings.tc)
            {
                lightOpacity = 1;
            }

            net.minecraft.se.a(net.minecraft.gc.u.k, lightOpacity);
            net.minecraft.se.a(net.minecraft.gc.u.j, lightOpacity);
        }

        if (world != null)
        {
            net.minecraft.i.m chunkprovider = world.z();

            if (chunkprovider != null)
            {
                net.minecraft.xc.d entity = Util.getMinecraft().qb();

                if (entity != null)
                {
                    // Integer division truncates toward zero, so an x of -5 gives chunk 0, not -1
                    // as a shift by 4 would.
                    int cx = (int)entity.o_2 / 16;
                    int cz = (int)entity.q_2 / 16;
                    // The range spans 512 chunks on each side, with the lower bound inclusive and
                    // the upper exclusive, so each call makes 1024 x 1024 = 1,048,576 chunk
                    // lookups.
                    int dist = 512;
                    int cxMin = cx - dist;
                    int cxMax = cx + dist;
                    int czMin = cz - dist;
                    int czMax = cz + dist;
                    int numLoaded = 0;

                    for (int chunkX = cxMin; chunkX < cxMax; ++chunkX)
                    {
                        for (int chunkZ = czMin; chunkZ < czMax; ++chunkZ)
                        {
                            net.minecraft.i.f chunk = chunkprovider.a(chunkX, chunkZ);

                            if (chunk != null && !(chunk instanceof net.minecraft.i.g))
                            {
                                // Shifting by 4 turns chunk coordinates into block coordinates:
                                // chunk 3 covers blocks 48 to 63.
                                int bxMin = chunkX << 4;
                                int bzMin = chunkZ << 4;
                                int bxMax = bxMin + 16;
                                int bzMax = bzMin + 16;
                                // Two positions are reused for every column in the chunk, and
                                // setPosition overwrites them each time.
                                CachedBlockPos columnPos = new CachedBlockPos(0, 0, 0);
                                CachedBlockPos blockPos = new CachedBlockPos(0, 0, 0);

                                for (int bx = bxMin; bx < bxMax; ++bx)
                                {
                                    for (int bz = bzMin; bz < bzMax; ++bz)
                                    {
                                        columnPos.setPosition(bx, 0, bz);
                                        // The position world.o returns for the column gives the
                                        // upper limit of the y scan through b_4().
                                        net.minecraft.dc.s topPos = world.o(columnPos);

                                        // Only the first matching block of each column is handled
                                        for (int y = 0; y < topPos.b_4(); ++y)
                                        {
                                            blockPos.setPosition(bx, y, bz);

                                            if (world.b(blockPos).a() == net.minecraft.y.c.h)
                                            {
                                                // Passes the column's x and z, the y of the first
                                                // match, and the column's upper limit.
                                                world.a(bx, bz, blockPos.b_4(), topPos.b_4());
                                                // Counts matching columns, not chunks.
                                                ++numLoaded;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Logs only when something matched, using strings[4] in place of strings[2] in
                    // debug mode.
                    if (numLoaded > 0)
                    {
                        String tick = strings[2];

                        if (Util.isDebugMode())
                        {
                            tick = strings[4];
                        }

                        Util.log((new StringBuilder(strings[3])).append(tick).append(strings[0]).append(numLoaded).append(strings[1]).toString());
                    }
                }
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
            chars[first] ^= '<';
        }

        return chars;
    }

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
                    key = 97;
                    break;

                case 1:
                    key = 18;
                    break;

                case 2:
                    key = 99;
                    break;

                case 3:
                    key = 40;
                    break;

                default:
                    key = 60;
            }

            c1 = (char)(c1 ^ key);
            chars[i] = c1;
            ++i;
        }

        return (new String(chars)).intern();
    }
}
