/*
 * Maps a particle index to one of several tiles, either in turn or by weight. resolve must run
 * before select, since it fills the resolved table and, when weights are given, cumulative and
 * period. matches decides whether an entity qualifies, using the filter groups and then the
 * optional RangeSet. select takes the particle index modulo period or the tile count to pick a
 * slot.
 */
package goober;

import net.minecraft.bb.uc;
import net.minecraft.kc.g;
import net.minecraft.xc.i;

public class SlotMapper
{
    private uc baseTile = null;
    private int[] layerIds = null;
    private uc[] resolved = null;
    private int[] weights = null;
    private g[] filters = null;
    private RangeSet ranges = null;
    /**
     * These are running sums of weights: weights {2,1,3} give {2,3,6}.
     */
    public int[] cumulative = null;
    /**
     * The sum of the weights. It stays 1 when there are no weights or when the sum is not
     * positive, which keeps the modulo in select defined.
     */
    public int period = 1;
    /**
     * Warning prefixes, chosen by index for each failure in resolve.
     */
    private static final String[] strings = {
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars("")),
            decode(toChars(""))
        };

    public SlotMapper(uc baseTile, int[] layerIds, int[] weights, g[] filters, RangeSet ranges)
    {
        this.baseTile = baseTile;
        this.layerIds = layerIds;
        this.weights = weights;
        this.filters = filters;
        this.ranges = ranges;
    }

    public boolean resolve(String pathStr)
    {
        // The table is reallocated on each call, with one slot per layer id. An early false return
        // leaves it partly filled.
        resolved = new uc[layerIds.length];
        uc base = TileLookup.resolveBase(baseTile);

        // Without a base, no layer can be looked up, so resolve stops with a warning.
        if (base == null)
        {
            Util.warn(strings[1] + baseTile.a());
            return false;
        }
        else
        {
            for (int slot = 0; slot < resolved.length; ++slot)
            {
                int layerId = layerIds[slot];

                // Ids of 1 or less use baseTile itself, with no lookup.
                if (layerId <= 1)
                {
                    resolved[slot] = baseTile;
                    continue;
                }

                uc layer = TileLookup.getLayer(base, layerId);

                if (layer == null)
                {
                    Util.warn(strings[1] + baseTile.a());
                    return false;
                }

                if (!Util.isValidTile(layer))
                {
                    Util.warn(strings[2] + layer.a());
                    return false;
                }

                resolved[slot] = layer;
            }

            if (weights != null)
            {
                // Extra weights are cut off: 3 slots with weights {1,2,3,4} keep {1,2,3}.
                if (weights.length > resolved.length)
                {
                    Util.warn(strings[4] + pathStr);
                    int[] newW = new int[resolved.length];
                    System.arraycopy(weights, 0, newW, 0, newW.length);
                    weights = newW;
                }

                // Missing weights are padded: weights {2,4} over 4 slots become {2,4,a,a}, where a
                // is MathUtils.average of the given weights.
                if (weights.length < resolved.length)
                {
                    Util.warn(strings[3] + pathStr);
                    int[] newW = new int[resolved.length];
                    System.arraycopy(weights, 0, newW, 0, weights.length);
                    int avg = MathUtils.average(weights);

                    for (int i = weights.length; i < newW.length; ++i)
                    {
                        newW[i] = avg;
                    }

                    weights = newW;
                }

                cumulative = new int[weights.length];
                int sum = 0;

                for (int i = 0; i < weights.length; ++i)
                {
                    // A negative weight aborts resolve, leaving cumulative partly filled and
                    // period unchanged.
                    if (weights[i] < 0)
                    {
                        Util.warn(strings[5] + weights[i]);
                        return false;
                    }

                    sum += weights[i];
                    cumulative[i] = sum;
                }

                period = sum;

                // All-zero weights give a sum of 0, so period falls back to 1 to avoid a modulo by
                // zero in select.
                if (period <= 0)
                {
                    Util.warn(strings[0] + sum);
                    period = 1;
                }
            }

            return true;
        }
    }

    public boolean matches(i entity)
    {
        // Entity.Ed must pass RuleMatcher.containsGroup before the range test is considered.
        if (!RuleMatcher.containsGroup(entity.Ed, filters))
        {
            return false;
        }
        else if (ranges != null)
        {
            // A null Fd passes. Otherwise Fd.b_4() must fall inside one of the ranges.
            return entity.Fd != null ? ranges.contains(entity.Fd.b_4()) : true;
        }
        else
        {
            return true;
        }
    }

    public uc select(uc location, int particleIndex)
    {
        int position = 0;

        if (weights != null)
        {
            // With cumulative {2,3,6}, idx 0 or 1 picks slot 0, idx 2 picks slot 1, and idx 3 to 5
            // pick slot 2. A zero weight gives a repeated sum, so that slot is never picked.
            int idx = particleIndex % period;

            for (int i = 0; i < cumulative.length; ++i)
            {
                // The first sum above idx wins. If none exceeds it, as with all-zero weights,
                // position stays 0.
                if (cumulative[i] > idx)
                {
                    position = i;
                    break;
                }
            }
        }
        else
        {
            // Without weights, slots are used in turn: index 7 over 3 slots picks slot 1.
            position = particleIndex % resolved.length;
        }

        return resolved[position];
    }

    private static char[] toChars(String str)
    {
        char[] chars = str.toCharArray();
        
        if (chars.length == 1)
        {
            chars[0] ^= 87;
            return chars;
        }
        else
        {
            return chars;
        }
    }

    /**
     * Each character is XORed in place with a key that repeats every five positions, and the
     * result is interned.
     */
    private static String decode(char[] chars)
    {
        for (int i = 0, length = chars.length; i < length; chars[i] = (char) (chars[i] ^ (4 == (i % 5) ? 87 : (3 == (i % 5) ? 118 : (2 == (i % 5) ? 121 : (1 == (i % 5) ? 83 : 122))))), ++i)
        {
            length = chars.length;
        }

        return new String(chars).intern();
    }
}
