/*
 * Builds a ShapeTemplate from a fixed table of 28 ints and a name produced at class load by
 * XOR-decoding a string literal. The constructor also increments counter when
 * net.minecraft.xc.d.Jb is true.
 */
package net;

public class IndexTable extends ShapeTemplate{
    public IndexTable(){
        super(nameKey,new int[] {0,0,-1,0,1,0,2,0,-1,1,2,1,-1,2,2,2,
        -1,3,2,3,-1,4,0,4,1,4,2,4});
        if(net.minecraft.xc.d.Jb) ++counter;
    }

    /**
     * Static fields are set when the class loads, before any constructor runs, so nameKey is ready
     * when the super call reads it.
     */
    private static final String nameKey = decodeString(xorChars(""));

    /**
     * Only a one-char input is changed, XORed with 12. Any other length comes back as its plain
     * char array.
     */
    private static char[] xorChars(String input){
        char[] chars = input.toCharArray();

        if(chars.length == 1){
            chars[0] = (char)(chars[0]^12);
        }

        return chars;
    }

    /**
     * XORs each char in place with a key picked by position modulo 5, so index 7 gives 7 % 5 = 2
     * and key 112. Interning lets equal results share one String.
     */
    private static String decodeString(char[] chars){
        int length = chars.length, i = 0;

        char[] currentChars = chars;

        int max=length;

        while(max>i){
            int index = i;
            char c = currentChars[i];
            int key;

            switch(i % 5){
                case 0->{ key=80; }
                case 1->{ key=91; }
                case 2->{ key=112; }
                case 3->{ key=95; }
                default->{ key=12; }
            }

            char decoded = (char)(c^key);
            currentChars[index] = decoded;

            i++;
        }
        return new String(currentChars).intern();
    }
}
