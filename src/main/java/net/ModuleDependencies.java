package net;

public class ModuleDependencies extends AbstractSetting
{
    private DependencyMap dependencies;
    
    public ModuleDependencies() {
        super(ModuleDependencies.strings[1], ModuleDependencies.strings[3]);
        this.dependencies = new DependencyMap();
        this.dependencies.put(ModuleDependencies.strings[5], new String[] { ModuleDependencies.strings[2], ModuleDependencies.strings[0] });
        this.dependencies.put(ModuleDependencies.strings[2], new String[] { ModuleDependencies.strings[5], ModuleDependencies.strings[0] });
        this.dependencies.put(ModuleDependencies.strings[0], new String[] { ModuleDependencies.strings[5], ModuleDependencies.strings[2] });
        this.dependencies.put(ModuleDependencies.strings[4], new String[] { ModuleDependencies.strings[6] });
        this.dependencies.put(ModuleDependencies.strings[6], new String[] { ModuleDependencies.strings[4] });
    }
    
    @Override
    public boolean isVisible() {
        return false;
    }
    
    @Override
    public boolean isSelected() {
        return false;
    }
    
    @Override
    public String getDisplayValue(final String key) {
        return this.dependencies.get(key, 0);
    }

    // XOR-decodes the characters with a five-key cycle
    private static String decode(final char[] value) {
        final char[] carr = value;
        for (int i = 0; i < carr.length; ++i) {
            final char c = carr[i];
            final int xorKey;
            switch (i % 5) {
                case 0:
                    xorKey = 71;
                    break;
                case 1:
                    xorKey = 93;
                    break;
                case 2:
                    xorKey = 105;
                    break;
                case 3:
                    xorKey = 127;
                    break;
                default:
                    xorKey = 72;
                    break;
            }
            carr[i] = (char)(c ^ xorKey);
        }
        return new String(carr).intern();
    }

    private static char[] toCharsXor(String value) {
        char[] valueChars = value.toCharArray();
        if (valueChars.length == 1) {
            char carrPos = valueChars[0];
            valueChars[0] = (char)(carrPos ^ 'H');
        }
        return valueChars;
    }

    private static final String[] strings = {
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor("")),
        decode(toCharsXor(""))
    };
}
