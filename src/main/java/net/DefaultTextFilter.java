/*
 * A setting that is switched on when it is built and always reports itself as visible and
 * selected. Its displayed value is chat text passed through a dependency map of rules. The
 * constructor registers every rule, and each rule pairs one entry of the decoded string table with
 * an array of other entries from that table. getDisplayValue hands the text to the map's filter
 * with a second argument of zero, so the order and contents of the registrations decide the
 * output. Both the table and its key are static, so they are filled in when the class is
 * initialized, before the constructor runs.
 */
package net;

public class DefaultTextFilter extends AbstractSetting
{
	/**
	 * Built in the constructor and read only by getDisplayValue.
	 */
	private DependencyMap ruleSet;

	public DefaultTextFilter()
	{
		// Both arguments are entries of the decoded table, and their meaning is set by
		// AbstractSetting.
		super(strings[108], strings[87]);
		ruleSet = new DependencyMap();

		// Turned on before any rule is added. No rule can be used until the constructor returns,
		// so this order has no effect on filtering.
		this.setEnabled(true);

        // A rule whose array holds a single entry.
        ruleSet.addRule(strings[88], new String[]{strings[7]});
        // Each call builds a new array even when its entries match another rule's, so changing one
        // rule's list leaves the others untouched.
        ruleSet.addRule(strings[103], new String[]{strings[22], strings[47], strings[25]});

        // These two patterns get identical three-entry lists, and a change to one must be repeated
        // in the other to keep them in step.
        ruleSet.addRule(strings[77], new String[]{strings[54], strings[61], strings[64]});
        ruleSet.addRule(strings[24], new String[]{strings[54], strings[61], strings[64]});

        // As above, this pair of patterns shares the same four entries in the same order.
        ruleSet.addRule(strings[80], new String[]{strings[97], strings[31], strings[48], strings[112]});
        ruleSet.addRule(strings[53], new String[]{strings[97], strings[31], strings[48], strings[112]});

        ruleSet.addRule(strings[33], new String[]{strings[55], strings[71]});

        ruleSet.addRule(strings[46], new String[]{strings[47], strings[7], strings[22]});
        // The second addRule is called on whatever the first call returns, so two rules are
        // registered in one statement.
        ruleSet.addRule(strings[4], new String[]{strings[85]}).addRule(strings[62], new String[]{strings[85]});

        ruleSet.addRule(strings[20], new String[]{strings[30]}).addRule(strings[75], new String[]{strings[50]});

        // These five rules all end in entries 19, 13 and 0 and differ in their leading entries.
        // Rules 99 and 23 are identical to each other.
        ruleSet.addRule(strings[52], new String[]{strings[8], strings[27], strings[19], strings[13], strings[0]});
        ruleSet.addRule(strings[99], new String[]{strings[109], strings[19], strings[13], strings[0]});
        ruleSet.addRule(strings[23], new String[]{strings[109], strings[19], strings[13], strings[0]});
        ruleSet.addRule(strings[89], new String[]{strings[106], strings[27], strings[19], strings[13], strings[0]});
        ruleSet.addRule(strings[59], new String[]{strings[32], strings[27], strings[19], strings[13], strings[0]});
        // Entry 81 also appears in the lists at 217, 218 and 219.
        ruleSet.addRule(strings[78], new String[]{strings[43], strings[81]});

        ruleSet.addRule(strings[40], new String[]{strings[92]});

        // Both patterns share a four-entry list that repeats entries 47, 22 and 7 from the rules
        // at 164 and 174.
        ruleSet.addRule(strings[66], new String[]{strings[47], strings[22], strings[7], strings[94]});
        ruleSet.addRule(strings[6], new String[]{strings[47], strings[22], strings[7], strings[94]});

        // A pair of patterns that share five entries, starting with 69 and 0.
        ruleSet.addRule(strings[90], new String[]{strings[69], strings[0], strings[15], strings[9], strings[57]});
        ruleSet.addRule(strings[76], new String[]{strings[69], strings[0], strings[15], strings[9], strings[57]});

        // Chained registration again: two patterns, each mapped to entry 36.
        ruleSet.addRule(strings[65], new String[]{strings[36]}).addRule(strings[101], new String[]{strings[36]});

        ruleSet.addRule(strings[79], new String[]{strings[113]});

        // Chained registration: two patterns, each mapped to entry 100.
        ruleSet.addRule(strings[28], new String[]{strings[100]}).addRule(strings[110], new String[]{strings[100]});

        // Seven patterns here, and one more at 221, all map to entries 93, 104 and 84 in that
        // order.
        ruleSet.addRule(strings[60], new String[]{strings[93], strings[104], strings[84]});
        ruleSet.addRule(strings[86], new String[]{strings[93], strings[104], strings[84]});
        ruleSet.addRule(strings[98], new String[]{strings[93], strings[104], strings[84]});
        ruleSet.addRule(strings[12], new String[]{strings[93], strings[104], strings[84]});
        ruleSet.addRule(strings[83], new String[]{strings[93], strings[104], strings[84]});
        ruleSet.addRule(strings[74], new String[]{strings[93], strings[104], strings[84]});
        ruleSet.addRule(strings[37], new String[]{strings[93], strings[104], strings[84]});

        // The longest list, at six entries, and it includes 47, 22 and 7 again.
        ruleSet.addRule(strings[51], new String[]{strings[72], strings[22], strings[47], strings[7], strings[29], strings[21]});

        // Five entries, of which the first two match the rule at 164.
        ruleSet.addRule(strings[73], new String[]{strings[22], strings[47], strings[95], strings[10], strings[44]});

        // From here on the rules mostly have one entry. Entry 85 is also the target of the two
        // chained rules at 175.
        ruleSet.addRule(strings[107], new String[]{strings[85]});
        ruleSet.addRule(strings[34], new String[]{strings[67]});
        ruleSet.addRule(strings[45], new String[]{strings[102]});
        ruleSet.addRule(strings[14], new String[]{strings[39]});
        ruleSet.addRule(strings[35], new String[]{strings[112]});
        ruleSet.addRule(strings[105], new String[]{strings[81]});
        // The only rule in this block with two entries.
        ruleSet.addRule(strings[2], new String[]{strings[81], strings[56]});
        ruleSet.addRule(strings[49], new String[]{strings[81]});
        // This list ends in entry 69, which the lists at 191 and 192 begin with.
        ruleSet.addRule(strings[11], new String[]{strings[5], strings[19], strings[13], strings[0], strings[69]});
        ruleSet.addRule(strings[26], new String[]{strings[93], strings[104], strings[84]});

        ruleSet.addRule(strings[96], new String[]{strings[91]});
        ruleSet.addRule(strings[3], new String[]{strings[70]});
        ruleSet.addRule(strings[1], new String[]{strings[38]});
        // Entry 42 is the target of three patterns: here, at 227 and at 230.
        ruleSet.addRule(strings[58], new String[]{strings[42]});
        ruleSet.addRule(strings[41], new String[]{strings[42]});
        ruleSet.addRule(strings[82], new String[]{strings[68]});
        ruleSet.addRule(strings[111], new String[]{strings[17]});
        ruleSet.addRule(strings[16], new String[]{strings[42]});
        ruleSet.addRule(strings[18], new String[]{strings[63]});

	}

	@Override
	public boolean isVisible()
	{
		// Fixed at true whatever the enabled state is.
		return true;
	}

	@Override
	public boolean isSelected()
	{
		// Also fixed at true.
		return true;
	}

	@Override
	public String getDisplayValue(String chat)
    {
        // The zero is passed straight to DependencyMap.filter, which decides what it means.
        return ruleSet.filter(chat, 0);
    }

	private static char[] xorPatterns = new char[]
	{
		47,
		59,
		62,
		27,
		49
	};

    /**
     * Each entry is decoded in order during class initialization, and the constructor uses indices
     * up to 113.
     */
    private static final String[] strings = new String[]
	{
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars("")),
		decodeStrings(xorSeedChars(""))
	};

	// Decodes the XOR-obfuscated string constants.
	private static char[] xorSeedChars(String str )
	{
		char[] chars = str.toCharArray();
		if( chars.length == 1 )
		{
			// Only a one-character input gets this extra XOR with 49, and it is applied before the
			// key pass.
			chars[0] ^= 49;
		}
		return chars;
	}

	private static String decodeStrings(char[] chars )
	{
		for( int i = 0, len = chars.length; i < len; i++ )
		{
			// Each character is XORed with the key entry at its position modulo 5.
			chars[i] ^= xorPatterns[i % xorPatterns.length];
		}
		// Interning returns the pooled instance, so equal decoded strings are the same object.
		return new String( chars ).intern();
	}
}
